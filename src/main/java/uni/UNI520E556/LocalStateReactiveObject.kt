/*
 * Wraps a LocalState so that access to its two lists goes through reactive hooks while the data
 * itself stays in the raw object. Getters pass the raw object, key, current value and the readonly
 * and shallow flags to _tRG; setters check __v_canSet, write the raw field, then call _tRS with
 * the old and new values.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The lists handed to the LocalState constructor are not what the overridden accessors use; every
 * read and write here goes to __v_raw.
 */
class LocalStateReactiveObject(__v_raw: LocalState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LocalState(__v_raw.travelList, __v_raw.delicacyList), IUTSReactive<LocalState> {
    override var __v_raw: LocalState;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw object, so views with different flags share one pair of lists.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocalStateReactiveObject {
        return LocalStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var travelList: UTSArray<LocationItem>
        get() {
            return _tRG(this.__v_raw, "travelList", this.__v_raw.travelList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            // If __v_canSet refuses the key, the assignment is dropped silently, with no error and
            // no call to _tRS.
            if (!this.__v_canSet("travelList")) {
                return;
            }
            val oldValue = this.__v_raw.travelList;
            this.__v_raw.travelList = value;
            _tRS(this.__v_raw, "travelList", oldValue, value);
        }
    override var delicacyList: UTSArray<LocationItem>
        get() {
            return _tRG(this.__v_raw, "delicacyList", this.__v_raw.delicacyList, this.__v_isReadonly, this.__v_isShallow);
        }
        set(value) {
            if (!this.__v_canSet("delicacyList")) {
                return;
            }
            val oldValue = this.__v_raw.delicacyList;
            this.__v_raw.delicacyList = value;
            _tRS(this.__v_raw, "delicacyList", oldValue, value);
        }
}
