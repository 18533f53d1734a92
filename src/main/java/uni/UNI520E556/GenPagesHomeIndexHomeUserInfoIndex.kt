/*
 * Renders a profile header for a home page: a small avatar, three counters, a user-info block, a
 * large fixed avatar and a popup dialog. The parent passes user data, relation counts, privacy
 * flags and a scroll offset as props. The setup function builds a computed transform for the large
 * avatar from the offset. It also builds two navigation handlers and a dialog ref, then returns
 * the render function that ties them all to the elements.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenPagesHomeIndexHomeUserInfoIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var homeUserData: HomeUserData by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var homeRelation: HomeRelation by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var homePrivacyInfo: HomePrivacyInfo by `$props`
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    open var homeTopOffset: Number by `$props`
    companion object {
        /**
         * Runs once per component instance; the handlers and computed it creates are captured by
         * the returned render closure and reused on every re-render.
         */
        var setup: (GenPagesHomeIndexHomeUserInfoIndex) -> Any? = fun(__props: GenPagesHomeIndexHomeUserInfoIndex): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesHomeIndexHomeUserInfoIndex
            val _cache = __ins.renderCache
            // Filled through the ref_key/ref pair on the dialog in the render tree; it stays null
            // until that dialog is mounted.
            val ThumbsUpPopDialogRef = ref<VueComponent?>(null)
            // Recomputed whenever homeTopOffset changes, so the large avatar follows the scroll
            // without extra watchers.
            val homeUserBigFaceContainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                // scroll offset clamped to the 38px header height
                val offset: Number = if (__props.homeTopOffset >= 38) {
                    38
                } else {
                    __props.homeTopOffset
                }
                // Progress runs from 0 to 1; for example, an offset of 19 gives 0.5.
                val progress: Number = offset / 38
                // From offset 36 upward the avatar is shifted 2000px up instead of tracking
                // progress; below that, offset 19 gives 38 × 0.5 = 19px.
                val translateY: Number = if (offset >= 36) {
                    2000
                } else {
                    38 * progress
                }
                // Shrinks linearly: offset 19 gives 1 − 0.5 × 0.35 = 0.825, and offset 38 gives
                // 0.65.
                val scale: Number = 1 - progress * 0.35
                // The single transform key is passed through _nS as the element's inline style.
                return object : UTSJSONObject() {
                    var transform = "translateY(-" + translateY.toString(10) + "px) scale(" + scale.toString(10) + ")"
                }
            }
            )
            fun gen_toFollowList_fn() {
                // A null app.vm makes the comparison false, so navigation then proceeds without a
                // login check.
                if (app.vm?.checkLogin() == false) {
                    return
                }
                // When the privacy flags hide relations, the tap does nothing.
                if (!__props.homePrivacyInfo.canSeeFollow) {
                    return
                }
                // mode=0 opens the follow tab; userId 7 yields
                // "?mode=0&homeUserId=7&followCount=…&fansCount=…", carrying both counts so the
                // relation page can show them.
                uni_navigateTo(NavigateToOptions(url = "/pages/home/relation/index?mode=0" + "&homeUserId=" + __props.homeUserData.userId.toString(10) + "&followCount=" + __props.homeRelation.followCount.toString(10) + "&fansCount=" + __props.homeRelation.fansCount.toString(10)))
            }
            val toFollowList = ::gen_toFollowList_fn
            // Same login and privacy gates as the follow handler; only the mode differs.
            fun gen_toFansList_fn() {
                if (app.vm?.checkLogin() == false) {
                    return
                }
                if (!__props.homePrivacyInfo.canSeeFollow) {
                    return
                }
                // mode=1 selects the fans tab and uses the same query parameters.
                uni_navigateTo(NavigateToOptions(url = "/pages/home/relation/index?mode=1" + "&homeUserId=" + __props.homeUserData.userId.toString(10) + "&followCount=" + __props.homeRelation.followCount.toString(10) + "&fansCount=" + __props.homeRelation.fansCount.toString(10)))
            }
            val toFansList = ::gen_toFansList_fn
            // Re-run on every reactive change and reads props through __ctx, so updated counts and
            // face URLs show up.
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The first child is a 38px spacer whose height matches the clamp limit in the
                // computed style.
                return _cE("view", null, _uA(
                    _cE("view", _uM("style" to _nS(_uM("height" to "38px"))), null, 4),
                    _cE("view", _uM("class" to "userInfoContain"), _uA(
                        _cE("view", _uM("class" to "homeUserFaceContain"), _uA(
                            _cV(_component_globalResource, _uM("url" to __ctx.homeUserData.faceUrl, "width" to 40, "height" to 40, "borderRadius" to 20), null, 8, _uA(
                                "url"
                            ))
                        )),
                        _cE("view", _uM("class" to "homeUserRelationContain"), _uA(
                            _cV(unref(GenPagesHomeIndexHomeUserInfoComponentsRelationItemClass), _uM("name" to "\u5173\u6ce8", "count" to __ctx.homeRelation.followCount, "onClick" to toFollowList), null, 8, _uA(
                                "count"
                            )),
                            _cV(unref(GenPagesHomeIndexHomeUserInfoComponentsRelationItemClass), _uM("name" to "\u7c89\u4e1d", "count" to __ctx.homeRelation.fansCount, "onClick" to toFansList), null, 8, _uA(
                                "count"
                            )),
                            _cV(unref(GenPagesHomeIndexHomeUserInfoComponentsRelationItemClass), _uM("name" to "\u83b7\u8d5e", "count" to __ctx.homeRelation.thumbsUpCount, "onClick" to fun() {
                                // The safe call means a tap before the dialog is mounted is
                                // silently ignored.
                                unref(ThumbsUpPopDialogRef)?.`$callMethod`("show")
                            }), null, 8, _uA(
                                "count",
                                "onClick"
                            ))
                        ))
                    )),
                    _cV(unref(GenPagesHomeIndexHomeUserInfoComponentsUserInfoClass), _uM("homeUserData" to __ctx.homeUserData), null, 8, _uA(
                        "homeUserData"
                    )),
                    _cE("view", _uM("class" to "homeUserBigFaceContain", "style" to _nS(unref(homeUserBigFaceContainStyle))), _uA(
                        _cV(_component_globalResource, _uM("url" to __ctx.homeUserData.faceUrl, "width" to 60, "height" to 60, "borderRadius" to 30), null, 8, _uA(
                            "url"
                        ))
                    ), 4),
                    _cV(unref(GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialogClass), _uM("userName" to __ctx.homeUserData.userName, "thumbsUpCount" to __ctx.homeRelation.thumbsUpCount, "ref_key" to "ThumbsUpPopDialogRef", "ref" to ThumbsUpPopDialogRef), null, 8, _uA(
                        "userName",
                        "thumbsUpCount"
                    ))
                ))
            }
        }
        /**
         * Normalized only once, on first access, and shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a new map each time it is read; the lazy styles above read it a single time.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("userInfoContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 46, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "homeUserFaceContain" to _pS(_uM("width" to 70, "height" to 46, "justifyContent" to "center", "alignItems" to "center")), "homeUserRelationContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to 10, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around")), "homeUserBigFaceContain" to _pS(_uM("position" to "fixed", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "justifyContent" to "center", "alignItems" to "center", "transformOrigin" to "center bottom", "left" to 10, "top" to 100, "width" to 70, "height" to 70, "zIndex" to 20)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var props = _nP(_uM("homeUserData" to _uM("type" to "Object", "default" to createDefaultHomeUserData()), "homeRelation" to _uM("type" to "Object", "default" to createDefaultHomeRelation()), "homePrivacyInfo" to _uM("type" to "Object", "default" to createDefaultHomePrivacyInfo()), "homeTopOffset" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists all four props so each incoming value is cast to its declared Kotlin type.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "homeUserData",
            "homeRelation",
            "homePrivacyInfo",
            "homeTopOffset"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
