/*
 * Renders an author header row with a back arrow, an avatar, the name with a level badge, an
 * optional description line, a follow button and a share icon, plus a follow-notice child after
 * the row. Setup reads the authData prop, builds click handlers and returns the render function,
 * which reads the same data through the proxy. Back navigates back, the avatar and name emit
 * "click", and share emits "clickShare" after a login check. Following calls UserRelationFollowApi
 * behind a loading overlay. On success it sets authData.isFollow, which hides the follow button on
 * the next render, and calls the notice child through its ref.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * Both props are delegated to `$props`, so reads and writes go to the values the parent passed or
 * to the defaults declared in props below.
 */
open class GenComponentsGlobalAuthUserGlobalAuthUser : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var authData: publishAuthUser by `$props`
    open var showShare: Boolean by `$props`
    companion object {
        /**
         * This runs during component setup, because getCurrentInstance must return the instance
         * being created. It returns the render function, which the framework calls again whenever
         * reactive data it read changes.
         */
        var setup: (__props: GenComponentsGlobalAuthUserGlobalAuthUser) -> Any? = fun(__props: GenComponentsGlobalAuthUserGlobalAuthUser): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsGlobalAuthUserGlobalAuthUser
            val _cache = __ins.renderCache
            // Last login time, followed by the distance when one is known
            val descText = computed(fun(): String {
                // These casts require lastLoginTime and distance to hold strings. The result is
                // recomputed when either field changes.
                val lastLoginTime = `__props`.authData.lastLoginTime as String
                val distance = `__props`.authData.distance as String
                // For example, "3 days ago" and "2km" give "3 days ago ·2km", with no space after
                // the dot. An empty distance gives "3 days ago" alone.
                if (distance.length > 0) {
                    return lastLoginTime + " ·" + distance
                }
                return lastLoginTime
            })
            // Forwards to the instance emitter. The names passed in must be among those declared
            // in the companion's emits map.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val toBack = fun() {
                navigateBack(null)
            }
            // Used by both the avatar and the name block. The parent decides what the "click"
            // event does.
            val toHome = fun() {
                emits("click")
            }
            // Bound to the follow-notice child through ref_key in the render function. It is null
            // until that child is mounted.
            val userFollowNoticeRef = ref<VueComponent?>(null)
            val toFollow = fun() {
                val vm = getApp().vm
                // The request goes ahead only when getApp().vm is null or its checkLogin returns
                // true. Otherwise nothing happens and no overlay is shown.
                if (vm == null || vm.checkLogin.invoke()) {
                    // With mask set, touches are blocked until hideLoading runs in either callback
                    // below.
                    showLoading(ShowLoadingOptions(title = "正在关注", mask = true))
                    // The request body is an object holding only the author's userId taken from
                    // the prop.
                    UserRelationFollowApi(object : UTSJSONObject() {
                        var userId: Number = `__props`.authData.userId
                    }).then(fun() {
                        hideLoading()
                        `__props`.authData.isFollow = true
                        // The safe call skips the tip when the notice child is not mounted.
                        userFollowNoticeRef.value?.`$callMethod`("showFollowTip")
                        userdynamic.getRelationsCount()
                    }
                    , fun() {
                        hideLoading()
                    }
                    )
                }
            }
            // This uses the same login gate as toFollow. The share action itself is handled by the
            // parent.
            val toShare = fun() {
                val vm = getApp().vm
                if (vm == null || vm.checkLogin.invoke()) {
                    emits("clickShare")
                }
            }
            return fun(): Any? {
                val _component_global_resource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // Returns a stable fragment (flag 64) with two roots: the header row and the
                // follow-notice component.
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "userInfoConatin"), _uA(
                        _cE("view", _uM("class" to "userBackContain", "onClick" to toBack), _uA(
                            _cE("text", _uM("class" to "iconfont userBackIcon"), "\ue679")
                        )),
                        _cE("view", _uM("class" to "articleUserFaceContain"), _uA(
                            _cV(_component_global_resource, _uM("url" to __ctx.authData?.faceUrl, "width" to 40, "height" to 40, "borderRadius" to 20, "clickIsShow" to false, "onClick" to toHome), null, 8, _uA(
                                "url"
                            ))
                        )),
                        _cE("view", _uM("class" to "userInfo", "onClick" to withModifiers(toHome, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "userNameContain"), _uA(
                                _cE("text", _uM("class" to "userName"), _tD(__ctx.authData.userName), 1),
                                _cV(unref(GenComponentsUserUserLevelClass), _uM("level" to __ctx.authData?.userLevel), null, 8, _uA(
                                    "level"
                                ))
                            )),
                            if (isTrue(unref(descText))) {
                                // Shown only while descText is non-empty. Key 0 identifies this
                                // branch of the conditional.
                                _cE("view", _uM("key" to 0, "class" to "userTimeAndClientDesc"), _uA(
                                    _cE("text", _uM("class" to "userDesc"), _tD(unref(descText)), 1)
                                ))
                            } else {
                                // An empty comment node stands in for the hidden branch, so the
                                // sibling positions stay fixed.
                                _cC("v-if", true)
                            }
                        )),
                        if (isTrue(!__ctx.authData.isFollow)) {
                            // Shown only while isFollow is false. After a successful follow, the
                            // next render replaces it with the comment placeholder.
                            _cE("view", _uM("key" to 0, "class" to "userInfoFollowCont", "onClick" to toFollow), _uA(
                                _cE("text", _uM("class" to "iconfont followIcon"), "\ue6df"),
                                _cE("text", _uM("class" to "followText"), "关注")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "UserInfoExtendCont", "onClick" to withModifiers(toShare, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "iconfont articleExtendIcon"), "\ue602")
                        ))
                    )),
                    _cV(unref(GenComponentsUserUserFollowNoticeClass), _uM("ref_key" to "userFollowNoticeRef", "ref" to userFollowNoticeRef, "userName" to __ctx.authData.userName), null, 8, _uA(
                        "userName"
                    ))
                ), 64)
            }
        }
        /**
         * Normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(styles0))
        }
        
        /**
         * This getter builds a new map on every access. The lazy styles above keeps the normalized
         * copy.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the class strings used in the render function. A node with several
                // classes, such as "iconfont userBackIcon", picks up each matching entry.
                return _uM(
                    "userInfoConatin" to _pS(_uM("height" to 45, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")),
                    "userBackContain" to _pS(_uM("width" to 20, "height" to 45, "justifyContent" to "center", "alignItems" to "center", "marginRight" to 10)),
                    "userBackIcon" to _pS(_uM("width" to 20, "fontSize" to 20, "color" to "#333333")),
                    "articleUserFaceContain" to _pS(_uM("width" to 40, "height" to 40, "marginRight" to 10)),
                    "userInfo" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 45, "justifyContent" to "center", "paddingTop" to 4, "paddingRight" to 0, "paddingBottom" to 4, "paddingLeft" to 0)),
                    "userNameContain" to _pS(_uM("height" to 20, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "userName" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "marginRight" to 6, "color" to "#000000", "lines" to 1, "textOverflow" to "ellipsis")),
                    "userTimeAndClientDesc" to _pS(_uM("height" to 16, "flexDirection" to "row", "alignItems" to "center", "marginTop" to 4)),
                    "userDesc" to _pS(_uM("fontSize" to 12, "color" to "#999999")),
                    "userInfoFollowCont" to _pS(_uM("width" to 60, "height" to 33, "backgroundColor" to "#f7f7f7", "flexDirection" to "row", "borderTopLeftRadius" to 16, "borderTopRightRadius" to 16, "borderBottomRightRadius" to 16, "borderBottomLeftRadius" to 16, "alignItems" to "center", "justifyContent" to "center")),
                    "followIcon" to _pS(_uM("fontSize" to 15, "fontWeight" to "bold", "lineHeight" to "15px", "color" to "#333333")),
                    "followText" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "lineHeight" to "15px", "color" to "#333333")),
                    "UserInfoExtendCont" to _pS(_uM("width" to 40, "height" to 45, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")),
                    "articleExtendIcon" to _pS(_uM("fontSize" to 20, "color" to "#000000"))
                )
            }
        
        /**
         * Attributes the parent passes that are not declared props fall through to the root nodes.
         */
        var inheritAttrs: Boolean = true
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        
        /**
         * Declares the two events that emits() sends. Neither carries extra arguments here.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "clickShare" to null)
        
        /**
         * When the parent omits authData, it defaults to createDefaultPublishAuthUser(). showShare
         * defaults to true.
         */
        var props = _nP(_uM("authData" to _uM("type" to "Object", "default" to createDefaultPublishAuthUser()), "showShare" to _uM("type" to "Boolean", "default" to true)))
        
        /**
         * These prop values are cast to their declared types before being exposed through
         * `$props`.
         */
        var propsNeedCastKeys = _uA(
            "authData",
            "showShare"
        )
        
        /**
         * No components are registered locally. globalResource is resolved by name when rendering,
         * and the others are referenced through their class objects.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
