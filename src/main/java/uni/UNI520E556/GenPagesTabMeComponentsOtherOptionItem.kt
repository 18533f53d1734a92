/*
 * Renders one row of a profile options list, where the numeric mode prop picks the icon, the label
 * and the page a tap opens. The setup function builds two computed values from the props, the
 * label text and a style object, plus a click handler. It then returns a render function that
 * reads these values on each render. A tap runs the app's login check before navigating. The
 * companion object holds the row styles and the prop defaults.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabMeComponentsOtherOptionItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var mode: Number by `$props`
    open var needBorderBtmLine: Boolean by `$props`
    companion object {
        var setup: (GenPagesTabMeComponentsOtherOptionItem) -> Any? = fun(props: GenPagesTabMeComponentsOtherOptionItem): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp.proxy as GenPagesTabMeComponentsOtherOptionItem
            val _cache = __temp.renderCache
            // Only mode 1 gives the first label; any other value, such as 2, 0 or 3, falls through
            // to the second label.
            val optionText = computed(fun(): String {
                if (numberEquals(props.mode, 1)) {
                    return "\u4e2a\u4eba\u8d44\u6599"
                }
                return "\u610f\u89c1\u53cd\u9988"
            })
            // When needBorderBtmLine is false this returns an empty object, so the row has no
            // bottom border; the object is rebuilt whenever the prop changes.
            val optionItemStyle = computed(fun(): UTSJSONObject {
                val style = UTSJSONObject()
                if (props.needBorderBtmLine) {
                    style.set("borderBottom", "1rpx solid #efefef")
                }
                return style
            })
            // Opens the page for this mode; stops when the app's login check fails
            fun gen_click_fn() {
                // Only an explicit false result blocks navigation; if vm is null the safe call
                // yields null, which is not equal to false, so the page still opens.
                if (getApp().vm?.checkLogin() == false) {
                    return
                }
                // The destination follows the same split as the label: mode 1 opens the info page,
                // and every other value, such as 2 or 5, opens the feedback add page.
                navigateTo(NavigateToOptions(url = if (numberEquals(props.mode, 1)) "/pages/me/info/index" else "/pages/me/myFeedback/add/index"))
            }
            val click = ::gen_click_fn
            return fun(): Any? {
                return _cE("view", _uM("class" to "tomeOptionItem", "style" to _nS(unref(optionItemStyle)), "onClick" to click), _uA(
                    _cE("view", _uM("class" to "tomeOptionItemLeftImageContain"), _uA(
                        if (numberEquals(__ins.mode, 1)) {
                            _cE("image", _uM("key" to 0, "src" to meInfoIcon, "class" to "tomeOptionItemLeftImage"))
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(__ins.mode, 2)) {
                            _cE("image", _uM("key" to 1, "src" to meFeedbackIcon, "class" to "tomeOptionItemLeftImage"))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("view", _uM("class" to "tomeOptionItemTextContain"), _uA(
                        _cE("text", _uM("class" to "tomeOptionItemText"), _tD(unref(optionText)), 1)
                    )),
                    _cE("view", _uM("class" to "tomeOptionItemRightIconContain"), _uA(
                        _cE("text", _uM("class" to "iconfont tomeOptionItemRightIcon"), "\ue665")
                    ))
                ), 4)
            }
        }
        /**
         * Built once, on first access, from styles0, and reused after that.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Each read of this getter builds a new map, so callers should read styles rather than
         * this property.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("tomeOptionItem" to _pS(_uM("height" to 55, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "tomeOptionItemLeftImageContain" to _pS(_uM("width" to 30, "height" to 30, "marginRight" to 10, "justifyContent" to "center", "alignItems" to "center")), "tomeOptionItemLeftImage" to _pS(_uM("width" to 30, "height" to 30, "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4)), "tomeOptionItemTextContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 55, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "tomeOptionItemText" to _pS(_uM("fontSize" to 14, "color" to "#333333")), "tomeOptionItemRightIconContain" to _pS(_uM("width" to 20, "height" to 20, "justifyContent" to "center", "alignItems" to "center")), "tomeOptionItemRightIcon" to _pS(_uM("color" to "#dedede", "fontSize" to 13)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With no props passed, mode defaults to 1 and needBorderBtmLine to false, so the row
         * shows the mode 1 icon, label and destination with no border.
         */
        var props = _nP(_uM("mode" to _uM("type" to "Number", "default" to 1), "needBorderBtmLine" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode",
            "needBorderBtmLine"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
