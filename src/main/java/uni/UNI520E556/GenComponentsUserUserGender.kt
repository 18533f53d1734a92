/*
 * Renders a rounded badge with a gender icon and an optional age, coloured according to the gender
 * prop. setup reads the gender and age props and turns gender into a background class through a
 * computed value. It then returns a render closure that rebuilds the view, joining the fixed base
 * class with that derived class. The styles are normalized once from styles0 into the lazy styles
 * value. The props defaults are "男" and 0, so a badge given no props shows the "男" icon and no
 * age.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsUserUserGender : VueComponent {
    /**
     * Both gender and age are delegated to the instance's props map, so a read returns the value
     * the parent passed or else the declared default.
     */
    var gender: String by `$props`
    var age: Number by `$props`
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    companion object {
        var setup: (__props: GenComponentsUserUserGender) -> Any? = fun(__props: GenComponentsUserUserGender): Any? {
            val __ins = getCurrentInstance()!!

            val _ctx = __ins.proxy as GenComponentsUserUserGender

            val _cache = __ins.renderCache

            // class name for the background colour of the selected gender
            val gender = computed<String>(fun(): String {
                // The match is exact: any value other than "男" or "女" falls through to the last
                // branch, which adds no colour class, so the badge keeps only the xingbiegender
                // layout with no background.
                if (__props.gender == "男") {
                    return "xingbiemale"
                } else if (__props.gender == "女") {
                    return "xingbiefemale"
                } else {
                    return ""
                }
            }
            )


            return fun(): Any? {
                // _nC merges the base class and the computed class into one class list, and the
                // trailing flag 2 marks the class as dynamic. For "女" the list becomes
                // xingbiegender plus xingbiefemale.
                return _cE("view", _uM("class" to _nC(_uA(
                    "xingbiegender",
                    unref(gender)
                ))), _uA<VNode>(
                    if (_ctx.gender == "男") {
                        // Each conditional child has a fixed key (0, 1, 2) and leaves a v-if
                        // comment placeholder when it is hidden, so the children keep their
                        // positions between renders.
                        _cE("text", _uM("key" to 0, "class" to "iconfont genderIcon"), "\ue71c")
                    } else {
                        _cC("v-if", true)
                    },
                    if (_ctx.gender == "女") {
                        _cE("text", _uM("key" to 1, "class" to "iconfont genderIcon"), "\ue635")
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(_ctx.age)) {
                        // isTrue hides the age text when age is 0, which is also the default, so
                        // an age of 0 is never shown. An age of 25 renders as the text "25", and
                        // the flag 1 marks that text as dynamic.
                        _cE("text", _uM("key" to 2, "class" to "xingeage"), _tD(_ctx.age), 1)
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        /**
         * Built on first access from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * This getter builds a new map on every read, and only the styles property caches it. A
         * radius of 14 on a height of 14 fully rounds both ends.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                        "xingbiegender" to _pS(
                            _uM(
                                "height" to 14,
                                "borderTopLeftRadius" to 14,
                                "borderTopRightRadius" to 14,
                                "borderBottomRightRadius" to 14,
                                "borderBottomLeftRadius" to 14,
                                "paddingTop" to 0,
                                "paddingRight" to 5,
                                "paddingBottom" to 0,
                                "paddingLeft" to 5,
                                "display" to "flex",
                                "flexDirection" to "row",
                                "justifyContent" to "space-between",
                                "alignItems" to "center"
                            )
                        ),
                        "xingbiemale" to _pS(
                            _uM("backgroundColor" to "#58cae0")
                        ),
                        "xingbiefemale" to _pS(
                            _uM("backgroundColor" to "#de5d9e")
                        ),
                        "genderIcon" to _pS(
                            _uM("color" to "#FFFFFF", "fontSize" to 12)
                        ),
                        "xingeage" to _pS(
                            _uM("color" to "#ffffff", "fontSize" to 10, "paddingTop" to 0, "paddingRight" to 1, "paddingBottom" to 0, "paddingLeft" to 3)
                        )
                    )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * A parent that omits both props gets gender "男", which shows the first icon with the
         * xingbiemale colour, and age 0, which hides the age text.
         */
        var props = _nP(
            _uM("gender" to _uM("type" to "String", "default" to "男"), "age" to _uM("type" to "Number", "default" to 0))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "gender",
            "age"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
