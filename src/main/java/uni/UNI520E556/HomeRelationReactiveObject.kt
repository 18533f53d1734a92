/*
 * Wraps a HomeRelation so that all five properties are read and written on the raw instance it
 * holds. Reads go through _tRG with the readonly and shallow flags. Writes are checked by
 * __v_canSet, stored on the raw object, and then reported to _tRS with the old and new values.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HomeRelationReactiveObject : HomeRelation, IUTSReactive<HomeRelation> {
    override var __v_raw: HomeRelation
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The new wrapper keeps the same raw instance, so only the flags differ and changes made
     * through either wrapper reach the same object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeRelationReactiveObject {
        return HomeRelationReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The raw values are passed to super only to build the base class; every override reads
     * __v_raw instead of the inherited fields.
     */
    constructor(__v_raw: HomeRelation, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.followCount, __v_raw.thumbsUpCount, __v_raw.isFollow, __v_raw.isBlack, __v_raw.fansCount) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var followCount: Number
        get() {
            return _tRG(__v_raw, "followCount", __v_raw.followCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, so the raw count is unchanged and no _tRS call is
            // made.
            if (!__v_canSet("followCount")) {
                return
            }
            // The previous count is captured before it is overwritten so that _tRS receives both
            // values, e.g. 3 then 4 after a new follow.
            val oldValue = __v_raw.followCount
            __v_raw.followCount = value
            _tRS(__v_raw, "followCount", oldValue, value)
        }
    override var thumbsUpCount: Number
        get() {
            return _tRG(__v_raw, "thumbsUpCount", __v_raw.thumbsUpCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumbsUpCount")) {
                return
            }
            val oldValue = __v_raw.thumbsUpCount
            __v_raw.thumbsUpCount = value
            _tRS(__v_raw, "thumbsUpCount", oldValue, value)
        }
    override var isFollow: Boolean
        get() {
            return _tRG(__v_raw, "isFollow", __v_raw.isFollow, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isFollow")) {
                return
            }
            val oldValue = __v_raw.isFollow
            __v_raw.isFollow = value
            _tRS(__v_raw, "isFollow", oldValue, value)
        }
    override var isBlack: Boolean
        get() {
            return _tRG(__v_raw, "isBlack", __v_raw.isBlack, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isBlack")) {
                return
            }
            val oldValue = __v_raw.isBlack
            __v_raw.isBlack = value
            _tRS(__v_raw, "isBlack", oldValue, value)
        }
    override var fansCount: Number
        get() {
            return _tRG(__v_raw, "fansCount", __v_raw.fansCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Fan counts follow the same guard, write and notify order as the other four
            // properties.
            if (!__v_canSet("fansCount")) {
                return
            }
            val oldValue = __v_raw.fansCount
            __v_raw.fansCount = value
            _tRS(__v_raw, "fansCount", oldValue, value)
        }
}
