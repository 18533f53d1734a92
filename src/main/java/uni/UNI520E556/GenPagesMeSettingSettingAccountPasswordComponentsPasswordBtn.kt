/*
 * Renders a tappable button labelled "完成" and reports each tap to the parent as a "click" event.
 * Setup runs once per instance: it captures the current instance, builds a click handler that
 * emits through it, and returns a render function that rebuilds the view tree on each render.
 * Styling comes from a lazily normalized table keyed by the two class names used in the render.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtn(__ins: ComponentInternalInstance): VueComponent(__ins) {
    companion object {
        var setup: (__props: GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtn) -> Any? = fun(__props: GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtn): Any? {
            // Needs an active instance, so it only works while setup runs; the non-null assertion
            // throws otherwise.
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy as GenPagesMeSettingSettingAccountPasswordComponentsPasswordBtn;
            val __ins_renderCache = __ins.renderCache;
            // Forwards a component event to the parent listeners
            fun emitEvent(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            fun genOnClickFn() {
                emitEvent("click");
            }
            val onClick = ::genOnClickFn;
            return fun(): Any? {
                // The "stop" modifier keeps the tap from also reaching click handlers on enclosing
                // views.
                return _cE("view", _uM("class" to "initPasswordBtnContain", "onClick" to withModifiers(onClick, _uA("stop"))), _uA(
                    _cE("text", _uM("class" to "initPasswordBtnText"), "完成")
                ));
            }
        }
        /**
         * Lazy, so the table is normalized once on first access; the styles0 getter builds a new
         * map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("initPasswordBtnContain" to _pS(_uM("height" to 45, "marginTop" to 15, "backgroundColor" to "#00c2c1", "justifyContent" to "center", "alignItems" to "center")), "initPasswordBtnText" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "fontWeight" to "bold")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * The parent receives "click" with no arguments, since emitEvent is called without any.
         */
        var emits: Map<String, Any?> = _uM("click" to null);
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
