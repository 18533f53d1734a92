/*
 * Makes a publishAuthUser reactive by delegating each of its eleven properties to a wrapped raw
 * instance. Every getter hands _tRG the raw object, the property key, the current raw value and
 * the readonly and shallow flags, and returns its result. Every setter first asks __v_canSet, then
 * writes the raw object, then calls _tRS with the key and the old and new values, in that order.
 * The raw instance is the only store of property values, and every wrapper cloned from this one
 * shares it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class publishAuthUserReactiveObject : publishAuthUser, IUTSReactive<publishAuthUser> {
    override var __v_raw: publishAuthUser;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * All eleven raw values are passed to the base constructor, including isFollow, which would
     * otherwise default to false. The accessors below do not read what the base class stored.
     */
    constructor(__v_raw: publishAuthUser, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(userId = __v_raw.userId, userName = __v_raw.userName, faceUrl = __v_raw.faceUrl, gender = __v_raw.gender, age = __v_raw.age, userLevel = __v_raw.userLevel, lastLoginTime = __v_raw.lastLoginTime, clientDesc = __v_raw.clientDesc, distance = __v_raw.distance, ipAddrDesc = __v_raw.ipAddrDesc, isFollow = __v_raw.isFollow) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Cloning changes only the flags: the clone wraps the same __v_raw, so both read a userName
     * set through either one from the same raw object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): publishAuthUserReactiveObject {
        return publishAuthUserReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userId: Number
        get() {
            // The key literal passed to _tRG, __v_canSet and _tRS must stay in step with the
            // property name whenever a property is renamed.
            return _tRG<publishAuthUser, Number>(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            // A refused write returns before anything changes, so the raw userId stays as it was
            // and _tRS is not called.
            if (!this.__v_canSet("userId")) {
                return
            }
            // Capture the previous value before the assignment below; read afterwards, _tRS would
            // get the new value twice, e.g. 7 and 7 instead of 5 and 7.
            val value_ = this.__v_raw.userId
            this.__v_raw.userId = newValue
            _tRS<publishAuthUser, Number>(this.__v_raw, "userId", value_, newValue)
        }
    override var userName: String
        get() {
            return _tRG<publishAuthUser, String>(this.__v_raw, "userName", this.__v_raw.userName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("userName")) {
                return
            }
            val value_ = this.__v_raw.userName
            this.__v_raw.userName = newValue
            _tRS<publishAuthUser, String>(this.__v_raw, "userName", value_, newValue)
        }
    override var faceUrl: String
        get() {
            return _tRG<publishAuthUser, String>(this.__v_raw, "faceUrl", this.__v_raw.faceUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("faceUrl")) {
                return
            }
            // faceUrl is stored as given; no format check is made here.
            val value_ = this.__v_raw.faceUrl
            this.__v_raw.faceUrl = newValue
            _tRS<publishAuthUser, String>(this.__v_raw, "faceUrl", value_, newValue)
        }
    override var gender: String
        get() {
            return _tRG<publishAuthUser, String>(this.__v_raw, "gender", this.__v_raw.gender, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("gender")) {
                return
            }
            val value_ = this.__v_raw.gender
            this.__v_raw.gender = newValue
            _tRS<publishAuthUser, String>(this.__v_raw, "gender", value_, newValue)
        }
    override var age: Number
        get() {
            return _tRG<publishAuthUser, Number>(this.__v_raw, "age", this.__v_raw.age, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("age")) {
                return
            }
            // No range check happens in this setter, so any number, e.g. -1, reaches the raw
            // object.
            val value_ = this.__v_raw.age
            this.__v_raw.age = newValue
            _tRS<publishAuthUser, Number>(this.__v_raw, "age", value_, newValue)
        }
    override var userLevel: Number
        get() {
            return _tRG<publishAuthUser, Number>(this.__v_raw, "userLevel", this.__v_raw.userLevel, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("userLevel")) {
                return
            }
            val value_ = this.__v_raw.userLevel
            this.__v_raw.userLevel = newValue
            // The setter does no comparison itself, so _tRS is called even when newValue equals
            // the old value.
            _tRS<publishAuthUser, Number>(this.__v_raw, "userLevel", value_, newValue)
        }
    override var lastLoginTime: String
        get() {
            return _tRG<publishAuthUser, String>(this.__v_raw, "lastLoginTime", this.__v_raw.lastLoginTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("lastLoginTime")) {
                return
            }
            val value_ = this.__v_raw.lastLoginTime
            this.__v_raw.lastLoginTime = newValue
            _tRS<publishAuthUser, String>(this.__v_raw, "lastLoginTime", value_, newValue)
        }
    override var clientDesc: String
        get() {
            return _tRG<publishAuthUser, String>(this.__v_raw, "clientDesc", this.__v_raw.clientDesc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("clientDesc")) {
                return
            }
            val value_ = this.__v_raw.clientDesc
            this.__v_raw.clientDesc = newValue
            _tRS<publishAuthUser, String>(this.__v_raw, "clientDesc", value_, newValue)
        }
    override var distance: String
        get() {
            return _tRG<publishAuthUser, String>(this.__v_raw, "distance", this.__v_raw.distance, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("distance")) {
                return
            }
            val value_ = this.__v_raw.distance
            this.__v_raw.distance = newValue
            _tRS<publishAuthUser, String>(this.__v_raw, "distance", value_, newValue)
        }
    override var ipAddrDesc: String
        get() {
            return _tRG<publishAuthUser, String>(this.__v_raw, "ipAddrDesc", this.__v_raw.ipAddrDesc, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("ipAddrDesc")) {
                return
            }
            val value_ = this.__v_raw.ipAddrDesc
            this.__v_raw.ipAddrDesc = newValue
            _tRS<publishAuthUser, String>(this.__v_raw, "ipAddrDesc", value_, newValue)
        }
    override var isFollow: Boolean
        get() {
            // On a fresh wrapper, isFollow is whatever the raw instance holds, not the
            // constructor's default.
            return _tRG<publishAuthUser, Boolean>(this.__v_raw, "isFollow", this.__v_raw.isFollow, this.__v_isReadonly, this.__v_isShallow)
        }
        set(newValue) {
            if (!this.__v_canSet("isFollow")) {
                return
            }
            val value_ = this.__v_raw.isFollow
            // As in the other setters, the raw field already holds newValue when _tRS is called.
            this.__v_raw.isFollow = newValue
            _tRS<publishAuthUser, Boolean>(this.__v_raw, "isFollow", value_, newValue)
        }
}
