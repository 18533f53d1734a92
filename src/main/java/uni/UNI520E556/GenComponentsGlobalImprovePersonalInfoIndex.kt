/*
 * Shows a modal dialog that asks a logged-in user to fill in a user name, a gender and a birthday.
 * Child components report each value through callbacks that write into per-instance refs. The
 * `canSubmit` computed value reads those refs, and it drives both the submit button's colour and
 * whether a tap on the button submits. The dialog is shown or hidden by `checkShowInfo`, which
 * runs once on mount and again whenever `user.state.improvePersonalInfoIsShow` changes.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsGlobalImprovePersonalInfoIndex: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsGlobalImprovePersonalInfoIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalImprovePersonalInfoIndex
            val _cache = __ins.renderCache
            var userName = ref<String>("")
            var userNameCanUse = ref<Boolean>(false)
            // The name editor sends the text together with its own validity flag. Both are stored
            // so that `canSubmit` can require the flag as well as the length check.
            fun changeUserName(username: String, isMachCheck: Boolean) {
                userName.value = username
                userNameCanUse.value = isMachCheck
            }
            var gender = ref<String>("")
            // Each option uses the same string for its label and its value, so the stored gender
            // is exactly the text shown in the select item.
            val genderOptions: UTSArray<popMenuSlectOptionItem> = _uA(
                popMenuSlectOptionItem("男", "男"),
                popMenuSlectOptionItem("女", "女")
            )
            val popMenuSelectOptionRef = ref<VueComponent?>(null)
            fun preSelectGender() {
                // Passes the current gender so the option popup can mark it as preselected. The
                // ref is filled by the `ref` binding in the render function, so this only works
                // after the first render.
                popMenuSelectOptionRef.value!!.`$callMethod`("show", gender.value)
            }
            fun selGender(genderVal: String) {
                gender.value = genderVal
            }
            val popMenuSelectDateRef = ref<VueComponent?>(null)
            var birthday = ref<String>("")
            // When no birthday has been chosen yet, the popup opens at the fixed date. For
            // example, an empty `birthday` opens at "2000-06-01", while "1995-03-10" reopens at
            // that date.
            fun preSelectBirthDay() {
                popMenuSelectDateRef.value?.`$callMethod`("show", (if (birthday.value.length > 0) {
                    birthday.value
                } else {
                    "2000-06-01"
                }))
            }
            fun selectBirthDay(date: String) {
                birthday.value = date
            }
            val popMenuCenterRef = ref<VueComponent?>(null)
            val improvePersonalInfoIsShow = computed(fun(): Boolean {
                return user.state.improvePersonalInfoIsShow
            })
            // Showing the dialog clears all three fields first, so every appearance starts blank.
            // It is hidden whenever the user is logged out or the flag is false.
            fun checkShowInfo() {
                if (user.state.isLogin && improvePersonalInfoIsShow.value) {
                    userName.value = ""
                    gender.value = ""
                    birthday.value = ""
                    popMenuCenterRef.value?.`$callMethod`("show")
                } else {
                    popMenuCenterRef.value?.`$callMethod`("hide")
                }
            }
            // Needed because the watch below fires only on changes, not for the value the flag
            // already has at mount.
            onMounted(fun(){
                checkShowInfo()
            })
            watch(improvePersonalInfoIsShow, fun(){
                checkShowInfo()
            })
            // Any empty field, or a name outside 2 to 10 characters (measured by `String.length`),
            // gives false. Otherwise the child's validity flag decides. For example, "A" gives
            // false, while "Alice" with a gender, a birthday and the flag set to true gives true.
            val canSubmit = computed(fun(): Boolean {
                return if (userName.value == "" || gender.value == "" || birthday.value == "" || userName.value.length < 2 || userName.value.length > 10) {
                    false
                } else {
                    userNameCanUse.value
                }
            }
            )
            // Only the alpha of the background changes, 1 when submittable and 0.4 when not. The
            // 100ms linear transition in the styles animates the change.
            val initInfoSubBtmContainStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var backgroundColor = (if (canSubmit.value) {
                        "rgba(0,194,194,1)"
                    } else {
                        "rgba(0,194,194,0.4)"
                    });
                }
            }
            )
            // Does nothing while the form is incomplete. It does not hide the dialog itself;
            // closing is left to `checkShowInfo` when the flag changes.
            fun toSubmit() {
                if (canSubmit.value) {
                    user.improvePersonalInfo(userName.value, birthday.value, gender.value)
                }
            }
            return fun(): Any? {
                // `clickMaskHide` is false, so tapping outside cannot dismiss the dialog. The
                // numeric arguments are Vue patch flags: 8 with a list of the dynamic props, 4 for
                // a dynamic style and 512 for nodes that carry a ref.
                return _cV(unref(GenComponentsPopMenuPopMenuCenterClass), _uM("ref_key" to "popMenuCenterRef", "ref" to popMenuCenterRef, "width" to "345px", "height" to "305px", "clickMaskHide" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "improvePersonalInfoCOntain"), _uA(
                            _cE("view", _uM("class" to "initUserInfoTop"), _uA(
                                _cE("text", _uM("class" to "initUserInfoTitle"), "请完善个人资料,能让我们能更好的记住你")
                            )),
                            _cV(unref(GenComponentsGlobalImprovePersonalInfoComponentsEnterUserNameClass), _uM("onChange" to ::changeUserName)),
                            _cV(unref(GenComponentsGlobalImprovePersonalInfoComponentsSelectItemClass), _uM("name" to "性别", "placeHolder" to "请选择性别", "value" to unref(gender), "onClick" to ::preSelectGender), null, 8, _uA("value")),
                            _cV(unref(GenComponentsGlobalImprovePersonalInfoComponentsSelectItemClass), _uM("name" to "出生", "placeHolder" to "请选择出生年月", "value" to unref(birthday), "onClick" to ::preSelectBirthDay), null, 8, _uA("value")),
                            _cE("view", _uM("class" to "initInfoSubBtmContain", "style" to _nS(unref(initInfoSubBtmContainStyle)), "onClick" to ::toSubmit), _uA(
                                _cE("text", _uM("class" to "initInfoSubBtmText"), "提交")
                            ), 4),
                            _cV(unref(GenComponentsPopMenuPopMenuSelectDateClass), _uM("ref_key" to "popMenuSelectDateRef", "ref" to popMenuSelectDateRef, "onChange" to ::selectBirthDay), null, 512),
                            _cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "popMenuSelectOptionRef", "ref" to popMenuSelectOptionRef, "onSelect" to ::selGender, "title" to "请选择性别", "options" to unref(genderOptions)), null, 8, _uA("options"))
                        ))
                    )
                }), "_" to 1), 512)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        /**
         * Built on first access and cached afterwards, whereas `styles0` builds a new map on every
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Sizes are plain numbers without units. The `@TRANSITION` entry repeats the
                // button's transition settings in the separate form this map uses for transitions.
                return _uM("improvePersonalInfoCOntain" to _pS(_uM("width" to 345, "height" to 305, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15)), "initUserInfoTop" to _pS(_uM("height" to 50, "justifyContent" to "center", "alignItems" to "center")), "initUserInfoTitle" to _pS(_uM("fontSize" to 14, "color" to "#333333", "fontWeight" to "bold")), "initInfoSubBtmContain" to _pS(_uM("height" to 40, "marginTop" to 15, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "100ms", "transitionTimingFunction" to "linear")), "initInfoSubBtmText" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")), "@TRANSITION" to _uM("initInfoSubBtmContain" to _uM("property" to "backgroundColor", "duration" to "100ms", "timingFunction" to "linear")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
