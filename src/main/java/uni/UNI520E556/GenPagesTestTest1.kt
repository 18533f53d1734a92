/*
 * Defines a page with two buttons, each with a 20px top margin. Pressing the first button builds a
 * small JSON object with two fields and logs what encodeUTSJsonObjectToBase64 returns for it. The
 * second button is bound to test2.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console

open class GenPagesTestTest1 : Page {
    @Suppress("USELESS_CAST")
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer){}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTestTest1) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __renderCache = __ins.renderCache
            val __ctx = __ins.proxy as GenPagesTestTest1
            fun gen_test1_fn() {
                // The anonymous UTSJSONObject subclass holds name and age as typed fields, and a
                // new object is built and encoded on every click.
                console.log(encodeUTSJsonObjectToBase64(object: UTSJSONObject() {
                    var name: String = "哥哥"
                    var age: Number = 12
                }
                ))
            }
            // Function references are handed to onClick, so each render passes the same handler
            // objects.
            val test1 = ::gen_test1_fn
            fun gen_test2_fn() {}
            val test2 = ::gen_test2_fn
            return fun(): Any? {
                // Flag 64 marks the root fragment's children as stable, and flag 4 on each button
                // marks its style binding for patching.
                return _cE(Fragment, null, _uA(
                    _cE("button", _uM("style" to _nS(_uM("margin-top" to "20px")), "onClick" to test1), "测试1", 4),
                    _cE("button", _uM("style" to _nS(_uM("margin-top" to "20px")), "onClick" to test2), "测试2", 4)
                ), 64)
            }
            ;
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The page declares no styles of its own, so its style table is an empty list merged with
         * the app-wide GenApp.styles, built once on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
    }
}
