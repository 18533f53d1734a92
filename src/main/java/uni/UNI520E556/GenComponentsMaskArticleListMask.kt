/*
 * Draws a grey loading placeholder for an article list. Each block is shaped like an avatar, a
 * name, lines of text, a time and location line, or an action item, and the group is repeated five
 * times. setup returns a render closure that passes the isInited prop through to
 * GenComponentsCommonCommonAbsoluteMaskClass and supplies these rows as that component's default
 * slot. The companion's style table gives each class its fixed size, corner radius and colour.
 * props declares isInited as a Boolean with a default of false.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsMaskArticleListMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegates to `$props`, so each read returns the current value the parent passed, or false
     * from the declaration in props when the parent passes nothing.
     */
    open var isInited: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMaskArticleListMask) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render closure reads isInited through the
            // typed delegate and sees new values on each re-render.
            val _ctx = __ins.proxy as GenComponentsMaskArticleListMask
            val _cache = __ins.renderCache
            // skeleton placeholder: five article rows rendered inside the absolute mask
            return fun(): Any? {
                // The 8 with the list ["isInited"] is the Vue props patch flag, so updates compare
                // only that prop on the mask; "_" to 1 marks the slot as stable.
                return _cV(unref(GenComponentsCommonCommonAbsoluteMaskClass), _uM("ref" to "commonAbsoluteMaskRef", "isInited" to _ctx.isInited), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "contain"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(5, fun(_, key, index, __index): Any {
                                // Each pass builds one item with a 15 padding on top. In
                                // top-to-bottom order: header 38, three bars at 11+14 each (75),
                                // time bar 9+12 (21), info row 50, divider 4. That totals about
                                // 203 units per item.
                                return _cE("view", _uM("class" to "articelListMask", "key" to key), _uA(
                                    _cE("view", _uM("class" to "articelListMaskUser"), _uA(
                                        _cE("view", _uM("class" to "articelListMaskUserFace")),
                                        _cE("view", _uM("class" to "articelListMaskUserNameAndSex"), _uA(
                                            _cE("view", _uM("class" to "articelListMaskUsername")),
                                            _cE("view", _uM("class" to "articelListMaskGender"))
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "articelListMaskContent articelListMaskContent1")),
                                    _cE("view", _uM("class" to "articelListMaskContent articelListMaskContent2")),
                                    _cE("view", _uM("class" to "articelListMaskContent articelListMaskContent3")),
                                    _cE("view", _uM("class" to "articleListMasktimeAndLocation")),
                                    _cE("view", _uM("class" to "articleListMaskOtherInfoContain"), _uA(
                                        _cE("view", _uM("class" to "articleListMaskOtherInfoContainLeft"), _uA(
                                            _cE("view", _uM("class" to "articleListMaskOtherInfoContainLeftItem")),
                                            _cE("view", _uM("class" to "articleListMaskOtherInfoContainLeftItem"))
                                        )),
                                        _cE("view", _uM("class" to "articleListMaskOtherInfoContainRight"))
                                    )),
                                    _cE("view", _uM("class" to "articleListMaskBottomFenGe"))
                                ))
                            }), 64)
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "isInited"
                ))
            }
        }

        /**
         * Built once on first access by passing styles0 through _nCS; later reads reuse that
         * result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every access builds a new map; only the lazy styles above reads it, and
         * does so once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "contain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)),
                    "articelListMask" to _pS(_uM("paddingTop" to 15)),
                    "articelListMaskUser" to _pS(_uM("height" to 38, "flexDirection" to "row", "justifyContent" to "flex-start")),
                    "articelListMaskUserFace" to _pS(_uM("width" to 38, "height" to 38, "borderTopLeftRadius" to 19, "borderTopRightRadius" to 19, "borderBottomRightRadius" to 19, "borderBottomLeftRadius" to 19, "marginRight" to 7, "backgroundColor" to "#efefef")),
                    "articelListMaskUserNameAndSex" to _pS(_uM("height" to 38, "paddingTop" to 3, "paddingRight" to 0, "paddingBottom" to 3, "paddingLeft" to 0, "justifyContent" to "space-between")),
                    "articelListMaskUsername" to _pS(_uM("width" to 75, "height" to 14, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "articelListMaskGender" to _pS(_uM("width" to 35, "height" to 14, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "articelListMaskContent" to _pS(_uM("height" to 14, "marginTop" to 11, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "articelListMaskContent1" to _pS(_uM("width" to 300)),
                    "articelListMaskContent2" to _pS(_uM("width" to 300)),
                    "articelListMaskContent3" to _pS(_uM("width" to 40)),
                    "articleListMasktimeAndLocation" to _pS(_uM("width" to 160, "height" to 12, "marginTop" to 9, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "articleListMaskOtherInfoContain" to _pS(_uM("height" to 50, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "articleListMaskOtherInfoContainLeft" to _pS(_uM("width" to 300, "height" to 50, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "articleListMaskOtherInfoContainLeftItem" to _pS(_uM("width" to 40, "height" to 19, "backgroundColor" to "#efefef", "marginRight" to 70, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "articleListMaskOtherInfoContainRight" to _pS(_uM("width" to 18, "height" to 20, "backgroundColor" to "#efefef", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "articleListMaskBottomFenGe" to _pS(_uM("height" to 4, "backgroundColor" to "#fafafa"))
                )
            }
        /**
         * Keeps attribute inheritance on, so attributes the parent passes that are not declared
         * props fall through to the root mask element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares isInited as the only prop. A parent that omits it gets false, and the rows
         * still render inside the mask.
         */
        var props = _nP(_uM("isInited" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isInited"
        )
        /**
         * Stays empty because the mask component is referenced directly through unref in the
         * render closure rather than registered by name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
