/*
 * Reactive proxy for LoginThirdState. Reads and writes of thirdPartyLoginTmpData go to the wrapped
 * raw object through _tRG and _tRS, carrying the readonly and shallow flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LoginThirdStateReactiveObject (
  __v_raw: LoginThirdState,
  __v_isReadonly: Boolean,
  __v_isShallow: Boolean,
  __v_skip: Boolean,
):  LoginThirdState(__v_raw.thirdPartyLoginTmpData), IUTSReactive<LoginThirdState> {
  override var __v_raw: LoginThirdState;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  init{
    this.__v_raw = __v_raw;
    this.__v_isReadonly = __v_isReadonly;
    this.__v_isShallow = __v_isShallow;
    this.__v_skip = __v_skip;
  }
  /**
   * Builds a new proxy over the same raw object with other flags, so clones share one state.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LoginThirdStateReactiveObject {
    return LoginThirdStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }

  override var thirdPartyLoginTmpData: ThirdPartyLoginTmpData
    get() {
      return _tRG(__v_raw, "thirdPartyLoginTmpData", __v_raw.thirdPartyLoginTmpData, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // A refused write returns before the raw field changes or _tRS sees the old value.
      if (!__v_canSet("thirdPartyLoginTmpData")) {
        return
      }
      val from = __v_raw.thirdPartyLoginTmpData;
      __v_raw.thirdPartyLoginTmpData = value
      _tRS(__v_raw, "thirdPartyLoginTmpData", from, value)
    }
}
