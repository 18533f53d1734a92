/*
 * Shows the follow controls on another user's home page, and shows nothing when that page belongs
 * to the logged-in viewer. `setup` builds an `isSelf` computed from the global login state, three
 * click handlers and a render function that reads the `homeRelation` prop to pick which button to
 * draw. The follow and unfollow handlers check login and show a masked loading toast before
 * calling the API with the page owner's id. The returned counts and the new follow flag are
 * written into the shared `homeRelation` object, and the notice child, reached through
 * `userFollowNoticeRef`, is asked to show its tip.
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
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesHomeIndexComponentsUseFollow : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Both props are objects that the handlers change in place, so the parent that passed
     * `homeRelation` sees the new counts and follow flag.
     */
    open var homeUserData: HomeUserData by `$props`
    open var homeRelation: HomeRelation by `$props`

    companion object {
        var setup: (__props: GenPagesHomeIndexComponentsUseFollow) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexComponentsUseFollow
            val _cache = __ins.renderCache
            val props = __props
            // True only when someone is logged in and their id equals `homeUserData.userId` by
            // numeric comparison; in that case the render function emits only a placeholder.
            val isSelf = computed<Boolean>(fun(): Boolean {
                return user.state.isLogin && numberEquals(user.state.userInfo.id, props.homeUserData.userId)
            }
            )
            // Bound to the follow-notice child through `ref_key`/`ref` in the render function; it
            // stays null until that child mounts, and the `?.` calls then do nothing.
            val userFollowNoticeRef = ref<VueComponent?>(null)
            fun gen_toFollow_fn() {
                val vm = app.vm
                // Returns early only when `app.vm` exists and reports no login; a null `app.vm`
                // lets the request go ahead without a login check.
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                showLoading(ShowLoadingOptions(title = "正在关注", mask = true))
                // The request body is an anonymous `UTSJSONObject` whose single field `homeUserId`
                // carries the page owner's id.
                UserHomeFollowApi(object : UTSJSONObject() {
                    var homeUserId: Number = props.homeUserData.userId
                }).then(fun(result: UTSJSONObject) {
                    // The viewer's own relation counts are refreshed separately, while the page
                    // owner's counts are taken from the response below instead of being adjusted
                    // locally.
                    userdynamic.getRelationsCount()
                    props.homeRelation.followCount = result["homeUserFollowUserCount"]!! as Number
                    props.homeRelation.fansCount = result["homeUserFanUserCount"]!! as Number
                    // The loading toast is hidden on success here and in the rejection handler,
                    // which leaves the relation state unchanged when the request fails.
                    hideLoading()
                    props.homeRelation.isFollow = true
                    // Calls the child's method by name; the unfollow path calls "showUnFollowTip"
                    // instead.
                    userFollowNoticeRef.value?.`$callMethod`("showFollowTip")
                }
                , fun() {
                    hideLoading()
                }
                )
            }
            // Function references are stored so the render function can pass the same handler to
            // `onClick` and to the notice's `onCancel`.
            val toFollow = ::gen_toFollow_fn
            fun gen_toCancelFollow_fn() {
                val vm = app.vm
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                showLoading(ShowLoadingOptions(title = "正在取消关注", mask = true))
                UserHomeUnFollowApi(object : UTSJSONObject() {
                    var homeUserId: Number = props.homeUserData.userId
                }).then(fun(result: UTSJSONObject) {
                    userdynamic.getRelationsCount()
                    props.homeRelation.followCount = result["homeUserFollowUserCount"]!! as Number
                    props.homeRelation.fansCount = result["homeUserFanUserCount"]!! as Number
                    hideLoading()
                    props.homeRelation.isFollow = false
                    userFollowNoticeRef.value?.`$callMethod`("showUnFollowTip")
                }
                , fun() {
                    hideLoading()
                }
                )
            }
            val toCancelFollow = ::gen_toCancelFollow_fn
            fun gen_toChat_fn() {
                val vm = app.vm
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                // Builds the query string by plain concatenation, with the id in base 10; for
                // example, userId 42 and userName Ann give
                // "?targetUserId=42&targetUserName=Ann&targetFaceUrl=" followed by the face URL.
                navigateTo(NavigateToOptions(url = "/pages/chat/index/index?targetUserId=" + props.homeUserData.userId.toString(10) + "&targetUserName=" + props.homeUserData.userName + "&targetFaceUrl=" + props.homeUserData.faceUrl
                ))
            }
            val toChat = ::gen_toChat_fn
            return fun(): Any? {
                // Keys 0 and 1 on the two button branches let the renderer tell the follow button
                // from the followed button when `isFollow` flips.
                return if (!unref(isSelf)) {
                    _cE("view", _uM("key" to 0, "class" to "homeUserFollowContain"), _uA(
                        if (!_ctx.homeRelation.isFollow) {
                            // Shown while not following; clicking it runs `toFollow`.
                            _cE("view", _uM("key" to 0, "class" to "homeUserRelationItem homeUserRelationFollowItem", "onClick" to toFollow), _uA(
                                _cE("text", _uM("class" to "homeUserFollowItemText"), "+关注")
                            ))
                        } else {
                            // Shown while following; clicking it runs `toCancelFollow`, which sets
                            // `isFollow` back to false.
                            _cE("view", _uM("key" to 1, "class" to "homeUserRelationItem homeUserRelationSendMessageItem", "onClick" to toCancelFollow), _uA(
                                _cE("text", _uM("class" to "homeUserFollowSendMessage"), "已关注")
                            ))
                        }
                        ,
                        _cE("view", _uM("class" to "homeUserRelationItem homeUserRelationSendMessageItem", "onClick" to toChat), _uA(
                            _cE("text", _uM("class" to "homeUserFollowSendMessage"), "发送私信")
                        ))
                        ,
                        _cV(unref(GenComponentsUserUserFollowNoticeClass), _uM("userName" to _ctx.homeUserData.userName, "ref_key" to "userFollowNoticeRef", "ref" to userFollowNoticeRef, "onCancel" to toFollow), null, 8, _uA(
                            "userName"
                        ))
                    ))
                } else {
                    // When `isSelf` is true, a comment node takes the place of the whole block.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * The styles are normalized once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * This getter builds a new map on every read, so callers should go through `styles`, which
         * caches the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "homeUserFollowContain" to _pS(
                        _uM("height" to 38, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "marginTop" to 5)
                    ),
                    "homeUserRelationItem" to _pS(
                        _uM("width" to 105, "height" to 38, "marginRight" to 5, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)
                    ),
                    "homeUserFollowItemText" to _pS(
                        _uM("fontSize" to 12, "color" to "#ffffff", "fontWeight" to "bold")
                    ),
                    "homeUserRelationFollowItem" to _pS(
                        _uM("backgroundImage" to "linear-gradient(to right,#ff3668,#ff604a)")
                    ),
                    "homeUserRelationSendMessageItem" to _pS(
                        _uM("backgroundColor" to "#f1f1f3")
                    ),
                    "homeUserFollowSendMessage" to _pS(
                        _uM("fontSize" to 14, "color" to "#000000")
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both default factories are called once, when the companion object is initialized, and
         * their results become the default prop values.
         */
        var props = _nP(
            _uM("homeUserData" to _uM("type" to "Object", "default" to createDefaultHomeUserData()), "homeRelation" to _uM("type" to "Object", "default" to createDefaultHomeRelation()))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "homeUserData",
            "homeRelation"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
