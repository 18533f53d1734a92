/*
 * Builds the first forgot-password page: a nav bar and an account layout holding a phone entry
 * field and a next button. Typed text reaches the phone ref through changePhone, and a watcher
 * sends isPhoneNumber's result for each new value to the button's changeValid method. A click runs
 * toNext, which checks the number again and then calls LoginSendCodeWhenRetrievePasswordApi. On
 * success it opens step2 with the phone and the returned key in the query. setup runs once per
 * page instance and returns the render function, which later renders reuse.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesForgotPasswordStep1 : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
  }
  companion object {
    var setup = fun(__props: GenPagesForgotPasswordStep1): Any {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesForgotPasswordStep1
      val _cache = __ins.renderCache
      val phone = ref("")
      // Wired as the onChange handler of the phone entry component and is the only place that
      // writes phone.
      val changePhone = fun(value: String){
        phone.value = value
      }
      // Vue sets this through the "ref" prop of the button component when that component mounts,
      // and it stays null until then.
      val btnRef = ref<Any?>(null)
      // The non-null assertion holds only once the button has mounted.
      watch(phone, fun(data: String) {
        (btnRef.value as VueComponent?)!!.`$callMethod`("changeValid", isPhoneNumber(data))
      }
      )
      val toNext = fun(){
        // A click with a number that fails isPhoneNumber does nothing at all: there is no request
        // and no toast.
        if (isPhoneNumber(phone.value)) {
          showToast(ShowToastOptions(title = "正在发送验证码", icon = "none"))
          LoginSendCodeWhenRetrievePasswordApi(object : UTSJSONObject() {
            var phone = phone.value
          })
            .then(fun(res: UTSJSONObject){
              // The three fields are cast with no null check, so the response must carry each of
              // them with these types or the handler throws.
              val isSuccess = res.get("isSuccess") as Boolean
              val message = res.get("message") as String
              val key = res.get("key") as String
              if (isSuccess) {
                hideLoading()
                // The key from the response goes to step2 together with the phone, so the next
                // step can pair the code with this request.
                navigateTo(NavigateToOptions(url = "/pages/forgotPassword/step2?phone=${phone.value}&key=${key}"))
                showToast(ShowToastOptions(title = "发送成功", icon = "none"))
              } else {
                showToast(ShowToastOptions(title = message, icon = "error"))
              }
            }
            , fun(){
            }
            )
        }
      }
      return fun(): Any? {
        val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
        return _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
          _cV(_component_globalNav, _uM("title" to "找回密码")),
          _cV(unref(GenComponentsAccountLoginLayourClass), null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
              _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                _cV(unref(GenComponentsAccountLoginPhoneEnterClass), _uM("onChange" to changePhone, "autoFocus" to true)),
                _cV(unref(GenComponentsAccountLoginBtmClass), _uM("ref_key" to "loginCommonBtmRef", "ref" to btnRef, "desc" to "下一步", "onClick" to toNext), null, 512 /* NEED_PATCH */)
              ), 4 /* STYLE */)
            )
          }
          ), "_" to 1 /* STABLE */))
        ), 4 /* STYLE */)
      }
    }
    ;
    var inheritAttrs = true
    /**
     * These are static component options: there are no own props, emits or injects, and styles
     * come only from GenApp.styles.
     */
    var components = _uM<String, CreateVueComponent>()
    var props = _nP(_uM())
    var propsNeedCastKeys = _uA<String>()
    var emits: Map<String, Any?> = _uM()
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(), _uA(
        GenApp.styles
      ))
    }
    var inject: Map<String, Map<String, Any?>> = _uM()
  }
}
