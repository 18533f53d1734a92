/*
 * A page for editing the user's signature. On load, the stored sign is copied into the signInput
 * ref, and the textarea keeps that ref up to date as the user types. Two computed values come from
 * it: the count of characters left and whether the text differs from the stored sign. Tapping the
 * done button checks the length, shows a loading mask and calls UserChangeSignApi. In the success
 * callback it updates the user store, navigates back and shows a toast; the second callback only
 * hides the loading. Styles merge this page's own rules with the app's shared ones.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeInfoChangesign : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesMeInfoChangesign) -> Any? = fun(__props: GenPagesMeInfoChangesign): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesMeInfoChangesign;
            val _cache = __ins.renderCache;
            var signInput = ref("");
            // remaining characters out of the 22 allowed
            var signLength = computed(fun(): Number {
                val sign = signInput.value;
                val len = sign.length;
                // Clamped at zero, so 5 characters give 17 while 22 or more give 0, and the
                // counter never shows a negative number.
                return if (len < 22) {
                    22 - len;
                } else {
                    0;
                }
            }
            );
            // True only once the text differs from the stored sign; the render function uses it to
            // switch the done button between green with white text and grey with grey text.
            var canSave = computed(fun(): Boolean {
                return if (signInput.value == user.state.userInfo.sign) {
                    false;
                } else {
                    true;
                }
            }
            );
            onLoad(fun(options: OnLoadOptions) {
                // Seeds the input from the store when the page loads, which also leaves canSave
                // false until the user edits.
                signInput.value = user.state.userInfo.sign;
            }
            );
            fun clickFn() {
                // A check on top of the textarea's maxlength of 22: text of 23 or more characters
                // shows a toast and returns before any request is made.
                if (signInput.value.length > 22) {
                    showToast(ShowToastOptions(title = "字数超出22了", icon = "none"));
                    return;
                }
                hideKeyboard(null);
                // The mask blocks further taps while the request is pending; both callbacks below
                // hide it again.
                showLoading(ShowLoadingOptions(title = "正在修改", mask = true));
                UserChangeSignApi(object : UTSJSONObject() {
                    var sign = signInput.value
                }
                ).then(fun(res: UTSJSONObject) {
                    hideLoading();
                    // Writes the new sign into the store before going back, reading signInput
                    // again rather than the object that was sent.
                    user.updateHomeInfo("sign", signInput.value);
                    navigateBack(null);
                    showToast(ShowToastOptions(title = "修改成功", icon = "none"));
                }
                , fun() {
                    hideLoading();
                }
                );
            }
            // Passed as the done button's click handler, wrapped with the stop modifier so the tap
            // does not reach parent handlers.
            val click = ::clickFn;
            return fun(): Any? {
                val GlobalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass);
                return _cE("view", null, _uA(_cV(GlobalNav, _uM("title" to "设置个性签名", "needUnderline" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "completeContain", "style" to _nS(_uM("backgroundColor" to if (unref(canSave)) {
                        "#4cd964";
                    } else {
                        "#e1e1e1";
                    })), "onClick" to withModifiers(click, _uA("stop"))), _uA(_cE("text", _uM("class" to "completeText", "style" to _nS(_uM("color" to if (unref(canSave)) {
                        "#FFF";
                    } else {
                        "#b0b0b0";
                    }))), "完成", 4)), 4));
                }
                ), "_" to 1)), _cE("view", _uM("class" to "textareacont"), _uA(_cE("textarea", _uM("ref" to "textarea", "auto-focus" to true, "modelValue" to unref(signInput), "onInput" to fun(`$event`: UniInputEvent){
                    // Feeds each input event's text back into signInput, which drives the counter
                    // text and the button colours.
                    signInput = trySetRefValue(signInput, `$event`.detail.value);
                }, "class" to "textarea", "maxlength" to "22", "placeholder" to "请输入签名"), null, 40, _uA("modelValue")), _cE("text", _uM("class" to "signnum"), _tD(unref(signLength)) + "/22", 1)))));
            }
            ;
        }
        ;
        /**
         * Computed once on first access by merging this page's styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // completeContain's grey background is the default; the inline style in the render
                // function replaces it with green when canSave is true.
                return _uM("contain" to _pS(_uM("backgroundColor" to "#FFFFFF")), "completeContain" to _pS(_uM("width" to 55, "height" to 30, "position" to "absolute", "top" to 5, "right" to 15, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#e1e1e1", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "completeText" to _pS(_uM("fontSize" to 12)), "textareacont" to _pS(_uM("height" to 60, "position" to "relative")), "textarea" to _pS(_uM("fontSize" to 16, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "height" to 60, "backgroundColor" to "#FFFFFF", "color" to "#666666")), "signnum" to _pS(_uM("position" to "absolute", "right" to 6, "bottom" to 6, "fontSize" to 12, "color" to "#000000", "fontWeight" to "400")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The page declares no props, emits, injections or local components.
         */
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
