/*
 * Wraps a HomeUserData so that every property read and write goes to __v_raw, not to this object's
 * own inherited fields. Each getter hands the raw object, the property name, its current value and
 * the readonly and shallow flags to _tRG, and returns what comes back. Each setter first asks
 * __v_canSet, then stores the value on __v_raw and reports the old and new values to _tRS. Clones
 * share one __v_raw, so a change made through any of them is seen by all.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor gets __v_raw's current values because HomeUserData requires them, but
 * the accessors below never read those inherited fields, so they keep their construction-time
 * values.
 */
@Suppress("INVALID_BYTE", "INVALID_CHARACTER_FROM_TYPE_STRING", "INVALID_FLOAT", "INVALID_CHAR")
internal class HomeUserDataReactiveObject(__v_raw: HomeUserData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : HomeUserData(__v_raw.userId, __v_raw.faceUrl, __v_raw.gender, __v_raw.userLevel, __v_raw.userTagList, __v_raw.age, __v_raw.createTime, __v_raw.lastLoginTime, __v_raw.homeCoverPhoto, __v_raw.ipAddr, __v_raw.userName, __v_raw.sign), IUTSReactive<HomeUserData> {
  /**
   * Declared lateinit because it is assigned in init rather than at declaration; reading it before
   * that assignment throws.
   */
  @Suppress("INAPPLICABLE_LATEINIT_MODIFIER")
  override lateinit var __v_raw: HomeUserData
  override var __v_isReadonly: Boolean = false
  override var __v_isShallow: Boolean = false
  override var __v_skip: Boolean = false
  init {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  /**
   * Builds a new wrapper over the same __v_raw with other flags, such as a readonly view of a
   * writable one, without copying the data.
   */
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeUserDataReactiveObject {
    return HomeUserDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var userId: Number
    get() {
      // The raw value is read first and passed to _tRG with the flags; whatever _tRG returns is
      // what callers see.
      return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      // When __v_canSet refuses, the write is dropped silently: __v_raw keeps its value and _tRS
      // is not called.
      if (!__v_canSet("userId")) {
        return
      }
      // Taken before the assignment below; read afterwards, it would give _tRS the new value
      // twice, e.g. 3 and 3 instead of 2 and 3 when userId goes from 2 to 3.
      var oldValue = __v_raw.userId
      __v_raw.userId = value
      // Runs only after __v_raw already holds the new value, and names the one field that changed.
      _tRS(__v_raw, "userId", oldValue, value)
    }
  override var faceUrl: String
    get() {
      return _tRG(__v_raw, "faceUrl", __v_raw.faceUrl, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("faceUrl")) {
        return
      }
      var oldValue = __v_raw.faceUrl
      __v_raw.faceUrl = value
      _tRS(__v_raw, "faceUrl", oldValue, value)
    }
  override var gender: String
    get() {
      return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("gender")) {
        return
      }
      var oldValue = __v_raw.gender
      __v_raw.gender = value
      _tRS(__v_raw, "gender", oldValue, value)
    }
  override var userLevel: Number
    get() {
      return _tRG(__v_raw, "userLevel", __v_raw.userLevel, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("userLevel")) {
        return
      }
      var oldValue = __v_raw.userLevel
      __v_raw.userLevel = value
      _tRS(__v_raw, "userLevel", oldValue, value)
    }
  override var userTagList: UTSArray<GlobalEnumItem>
    get() {
      // _tRG receives the array itself; replacing the whole array goes through the setter, but
      // changing its items does not pass through this setter.
      return _tRG(__v_raw, "userTagList", __v_raw.userTagList, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("userTagList")) {
        return
      }
      var oldValue = __v_raw.userTagList
      __v_raw.userTagList = value
      _tRS(__v_raw, "userTagList", oldValue, value)
    }
  override var age: Number
    get() {
      return _tRG(__v_raw, "age", __v_raw.age, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("age")) {
        return
      }
      var oldValue = __v_raw.age
      __v_raw.age = value
      _tRS(__v_raw, "age", oldValue, value)
    }
  override var createTime: String
    get() {
      return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("createTime")) {
        return
      }
      var oldValue = __v_raw.createTime
      __v_raw.createTime = value
      _tRS(__v_raw, "createTime", oldValue, value)
    }
  override var lastLoginTime: String
    get() {
      return _tRG(__v_raw, "lastLoginTime", __v_raw.lastLoginTime, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("lastLoginTime")) {
        return
      }
      var oldValue = __v_raw.lastLoginTime
      __v_raw.lastLoginTime = value
      _tRS(__v_raw, "lastLoginTime", oldValue, value)
    }
  override var homeCoverPhoto: String
    get() {
      return _tRG(__v_raw, "homeCoverPhoto", __v_raw.homeCoverPhoto, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("homeCoverPhoto")) {
        return
      }
      var oldValue = __v_raw.homeCoverPhoto
      __v_raw.homeCoverPhoto = value
      _tRS(__v_raw, "homeCoverPhoto", oldValue, value)
    }
  override var ipAddr: String
    get() {
      return _tRG(__v_raw, "ipAddr", __v_raw.ipAddr, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("ipAddr")) {
        return
      }
      var oldValue = __v_raw.ipAddr
      __v_raw.ipAddr = value
      _tRS(__v_raw, "ipAddr", oldValue, value)
    }
  override var userName: String
    get() {
      return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("userName")) {
        return
      }
      var oldValue = __v_raw.userName
      __v_raw.userName = value
      _tRS(__v_raw, "userName", oldValue, value)
    }
  override var sign: String
    get() {
      return _tRG(__v_raw, "sign", __v_raw.sign, __v_isReadonly, __v_isShallow);
    }
    set(value) {
      if (!__v_canSet("sign")) {
        return
      }
      var oldValue = __v_raw.sign
      __v_raw.sign = value
      _tRS(__v_raw, "sign", oldValue, value)
    }
}
