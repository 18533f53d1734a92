/*
 * Reactive holder for pending third-party login data; __v_create wraps this instance in
 * LoginThirdStateReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LoginThirdState (
  @JsonNotNull open var thirdPartyLoginTmpData: ThirdPartyLoginTmpData,
):  UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return LoginThirdStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
