/*
 * Wraps a UserInfo so that each of the twenty-two properties it overrides is read and written
 * through _tRG and _tRS instead of through the inherited fields. Every getter hands _tRG the raw
 * object, the property name, the raw value and the readonly and shallow flags, and returns what
 * _tRG returns. Every setter first asks __v_canSet, then writes the raw object, then passes the
 * old and new value to _tRS. All property state lives in __v_raw, which __v_clone passes on
 * unchanged, so wrappers with different flags share one object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The constructor copies every raw property into the superclass, but that copy is only a snapshot:
 * no overridden accessor reads or updates it, so __v_raw is the only source of truth after
 * construction.
 */
internal class UserInfoReactiveObject(__v_raw: UserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfo(__v_raw.id, __v_raw.userName, __v_raw.faceUrl, __v_raw.birthday, __v_raw.gender, __v_raw.phone, __v_raw.sign, __v_raw.appleInit, __v_raw.weixinInit, __v_raw.qqInit, __v_raw.pwdInit, __v_raw.age, __v_raw.userLevel, __v_raw.userTagList, __v_raw.isMachineAccount, __v_raw.isMachineAdmin, __v_raw.privacyHomeStatus, __v_raw.privacyFollowStatus, __v_raw.privacyDynamicsStatus, __v_raw.privacyCollectStatus, __v_raw.privacyStrangerMessageStatus, __v_raw.qrCode), IUTSReactive<UserInfo> {
    /**
     * Being a var that every accessor reads on each call, reassigning it redirects all twenty-two
     * properties to another UserInfo at once.
     */
    override var __v_raw: UserInfo = __v_raw
    /**
     * The getters only forward this flag to _tRG; the setters in this class never read it and
     * depend only on __v_canSet.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Only the flags change; the same __v_raw reference is passed on, so a write to userName
     * through the original is seen by a readonly clone's getter on its next read.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoReactiveObject {
        return UserInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The raw value is read fresh on each call and handed to _tRG together with both
            // flags, so a change to the flags or to __v_raw shows up on the next read.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false the assignment is dropped without an exception: the
            // raw object keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be captured before the next line overwrites it; for example,
            // setting id from 5 to 7 calls _tRS(__v_raw, "id", 5, 7), while reading it afterwards
            // would report 7 twice.
            val it = __v_raw.id
            __v_raw.id = (value)
            _tRS(__v_raw, "id", it, value)
        }
    override var userName: String
        get() {
            return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            val it = __v_raw.userName
            __v_raw.userName = (value)
            _tRS(__v_raw, "userName", it, value)
        }
    override var faceUrl: String
        get() {
            return _tRG(__v_raw, "faceUrl", __v_raw.faceUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("faceUrl")) {
                return
            }
            val it = __v_raw.faceUrl
            __v_raw.faceUrl = (value)
            _tRS(__v_raw, "faceUrl", it, value)
        }
    override var birthday: String?
        get() {
            // birthday is nullable, so a null raw value is passed to _tRG as it is.
            return _tRG(__v_raw, "birthday", __v_raw.birthday, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("birthday")) {
                return
            }
            // Setting null is allowed: the old value is captured, null is stored, and _tRS
            // receives the old value and null.
            val it = __v_raw.birthday
            __v_raw.birthday = value
            _tRS(__v_raw, "birthday", it, value)
        }
    override var gender: String?
        get() {
            return _tRG(__v_raw, "gender", __v_raw.gender, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("gender")) {
                return
            }
            val it = __v_raw.gender
            __v_raw.gender = value
            _tRS(__v_raw, "gender", it, value)
        }
    override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val it = __v_raw.phone
            __v_raw.phone = (value)
            _tRS(__v_raw, "phone", it, value)
        }
    override var sign: String
        get() {
            return _tRG(__v_raw, "sign", __v_raw.sign, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sign")) {
                return
            }
            val it = __v_raw.sign
            __v_raw.sign = (value)
            _tRS(__v_raw, "sign", it, value)
        }
    /**
     * The Boolean flags from here on follow the same get, check, capture, write and report
     * sequence as the String properties.
     */
    override var appleInit: Boolean
        get() {
            return _tRG(__v_raw, "appleInit", __v_raw.appleInit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("appleInit")) {
                return
            }
            val it = __v_raw.appleInit
            __v_raw.appleInit = (value)
            _tRS(__v_raw, "appleInit", it, value)
        }
    override var weixinInit: Boolean
        get() {
            return _tRG(__v_raw, "weixinInit", __v_raw.weixinInit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("weixinInit")) {
                return
            }
            val it = __v_raw.weixinInit
            __v_raw.weixinInit = (value)
            _tRS(__v_raw, "weixinInit", it, value)
        }
    override var qqInit: Boolean
        get() {
            return _tRG(__v_raw, "qqInit", __v_raw.qqInit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("qqInit")) {
                return
            }
            val it = __v_raw.qqInit
            __v_raw.qqInit = (value)
            _tRS(__v_raw, "qqInit", it, value)
        }
    override var pwdInit: Boolean
        get() {
            return _tRG(__v_raw, "pwdInit", __v_raw.pwdInit, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("pwdInit")) {
                return
            }
            val it = __v_raw.pwdInit
            __v_raw.pwdInit = (value)
            _tRS(__v_raw, "pwdInit", it, value)
        }
    /**
     * No range check is made on age or the other Number properties; any Number that __v_canSet
     * lets through is stored as given.
     */
    override var age: Number
        get() {
            return _tRG(__v_raw, "age", __v_raw.age, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("age")) {
                return
            }
            val it = __v_raw.age
            __v_raw.age = (value)
            _tRS(__v_raw, "age", it, value)
        }
    override var userLevel: Number
        get() {
            return _tRG(__v_raw, "userLevel", __v_raw.userLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userLevel")) {
                return
            }
            val it = __v_raw.userLevel
            __v_raw.userLevel = (value)
            _tRS(__v_raw, "userLevel", it, value)
        }
    override var userTagList: UTSArray<GlobalEnumItem>
        get() {
            // _tRG receives the whole array along with the shallow flag, and what it returns comes
            // back to the caller.
            return _tRG(__v_raw, "userTagList", __v_raw.userTagList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Only replacing the whole list reaches this setter; adding or removing elements on
            // the returned array never passes through it.
            if (!__v_canSet("userTagList")) {
                return
            }
            // The old and new array references are what _tRS receives, not the individual elements
            // that differ between them.
            val it = __v_raw.userTagList
            __v_raw.userTagList = (value)
            _tRS(__v_raw, "userTagList", it, value)
        }
    override var isMachineAccount: Boolean
        get() {
            return _tRG(__v_raw, "isMachineAccount", __v_raw.isMachineAccount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isMachineAccount")) {
                return
            }
            val it = __v_raw.isMachineAccount
            __v_raw.isMachineAccount = (value)
            _tRS(__v_raw, "isMachineAccount", it, value)
        }
    override var isMachineAdmin: Boolean
        get() {
            return _tRG(__v_raw, "isMachineAdmin", __v_raw.isMachineAdmin, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isMachineAdmin")) {
                return
            }
            val it = __v_raw.isMachineAdmin
            __v_raw.isMachineAdmin = (value)
            _tRS(__v_raw, "isMachineAdmin", it, value)
        }
    /**
     * The five privacy status values are plain Numbers here; their meaning is not checked or
     * limited by this wrapper.
     */
    override var privacyHomeStatus: Number
        get() {
            return _tRG(__v_raw, "privacyHomeStatus", __v_raw.privacyHomeStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyHomeStatus")) {
                return
            }
            val it = __v_raw.privacyHomeStatus
            __v_raw.privacyHomeStatus = (value)
            _tRS(__v_raw, "privacyHomeStatus", it, value)
        }
    override var privacyFollowStatus: Number
        get() {
            return _tRG(__v_raw, "privacyFollowStatus", __v_raw.privacyFollowStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyFollowStatus")) {
                return
            }
            val it = __v_raw.privacyFollowStatus
            __v_raw.privacyFollowStatus = (value)
            _tRS(__v_raw, "privacyFollowStatus", it, value)
        }
    override var privacyDynamicsStatus: Number
        get() {
            return _tRG(__v_raw, "privacyDynamicsStatus", __v_raw.privacyDynamicsStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyDynamicsStatus")) {
                return
            }
            val it = __v_raw.privacyDynamicsStatus
            __v_raw.privacyDynamicsStatus = (value)
            _tRS(__v_raw, "privacyDynamicsStatus", it, value)
        }
    override var privacyCollectStatus: Number
        get() {
            return _tRG(__v_raw, "privacyCollectStatus", __v_raw.privacyCollectStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyCollectStatus")) {
                return
            }
            val it = __v_raw.privacyCollectStatus
            __v_raw.privacyCollectStatus = (value)
            _tRS(__v_raw, "privacyCollectStatus", it, value)
        }
    /**
     * Like the other properties, a rejected write here leaves the raw value in place and reports
     * nothing.
     */
    override var privacyStrangerMessageStatus: Number
        get() {
            return _tRG(__v_raw, "privacyStrangerMessageStatus", __v_raw.privacyStrangerMessageStatus, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyStrangerMessageStatus")) {
                return
            }
            val it = __v_raw.privacyStrangerMessageStatus
            __v_raw.privacyStrangerMessageStatus = (value)
            _tRS(__v_raw, "privacyStrangerMessageStatus", it, value)
        }
    /**
     * qrCode is the last overridden property and uses the same getter shape with the same two
     * flags.
     */
    override var qrCode: String
        get() {
            return _tRG(__v_raw, "qrCode", __v_raw.qrCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("qrCode")) {
                return
            }
            // Here too the capture, write and _tRS call run in this order, so _tRS sees the old
            // value next to the new one.
            val it = __v_raw.qrCode
            __v_raw.qrCode = (value)
            _tRS(__v_raw, "qrCode", it, value)
        }
}
