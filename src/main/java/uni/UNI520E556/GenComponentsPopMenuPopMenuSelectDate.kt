/*
 * A bottom sheet for entering a date as text. show(date) seeds the date ref and opens the sheet;
 * the input displays that ref, and each input event overwrites it. The title bar's done event runs
 * done, which normalizes the text. Valid text closes the sheet and emits "change"; invalid text
 * leaves the sheet open and shows a toast. A tap on the dark mask closes the sheet without
 * emitting, and taps inside the sheet are stopped from reaching the mask.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.parseInt
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Date picker popup: show(date) opens it on that date ("yyyy-mm-dd"); the date is edited in the input
 * and 完成 emits "change" with the date written as yyyy-mm-dd. A date that does not exist, or one
 * after today, is refused with a toast and the popup stays open.
 */
open class GenComponentsPopMenuPopMenuSelectDate : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var title: String by `$props`
    /**
     * show takes a nullable start date, and null opens the sheet with an empty input.
     */
    open var show: (date: String?) -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as (date: String?) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    open var hide: () -> Unit
        get() {
            return unref(this.`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "hide", value)
        }
    companion object {
        var setup: (__props: GenComponentsPopMenuPopMenuSelectDate, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPopMenuPopMenuSelectDate
            val _cache = __ins.renderCache
            val isShow = ref(false)
            val date = ref("")
            fun gen_show_fn(initDate: String?) {
                date.value = initDate ?: ""
                isShow.value = true
            }
            val show = ::gen_show_fn
            fun gen_hide_fn() {
                isShow.value = false
            }
            val hide = ::gen_hide_fn
            __expose(_uM("show" to show, "hide" to hide))
            // Left-pads to two digits, so 6 gives "06" and 12 gives "12". The value is cut to an
            // integer first.
            fun pad(n: Number): String {
                return if (n < 10) "0" + n.toInt().toString() else n.toInt().toString()
            }
            // The date as yyyy-mm-dd, or null when the text is no real date up to today.
            fun gen_normalize_fn(text: String): String? {
                // Spaces are allowed around the text, and month and day may have one or two
                // digits, but the year must have exactly four. A slash separator or a five-digit
                // year fails the match.
                val m = Regex("^\\s*(\\d{4})-(\\d{1,2})-(\\d{1,2})\\s*$").find(text)
                if (m == null) {
                    return null
                }
                val y = parseInt(m.groupValues[1])
                val mo = parseInt(m.groupValues[2])
                val d = parseInt(m.groupValues[3])
                // LocalDate.of throws for an impossible day, such as month 13 or day 31 in a
                // 30-day month, and that throw becomes null here.
                val day = try {
                    java.time.LocalDate.of(y.toInt(), mo.toInt(), d.toInt())
                } catch (e: Exception) {
                    return null
                }
                // Today passes but tomorrow does not, because isAfter is strict and now() reads
                // the device's current date. Years before 1900 are refused even when the day
                // exists.
                if (day.isAfter(java.time.LocalDate.now()) || y < 1900) {
                    return null
                }
                // Example: a month of 6 and a day of 1 come out as -06-01 after the four-digit
                // year, and any spaces around the input are gone.
                return y.toInt().toString() + "-" + pad(mo) + "-" + pad(d)
            }
            val normalize = ::gen_normalize_fn
            // Nothing is emitted, and the sheet stays open, until the text passes normalize. The
            // emitted value is the normalized form, not the raw text.
            fun gen_done_fn() {
                val value = normalize(date.value)
                if (value == null) {
                    showToast(ShowToastOptions(title = "请输入正确的日期,如2000-06-01", icon = "none"))
                    return
                }
                hide()
                __ins.emit("change", value)
            }
            val done = ::gen_done_fn
            return fun(): Any? {
                return if (unref(isShow)) {
                    _cE("view", _uM("key" to 0, "class" to "selectDateMask", "onClick" to hide), _uA(
                        _cE("view", _uM("class" to "selectDateContent", "onClick" to withModifiers(fun(){}, _uA("stop"))), _uA(
                            _cV(unref(GenComponentsInteractiveComponentsCommnTitleClass), _uM("title" to _ctx.title, "onDone" to done), null, 8, _uA("title")),
                            _cE("input", _uM("class" to "selectDateInput", "type" to "text", "placeholder" to "yyyy-mm-dd", "modelValue" to unref(date), "onInput" to fun(event: UniInputEvent){
                                // Every input event replaces date, so done always checks the
                                // latest text, and the input's modelValue is refreshed from date
                                // on each render.
                                date.value = event.detail.value
                            }), null, 8, _uA("modelValue"))
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("change" to null)
        var props = _nP(_uM("title" to _uM("type" to "String", "default" to "选择日期")))
        var propsNeedCastKeys: UTSArray<String> = _uA("title")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask pushes the sheet to the bottom with flex-end. Its zIndex of 55 puts it
                // below the confirm dialog's 60 and above the article mask's 50.
                return _uM("selectDateMask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.3)", "justifyContent" to "flex-end", "zIndex" to 55)), "selectDateContent" to _pS(_uM("width" to "100%", "paddingBottom" to 30, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12)), "selectDateInput" to _pS(_uM("height" to 44, "marginTop" to 10, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 15, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "fontSize" to 16, "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)))
            }
    }
}
