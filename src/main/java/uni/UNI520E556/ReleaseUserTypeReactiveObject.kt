/*
 * Wraps a ReleaseUserType so that reads and writes of its five fields go through the reactive
 * runtime. The wrapper keeps the original object in __v_raw along with readonly, shallow and skip
 * flags. Every getter passes the raw value and those flags to _tRG. Every setter first asks
 * __v_canSet, then writes into the raw object and passes the key, old value and new value to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ReleaseUserTypeReactiveObject : ReleaseUserType, IUTSReactive<ReleaseUserType> {
    override var __v_raw: ReleaseUserType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor gets the raw field values only to satisfy ReleaseUserType's
     * signature; the overridden accessors read and write __v_raw, not those inherited fields.
     */
    constructor(__v_raw: ReleaseUserType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.userId, __v_raw.userName, __v_raw.faceUrl, __v_raw.userLevel, __v_raw.createTime) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw object, so only the flags differ and a change made through
     * either wrapper lands in one place.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ReleaseUserTypeReactiveObject {
        return ReleaseUserTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userId: Number
        get() {
            return _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently, leaving the raw
            // value unchanged and reporting nothing.
            if (!this.__v_canSet("userId")) {
                return
            }
            // The old value is captured before the write because _tRS is called after the raw
            // field has changed and needs both the old and the new value.
            var oldValue = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(this.__v_raw, "userId", oldValue, value)
        }
    override var userName: String
        get() {
            return _tRG(this.__v_raw, "userName", this.__v_raw.userName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userName")) {
                return
            }
            var oldValue = this.__v_raw.userName
            this.__v_raw.userName = value
            _tRS(this.__v_raw, "userName", oldValue, value)
        }
    override var faceUrl: String
        get() {
            return _tRG(this.__v_raw, "faceUrl", this.__v_raw.faceUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("faceUrl")) {
                return
            }
            var oldValue = this.__v_raw.faceUrl
            this.__v_raw.faceUrl = value
            _tRS(this.__v_raw, "faceUrl", oldValue, value)
        }
    override var userLevel: Number
        get() {
            return _tRG(this.__v_raw, "userLevel", this.__v_raw.userLevel, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userLevel")) {
                return
            }
            var oldValue = this.__v_raw.userLevel
            this.__v_raw.userLevel = value
            _tRS(this.__v_raw, "userLevel", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createTime")) {
                return
            }
            var oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(this.__v_raw, "createTime", oldValue, value)
        }
}
