/*
 * Renders one location entry as a card: a cover image drawn through the globalResource component,
 * with the entry's title and description laid over its bottom edge. The setup function gets the
 * component instance and returns a render closure that builds the view tree each time it runs.
 * Both the image url and the text come from the item prop, which has a default from
 * createDefaultLocationItem. The styles are normalized from styles0 the first time they are read.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.lazy

open class GenPagesTabLocalComponentsLocalItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Delegating to $props means reads return the value the parent bound, or the declared default
     * when none is bound.
     */
    open var item: LocationItem by `$props`
    companion object {
        var setup: (GenPagesTabLocalComponentsLocalItem) -> Any? = fun(props: GenPagesTabLocalComponentsLocalItem): Any? {
            // The non-null assertion expects setup to run while a component instance is current;
            // otherwise it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabLocalComponentsLocalItem
            val _cache = __ins.renderCache
            // render function: cover image with title and description overlaid
            return fun(): Any? {
                // This lookup sits inside the render closure, so it is repeated on every render.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return _cE("view", _uM("class" to "travelItem"), _uA(
                    _cV(_component_globalResource, _uM("url" to props.item.coverImage, "isMaxWidth" to true, "height" to 194, "isWidthFix" to true, "marginBottom" to 20), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "travelItemDescCont"), _uA(
                        _cE("view", _uM("class" to "travelItemNameContain"), _uA(
                            _cE("text", _uM("class" to "travelItemName"), _tD(_ctx.item.title), 1)
                        )),
                        _cE("view", _uM("class" to "travelItemDescContain"), _uA(
                            _cE("text", _uM("class" to "travelItemDesc"), _tD(_ctx.item.desc), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * Because of lazy, _nCS runs only once, on first access, over the single styles0 map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // travelItem is relative and 194 high, so the absolute description container at
                // left 0, bottom 0 sits on the image's lower edge; the description is cut to 2
                // lines of 20px, which fills its 40-high container.
                return _uM("travelItem" to _pS(_uM("height" to 194, "marginTop" to 10, "marginRight" to 10, "marginBottom" to 10, "marginLeft" to 10, "position" to "relative")), "travelItemDescCont" to _pS(_uM("width" to "100%", "position" to "absolute", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "left" to 0, "bottom" to 0)), "travelItemNameContain" to _pS(_uM("width" to 325, "height" to 25, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "travelItemName" to _pS(_uM("fontSize" to 13, "color" to "#ffffff", "fontWeight" to "normal")), "travelItemDescContain" to _pS(_uM("width" to 325, "height" to 40)), "travelItemDesc" to _pS(_uM("fontSize" to 11, "lineHeight" to "20px", "color" to "#ffffff", "fontWeight" to "400", "lines" to 2, "textOverflow" to "ellipsis")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * createDefaultLocationItem is called once, when the companion object is initialized.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("item" to _uM("type" to "Object", "default" to createDefaultLocationItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
