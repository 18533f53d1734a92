/*
 * Renders a profile header: the user's name with gender/age and level badges, two advertisement
 * slots, an optional signature, a tag row, and a footer with join time and IP address text. Nearly
 * everything shown is read from the homeUserData prop. The exception is the tag list, which comes
 * from the logged-in user's state when the viewer owns the profile. Setup builds two computed
 * values, isSelf and allTags, which the returned render function reads on every render. Tapping
 * the tag row runs clickTag, which navigates to the tag-selection page only for the owner.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.*

open class GenPagesHomeIndexHomeUserInfoComponentsUserInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    // Reads through the $props delegate, so it holds the parent's value or, when none is passed,
    // the default declared in props below.
    open var homeUserData: HomeUserData by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup = fun(__props: GenPagesHomeIndexHomeUserInfoComponentsUserInfo): Any {
            // The !! throws if no component is currently being set up, so this function must only
            // run as the framework's setup step.
            val _ctx = getCurrentInstance()!!
            val `$props` = _ctx.proxy as GenPagesHomeIndexHomeUserInfoComponentsUserInfo
            val `$data` = _ctx.renderCache
            // true when the logged-in user is looking at their own profile
            var isSelf = computed(fun(): Boolean {
                // Both parts must hold, so a logged-out viewer is never the owner even when ids
                // would match; logged in as id 42 viewing userId 42 gives true, while viewing
                // userId 7 gives false.
                return user.state.isLogin && numberEquals(user.state.userInfo.id, __props.homeUserData.userId)
            }
            )
            // Chooses where tags come from, so the owner sees the tag list held in the logged-in
            // user's state rather than the one inside the prop.
            var allTags = computed(fun(): UTSArray<GlobalEnumItem> {
                if ((isSelf).value) {
                    return user.state.userInfo.userTagList
                }
                return __props.homeUserData.userTagList
            }
            )
            fun clickTag() {
                // When vm is null the comparison is null == false, which is false, so this guard
                // is skipped and only the isSelf check below still applies.
                if (getApp().vm?.checkLogin() == false) {
                    return
                }
                // Non-owners can tap the row, but the tap does nothing for them.
                if (!(isSelf).value) {
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/home/selTag/index"))
            }
            return fun(): Any? {
                // Resolved once per render and reused for both advertisement slots, which differ
                // only in their position prop.
                val _component_global_advertise = resolveEasyComponent("globalAdvertise", GenComponentsGlobalAdvertiseGlobalAdvertiseClass)
                return _cE("view", _uM("style" to _nS(_uM("padding" to "0 10px"))), _uA(
                    _cE("view", _uM("class" to "homeUserNameContain"), _uA(
                        _cE("text", _uM("class" to "homeUserName"), _tD(`$props`.homeUserData.userName), 1),
                        _cV(unref(GenComponentsUserUserGenderClass), _uM("gender" to `$props`.homeUserData.gender, "age" to `$props`.homeUserData.age), null, 8, _uA(
                            "gender",
                            "age"
                        )),
                        _cE("view", _uM("style" to _nS(_uM("margin-left" to "5px"))), null, 4),
                        _cV(unref(GenComponentsUserUserLevelClass), _uM("level" to `$props`.homeUserData.userLevel), null, 8, _uA(
                            "level"
                        ))
                    )),
                    _cV(_component_global_advertise, _uM("position" to 11, "widthIs750" to false)),
                    if (isTrue(`$props`.homeUserData.sign)) {
                        _cE("text", _uM("key" to 0, "class" to "homeUserSign"), _tD(`$props`.homeUserData.sign), 1)
                    } else {
                        // When isTrue rejects sign, a placeholder comment node is emitted instead,
                        // keeping the sibling layout of the v-if branches consistent.
                        _cC("v-if", true)
                    },
                    _cV(_component_global_advertise, _uM("position" to 12, "widthIs750" to false)),
                    if (isTrue(unref(allTags).length > 0 || unref(isSelf))) {
                        // The row appears when there is at least one tag or the viewer is the
                        // owner, so an owner with zero tags still gets the select button, while a
                        // non-owner with no tags sees nothing; "stop" keeps the tap from reaching
                        // parent handlers.
                        _cE("view", _uM("key" to 1, "class" to "homeUserTags", "onClick" to withModifiers(::clickTag, _uA(
                            "stop"
                        ))), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(allTags), fun(item, index, __index, _cached): Any {
                                // Tags are keyed by their index, so after a reorder nodes are
                                // matched by position, not by tag identity.
                                return _cE("text", _uM("class" to "homeUserTagText", "key" to index), _tD(item.name), 1)
                            }
                            ), 128),
                            if (isTrue(unref(isSelf))) {
                                // The select-tag button is only added for the owner and is the
                                // target clickTag expects owners to use.
                                _cE("view", _uM("key" to 0, "class" to "homeUserSelTag"), _uA(
                                    _cE("text", _uM("class" to "iconfont selTagTextIcon"), "\ue6df"),
                                    _cE("text", _uM("class" to "selTagText"), "填选标签")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "homeUserIpAddrContain"), _uA(
                        _cE("view", _uM("class" to "userJoinTimeContain"), _uA(
                            _cE("text", _uM("class" to "iconfont userJoinTimeIcon"), "\ue643"),
                            _cE("text", _uM("class" to "userJoinTime"), _tD(`$props`.homeUserData.createTime) + " 加入", 1)
                        )),
                        _cE("text", _uM("class" to "userIpAddrDesc"), _tD(`$props`.homeUserData.ipAddr), 1)
                    ))
                ), 4)
            }
        }
        ;
        /**
         * Built once on first access by normalising styles0; later reads reuse the same map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a fresh map; only styles caches the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Plain numbers carry no unit while strings such as "1rpx" or "18px" carry their
                // own, and each border side and corner is spelled out separately.
                return _uM("homeUserNameContain" to _pS(_uM("height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "homeUserName" to _pS(_uM("fontSize" to 19, "color" to "#000000", "fontWeight" to "bold", "marginRight" to 5)), "homeUserSign" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#333333", "marginTop" to 5)), "homeUserTags" to _pS(_uM("marginTop" to 5, "flexDirection" to "row", "flexWrap" to "wrap")), "homeUserTagText" to _pS(_uM("height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 0, "paddingRight" to 7, "paddingBottom" to 0, "paddingLeft" to 7, "marginTop" to 5, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 0, "fontSize" to 11, "lineHeight" to "18px", "textAlign" to "center", "backgroundColor" to "#f6f5fa", "color" to "#626166")), "homeUserSelTag" to _pS(_uM("height" to 18, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "paddingTop" to 0, "paddingRight" to 7, "paddingBottom" to 0, "paddingLeft" to 7, "marginTop" to 5, "marginRight" to 5, "marginBottom" to 0, "marginLeft" to 0, "backgroundColor" to "#f6f5fa", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "selTagTextIcon" to _pS(_uM("fontSize" to 16, "marginRight" to 1, "color" to "#333333")), "selTagText" to _pS(_uM("fontSize" to 11, "lineHeight" to "15px", "color" to "#333333")), "homeUserIpAddrContain" to _pS(_uM("height" to 20, "marginTop" to 7, "alignItems" to "center", "flexDirection" to "row")), "userJoinTimeContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "marginRight" to 5)), "userJoinTimeIcon" to _pS(_uM("fontSize" to 12, "lineHeight" to "15px", "marginRight" to 2, "color" to "#666666")), "userJoinTime" to _pS(_uM("fontSize" to 12, "lineHeight" to "15px", "color" to "#333333")), "userIpAddrDesc" to _pS(_uM("height" to 15, "textAlign" to "center", "paddingTop" to 0, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "fontSize" to 11, "lineHeight" to "15px", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#efefef", "borderRightColor" to "#efefef", "borderBottomColor" to "#efefef", "borderLeftColor" to "#efefef", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "marginRight" to 5, "color" to "#333333")))
            }
        var inheritAttrs = true
        /**
         * Nothing is injected or emitted and no local components are registered; the children used
         * in render are referenced directly or resolved by name there.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * createDefaultHomeUserData() is called once, when this companion object is initialised,
         * not on each component creation.
         */
        var props = _nP(_uM("homeUserData" to _uM("type" to "Object", "default" to createDefaultHomeUserData())))
        /**
         * homeUserData is the only prop listed for casting, matching the typed delegate declared
         * on the class.
         */
        var propsNeedCastKeys = _uA(
            "homeUserData"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
