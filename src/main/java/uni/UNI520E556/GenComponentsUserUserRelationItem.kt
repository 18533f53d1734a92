/*
 * Renders one row of a user-relation list from the single item prop: an avatar with an online dot,
 * the user name with an online label, and a follow button. setup builds two computed values from
 * the item and defines the navigation and follow-toggle handlers. It then returns the render
 * function that wires those handlers to click events. Tapping the row opens the user's home page.
 * Tapping the button sends a follow or unfollow request and, on success, flips item.isFollow and
 * calls userdynamic.getRelationsCount().
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenComponentsUserUserRelationItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * item is read through the component props, so the row shows whatever object the parent
     * passes, or the default from the props definition when none is passed.
     */
    open var item: UserRelationListItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsUserUserRelationItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUserUserRelationItem
            val _cache = __ins.renderCache
            // Yields "当前在线" (currently online) when item.isOnline is true and an empty string
            // otherwise; the render function shows the label only when this string is non-empty.
            val currentOnLine = computed<String>(fun(): String {
                if (__props.item.isOnline) {
                    return "当前在线"
                } else {
                    return ""
                }
            }
            )
            // Picks the label from both relation flags: follow and fan gives "好友" (friend), follow
            // only gives "已关注" (following), fan only gives "回关" (follow back), and neither gives
            // "关注" (follow). changeFollow flips only isFollow, so unfollowing a friend (true, true
            // to false, true) turns the label into follow back.
            val buttonText = computed<String>(fun(): String {
                val isFollow = __props.item.isFollow
                val isFan = __props.item.isFan
                if (isFollow && isFan) {
                    return "好友"
                } else if (isFollow && (!isFan)) {
                    return "已关注"
                } else if ((!isFollow) && isFan) {
                    return "回关"
                } else {
                    return "关注"
                }
            }
            )
            // Builds the route with the user id written in base 10; for example, userId 42 gives
            // /pages/home/index/index?id=42.
            fun toHome() {
                // 打开主页
                navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + __props.item.userId.toString(10)));
            }
            // Branches on the current isFollow value. The masked loading overlay stays up until
            // one of the two callbacks hides it. On failure, isFollow is left unchanged, so the
            // label and colors stay as they were.
            fun changeFollow() {
                val isFollow = __props.item.isFollow
                if (isFollow) {
                    // 如果用户已关注 则执行取关
                    showLoading(ShowLoadingOptions(title = "取消中", mask = true))
                    // The request body carries only the userId of this row's item.
                    UserRelationCancelFollowApi(object : UTSJSONObject() {
                        var userId = __props.item.userId
                    } as UTSJSONObject)
                        .then(fun() {
                            // 成功
                            hideLoading();
                            //更新状态
                            __props.item.isFollow = false
                            // Relation counts are refreshed only after the request succeeds, never
                            // on failure.
                            userdynamic.getRelationsCount()
                        }, fun() {
                            // 失败
                            hideLoading();
                        })
                } else {
                    // 如果用户未关注 则执行关注
                    showLoading(ShowLoadingOptions(title = "关注中", mask = true))
                    UserRelationFollowApi(object : UTSJSONObject() {
                        var userId = __props.item.userId
                    } as UTSJSONObject)
                        .then(fun() {
                            // 成功
                            hideLoading();
                            //更新状态
                            __props.item.isFollow = true
                            userdynamic.getRelationsCount()
                        }, fun() {
                            // 失败
                            hideLoading();
                        })
                }
            }
            // Button colors depend only on isFollow: grey #f2f2f2 with black text when following,
            // and red #fe2d55 with white text otherwise. As a result, follow and follow back look
            // the same and differ only in label.
            return fun(): Any? {
                // Resolves the globalResource component that draws the avatar from item.faceUrl at
                // 56 by 56.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // Clicks anywhere on the row navigate home. The follow button uses the stop
                // modifier, so its tap runs changeFollow without also bubbling up to this handler.
                return _cE("view", _uM("class" to "relationUserItemContain", "onClick" to ::toHome), _uA(
                    _cE("view", _uM("class" to "relationLeft"), _uA(
                        _cV(_component_globalResource, _uM("url" to _ctx.item.faceUrl, "width" to 56, "height" to 56, "borderRadius" to 27), null, 8, _uA(
                            "url"
                        )),
                        if (isTrue(_ctx.item.isOnline)) {
                            // The green online dot is drawn directly from item.isOnline,
                            // independently of the currentOnLine label.
                            _cE("view", _uM("key" to 0, "class" to "userOnlineContain"), _uA(
                                _cE("view", _uM("class" to "userOnlineCircle"))
                            ))
                        } else {
                            // When the user is offline, a v-if comment node takes the dot's place.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "relationCenter"), _uA(
                        _cE("text", _uM("class" to "relationuserUserName"), _tD(_ctx.item.userName), 1),
                        if (unref(currentOnLine).length > 0) {
                            // Shown only when currentOnLine is non-empty, which is the same
                            // condition as isOnline being true.
                            _cE("text", _uM("key" to 0, "class" to "relationuserCurrentOnLineText"), _tD(unref(currentOnLine)), 1)
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "relationRightContain", "style" to _nS(_uM("backgroundColor" to if (_ctx.item.isFollow) {
                        "#f2f2f2"
                    } else {
                        "#fe2d55"
                    }
                    )), "onClick" to withModifiers(::changeFollow, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", _uM("class" to "relationText", "style" to _nS(_uM("color" to if (_ctx.item.isFollow) {
                            "#000"
                        } else {
                            "#fff"
                        }
                        ))), _tD(unref(buttonText)), 5)
                    ), 4)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The item prop is typed as an object and falls back to the result of
         * createUserRelationListItem().
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "default" to createUserRelationListItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access, from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        /**
         * The getter builds a fresh map on every read; styles reads it only once through lazy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The row is 70 high and centers a 56 square avatar. The online badge is a 20
                // white circle pinned to the avatar's bottom-right corner, holding a 16 green
                // circle, which leaves a 2 wide white ring. The center column takes the remaining
                // width, with 10 margins on each side.
                return _uM("relationUserItemContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 70, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "relationLeft" to _pS(_uM("width" to 56, "height" to 56, "position" to "relative")), "userOnlineContain" to _pS(_uM("width" to 20, "height" to 20, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "justifyContent" to "center", "alignItems" to "center", "position" to "absolute", "right" to 0, "bottom" to 0)), "userOnlineCircle" to _pS(_uM("width" to 16, "height" to 16, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#20d667")), "relationCenter" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 56, "marginTop" to 0, "marginRight" to 10, "marginBottom" to 0, "marginLeft" to 10, "justifyContent" to "center")), "relationuserUserName" to _pS(_uM("fontSize" to 13, "color" to "#000000", "fontWeight" to "bold")), "relationuserCurrentOnLineText" to _pS(_uM("fontSize" to 12, "marginTop" to 7, "color" to "#494949", "lines" to 1, "textOverflow" to "ellipsis")), "relationRightContain" to _pS(_uM("width" to 85, "height" to 30, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "justifyContent" to "center", "alignItems" to "center")), "relationText" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold")))
            }
    }
}
