/*
 * Builds a page where the user edits a display name. On load it fetches whether a change is
 * allowed, the current name and a notice message, then copies the name into an editable value. The
 * input writes into userName. Computed values derived from userName and the fetched data control
 * the Save colour, whether saving is allowed and a length warning. Tapping Save runs toSubmit,
 * which sends the new name, updates the stored home info, navigates back and shows a toast. Saving
 * cannot succeed before the load response arrives, because canChangeUsername starts false.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * All of the page's behaviour lives in the companion's setup function and style maps; the
 * constructor only forwards the instance and renderer to Page.
 */
open class GenPagesMeInfoChangeUsername : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)

    companion object {
        // Runs once per page instance: it creates the reactive state, registers lifecycle hooks
        // and returns the render function that reads that state on every re-render.
        var setup: (__props: GenPagesMeInfoChangeUsername) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMeInfoChangeUsername;
            __ins.renderCache;
            // Starting at false keeps Save greyed out and the input disabled until the load
            // response sets it.
            var canChangeUsername = ref(false);
            var originalUserName = ref("");
            var userName = ref("");
            var message = ref("");
            onLoad(fun(options: OnLoadOptions){
                UserGetUserNameInfoApi().then(fun(res: UTSJSONObject){
                    // Each cast needs the response to carry that key with a Boolean or String
                    // value; a missing or differently typed field throws inside the callback, and
                    // the fields after it keep their previous values.
                    canChangeUsername.value = res["canChangeUsername"] as Boolean;
                    originalUserName.value = res["userName"] as String;
                    // The edit starts equal to the original, so canSubmit stays false until the
                    // user actually changes the text.
                    userName.value = originalUserName.value;
                    message.value = res["msg"] as String;
                }
                );
            }
            );
            // Linked to the input through the ref entry in the render function; it is null until
            // mount, which is why the focus call uses a safe call.
            var inputRef = ref<UniInputElement?>(null);
            onMounted(fun(){
                inputRef.value?.focus();
            }
            );
            // Saving is allowed only for a changed name of 3 to 10 characters
            var canSubmit = computed(fun(): Boolean {
                if (!canChangeUsername.value) {
                    return false;
                }
                // An unchanged name, including the initial state right after loading, can never be
                // saved.
                if (userName.value == originalUserName.value) {
                    return false;
                }
                // For example, "abc" (3 characters) passes, while "ab" (2) or an 11-character name
                // fails.
                return userName.value.length > 2 && userName.value.length < 11;
            }
            );
            // Controls the red warning. An empty field shows no warning; lengths 1 to 2 or 11 and
            // above show it, so "a" triggers it and "abcd" does not. It ignores canChangeUsername.
            var lengthInvalid = computed(fun(): Boolean {
                if (userName.value.length == 0) {
                    return false;
                }
                return userName.value.length <= 2 || userName.value.length >= 11;
            }
            );
            fun gen_toSubmit_fn() {
                // Returns silently while Save is greyed out, so taps on it have no effect.
                if (!canSubmit.value) {
                    return;
                }
                if (userName.value.length >= 2 && userName.value.length <= 16) {
                    // The name is captured here, so the request carries the text as it was at tap
                    // time.
                    val newUserName = userName.value;
                    // params carries the new name as its userName property.
                    val params = object : UTSJSONObject() {
                        var userName = newUserName
                    };
                    // The mask blocks further touches, including repeated Save taps, while the
                    // request is in flight.
                    showLoading(ShowLoadingOptions(title = "正在修改", mask = true));
                    // The loading mask is hidden on success and on failure.
                    UserChangeUsernameApi(params).then(fun(){
                        hideLoading();
                        // Reads userName.value when the promise resolves, not the captured
                        // newUserName.
                        user.updateHomeInfo("userName", userName.value);
                        navigateBack(null);
                        showToast(ShowToastOptions(title = "修改成功", icon = "none"));
                    }
                    , fun(){
                        hideLoading();
                    }
                    );
                } else {
                    showToast(ShowToastOptions(title = "昵称长度不符合规范", icon = "none"));
                }
            }
            // Function reference passed to the Save view's click handler.
            val toSubmit = ::gen_toSubmit_fn;
            // The render function is re-run on reactive changes; unref reads each ref's current
            // value into the vnode tree.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass);
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "修改昵称", "needUnderline" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "navRightSaveContain", "onClick" to withModifiers(toSubmit, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "navRightSaveText", "style" to _nS(_uM("color" to if (unref(canSubmit)) {
                                    "#f72c63"
                                } else {
                                    "#959595"
                                }))), "保存", 4)
                            ))
                        );
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "changeAccountContain"), _uA(
                        _cE("view", _uM("class" to "InputtContain"), _uA(
                            _cE("input", _uM("type" to "text", "ref_key" to "inputRef", "ref" to inputRef, "class" to "accountInput", "modelValue" to unref(userName), "onInput" to fun(`$event`: UniInputEvent){
                                // Each input event writes the typed value into the userName ref,
                                // which re-evaluates canSubmit and lengthInvalid.
                                userName = trySetRefValue(userName, `$event`.detail.value)
                            }
                            , "placeholder" to "请输入用户名", "disabled" to !unref(canChangeUsername)), null, 40, _uA(
                                "modelValue",
                                "disabled"
                            )),
                            _cE("view", _uM("class" to "checkContain"), _uA(
                                _cE("text", _uM("class" to "iconfont checkIcon"), "\ue64e")
                            ))
                        )),
                        _cE("view", _uM("class" to "accountDescCont"), _uA(
                            _cE("text", _uM("class" to "accountDesc"), _tD(unref(message)), 1)
                        )),
                        if (isTrue(unref(lengthInvalid))) {
                            // Rendered only while lengthInvalid is true; key 0 tells this branch
                            // apart from the placeholder node.
                            _cE("view", _uM("key" to 0, "class" to "userNameLengthDescContain"), _uA(
                                _cE("text", _uM("class" to "userNameLengthDesc"), "长度需要在2-11之间")
                            ))
                        } else {
                            // A comment placeholder keeps the child list the same shape when the
                            // warning is hidden.
                            _cC("v-if", true)
                        }
                    ))
                ), 64);
            }
        }
        ;
        // Built once, on first access, by merging this page's styles0 with the app-wide GenApp
        // styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles));
        }
        ;
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class-to-style map. Its keys must match the class strings in the render function
                // exactly, for example InputtContain as spelled there.
                return _uM("navRightSaveContain" to _pS(_uM("width" to 40, "height" to 40, "position" to "absolute", "right" to 15, "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "navRightSaveText" to _pS(_uM("fontSize" to 14, "fontWeight" to "normal")), "changeAccountContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "marginTop" to 25)), "InputtContain" to _pS(_uM("width" to 345, "height" to 45, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#c5c5c5", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "accountInput" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 25, "fontSize" to 15)), "checkContain" to _pS(_uM("width" to 45, "height" to 50, "justifyContent" to "center", "alignItems" to "center")), "checkIcon" to _pS(_uM("color" to "#08e298", "fontSize" to 15)), "accountDescCont" to _pS(_uM("width" to 345, "marginTop" to 15)), "accountDesc" to _pS(_uM("fontSize" to 11, "lineHeight" to "14px", "marginTop" to 15, "color" to "#6e6e6e")), "userNameLengthDescContain" to _pS(_uM("width" to 345)), "userNameLengthDesc" to _pS(_uM("fontSize" to 11, "lineHeight" to "14px", "marginTop" to 15, "color" to "#ff0000")));
            }
        var inheritAttrs = true
        // These empty maps mean the page declares no injections, emitted events, props or locally
        // registered components.
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
