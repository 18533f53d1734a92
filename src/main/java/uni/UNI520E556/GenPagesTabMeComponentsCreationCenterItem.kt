/*
 * Renders a tappable tile that shows an icon and a caption taken from props, and opens the page
 * named by the `page` prop when tapped. `setup` creates one reactive flag, `clickStatus`, that is
 * shared by the click handler and the returned render function. The handler sets the flag, and the
 * render function reads it to add the highlight class. Styles are built once, lazily, from
 * `styles0`.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesTabMeComponentsCreationCenterItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    open var page: String by `$props`

    open var desc: String by `$props`

    open var icon: String by `$props`

    companion object {
        /**
         * Runs once per instance and returns a render function; that closure keeps `clickStatus`
         * and `click` alive for every re-render.
         */
        var setup: (__props: GenPagesTabMeComponentsCreationCenterItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMeComponentsCreationCenterItem
            val _cache = __ins.renderCache
            val `$props` = __props
            // Goes true on a tap and back to false 100 ms later, so the highlight lasts about that
            // long.
            val clickStatus = ref(false)
            // Shows the pressed state briefly, then opens the configured page.
            fun gen_click_fn() {
                val vm = app.vm
                // A null `app.vm` skips the login check and the tap proceeds. A false
                // `checkLogin()` stops it before any highlight or navigation.
                if (vm != null && !vm.checkLogin()) {
                    return
                }
                clickStatus.value = true
                // Navigation fires at 50 ms, before the 100 ms reset, so the pressed look shows
                // before the page changes.
                setTimeout(fun(){
                    navigateTo(NavigateToOptions(url = `$props`.page))
                }, 50)
                setTimeout(fun(){
                    clickStatus.value = false
                }, 100)
            }
            val click = ::gen_click_fn
            return fun(): Any? {
                // The base class is always applied, and the hover class only while `clickStatus`
                // is true. The "stop" modifier keeps the tap from reaching parent click handlers.
                return _cE("view", _uM("class" to _nC(_uA("creationCenterRightItem", if (unref(clickStatus)) {
                    "creationCenterRightItemHover"
                } else {
                    ""
                }
                )), "onClick" to withModifiers(click, _uA(
                    "stop"
                ))), _uA(
                    _cE("image", _uM("src" to _ctx.icon, "class" to "creationCenterRightItemImage"), null, 8, _uA(
                        "src"
                    )),
                    _cE("text", _uM("class" to "creationCenterRightItemDesc"), _tD(_ctx.desc), 1)
                ), 2)
            }
        }
        /**
         * `lazy` normalizes `styles0` on first access and reuses the result afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric sizes carry no unit, while `lineHeight` is given as a px string.
                return _uM("creationCenterRightItem" to _pS(_uM("width" to 88, "height" to 68, "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "creationCenterRightItemHover" to _pS(_uM("backgroundColor" to "#f8f8f8")), "creationCenterRightItemImage" to _pS(_uM("width" to 35, "height" to 35)), "creationCenterRightItemDesc" to _pS(_uM("fontSize" to 12, "color" to "#333333", "fontWeight" to "400", "lineHeight" to "26px")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Each prop is a String defaulting to "", so a missing prop yields an empty caption, icon
         * source or URL.
         */
        var props = _nP(_uM("page" to _uM("type" to "String", "default" to ""), "desc" to _uM("type" to "String", "default" to ""), "icon" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "page",
            "desc",
            "icon"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
