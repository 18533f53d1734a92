/*
 * Renders a profile page with four rows read from user.state.userInfo, plus two popup pickers. The
 * nickname and signature rows open separate pages. The gender and birthday rows open pickers
 * reached through refs. setup runs once, builds the handlers and refs, and returns a render
 * function that re-reads the store on each render. A picker's choice is sent to the server under a
 * loading mask and written into the store through updateHomeInfo only on success, so the rows show
 * the new value on the next render.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMeInfoIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * The returned closure is the render function; everything declared above it is created
         * once per page instance and captured by it.
         */
        var setup: (__props: GenPagesMeInfoIndex) -> Any = fun(__props: GenPagesMeInfoIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeInfoIndex
            val _cache = __ins.renderCache
            val changeUsername = fun() {
                navigateTo(NavigateToOptions(url = "/pages/me/info/changeUsername"
                , animationType = "slide-in-bottom"));
            }
            // Label and value are the same string, so the value passed back to selGender can be
            // compared directly with the stored gender.
            var options = _uA(
                popMenuSlectOptionItem("男", "男")
                ,popMenuSlectOptionItem("女", "女")
            )
            // Stays null until the render binds it via "ref"/"ref_key" to the option popup;
            // preSelGender depends on that binding existing.
            var popMenuSelectOptionRef = ref<VueComponent?>(null);
            val preSelGender = fun() {
                // Passes the current gender to the popup's show method, presumably to preselect
                // it; the popup's own code decides what it does with it.
                popMenuSelectOptionRef.value!!.`$callMethod`("show", user.state.userInfo.gender)
            }
            val selGender = fun(s : String) {
                console.log(s)
                // Choosing the gender already stored only logs it and sends no request.
                if (s != user.state.userInfo.gender) {
                    showLoading(ShowLoadingOptions(title = "正在修改", mask = true))
                    UserChangeGenderApi(_uO(
                        "gender" to s
                    )).then(fun(){
                        hideLoading()
                        // The store is updated only after the request succeeds, so a failed
                        // request leaves the row showing the old value.
                        user.updateHomeInfo("gender", s)
                    }
                    , fun(){
                        // On rejection the mask is removed and nothing else changes.
                        hideLoading()
                    })
                }
            }
            var popMenuSelectDateRef = ref<VueComponent?>(null);
            val preSelBirthday = fun() {
                // Uses a safe call, so a tap before the date popup is mounted does nothing.
                popMenuSelectDateRef.value?.`$callMethod`("show", user.state.userInfo.birthday)
            }
            // Unlike selGender, every date the picker emits is sent, even if it equals the stored
            // birthday.
            val changeBirtyday = fun(s : String) {
                showLoading(ShowLoadingOptions(title = "正在修改", mask = true))
                UserChangeBirthdayApi(_uO(
                    "birthday" to s
                )).then(fun(){
                    hideLoading()
                    user.updateHomeInfo("birthday", s)
                }
                , fun(){
                    hideLoading()
                })
            }
            val changesign = fun() {
                navigateTo(NavigateToOptions(url = "/pages/me/info/changesign"
                , animationType = "slide-in-bottom"));
            }
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                // The numbers are Vue patch flags: 8 marks the listed props as dynamic, 512 forces
                // patching so the ref stays bound, and 64 marks the fragment's children as stable.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "个人资料")),
                    _cV(unref(GenPagesMeInfoComponentsMenusubClass), _uM("desc" to "昵称", "content" to unref(user).state.userInfo.userName, "onClick" to changeUsername), null, 8, _uA(
                        "content"
                    )),
                    _cV(unref(GenPagesMeInfoComponentsMenusubClass), _uM("desc" to "性别", "content" to unref(user).state.userInfo.gender, "onClick" to preSelGender), null, 8, _uA(
                        "content"
                    )),
                    _cV(unref(GenPagesMeInfoComponentsMenusubClass), _uM("desc" to "出生日期", "content" to unref(user).state.userInfo.birthday, "onClick" to preSelBirthday), null, 8, _uA(
                        "content"
                    )),
                    _cV(unref(GenPagesMeInfoComponentsMenusubClass), _uM("desc" to "个性签名", "content" to unref(user).state.userInfo.sign, "onClick" to changesign), null, 8, _uA(
                        "content"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuSelectOptionClass), _uM("ref_key" to "popMenuSelectOptionRef", "ref" to popMenuSelectOptionRef, "onSelect" to selGender, "title" to "请选择性别", "options" to unref(options)), null, 8, _uA(
                        "options"
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuSelectDateClass), _uM("ref_key" to "popMenuSelectDateRef", "ref" to popMenuSelectDateRef, "onChange" to changeBirtyday), null, 512)
                ), 64)
            }
        }
        /**
         * Built lazily on first access, and only from the app-wide styles in GenApp.styles, since
         * no page-level styles are passed in.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so the page takes no input from its caller.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
