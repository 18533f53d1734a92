/*
 * Wraps a VersionType so that every read and write of its four properties goes to the wrapped raw
 * instance rather than to the wrapper's own inherited storage. Each getter hands _tRG the raw
 * value, the key name and the readonly and shallow flags, and returns what _tRG yields. Each
 * setter first asks __v_canSet, then writes the raw field and passes the old and new values to
 * _tRS. Clones share the same raw object, so a change made through one wrapper shows through every
 * other.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw values go to the superclass constructor only because VersionType takes them; the
 * overriding accessors below never read that inherited copy.
 */
class VersionTypeReactiveObject(__v_raw: VersionType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : VersionType(__v_raw.isInProcess, __v_raw.upgradeIsShow, __v_raw.isForce, __v_raw.versionCode), IUTSReactive<VersionType> {
    override var __v_raw: VersionType = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VersionTypeReactiveObject {
        return VersionTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isInProcess: Boolean
        get() = _tRG(__v_raw, "isInProcess", __v_raw.isInProcess, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns at once, so the raw field is
            // left as it was and _tRS is never called.
            if (!__v_canSet("isInProcess")) {
                return
            }
            val oldValue = __v_raw.isInProcess
            __v_raw.isInProcess = value
            _tRS(__v_raw, "isInProcess", oldValue, value)
        }
    override var upgradeIsShow: Boolean
        get() = _tRG(__v_raw, "upgradeIsShow", __v_raw.upgradeIsShow, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("upgradeIsShow")) {
                return
            }
            val oldValue = __v_raw.upgradeIsShow
            __v_raw.upgradeIsShow = value
            _tRS(__v_raw, "upgradeIsShow", oldValue, value)
        }
    override var isForce: Boolean
        get() = _tRG(__v_raw, "isForce", __v_raw.isForce, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isForce")) {
                return
            }
            val oldValue = __v_raw.isForce
            __v_raw.isForce = value
            _tRS(__v_raw, "isForce", oldValue, value)
        }
    override var versionCode: Number
        get() = _tRG(__v_raw, "versionCode", __v_raw.versionCode, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("versionCode")) {
                return
            }
            val oldValue = __v_raw.versionCode
            __v_raw.versionCode = value
            _tRS(__v_raw, "versionCode", oldValue, value)
        }
}
