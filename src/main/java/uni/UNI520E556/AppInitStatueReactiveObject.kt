/*
 * Acts as a reactive proxy for an AppInitStatue, keeping the original object as __v_raw and
 * routing each flag through it. Getters read the raw value through _tRG, passing the readonly and
 * shallow flags. Setters check __v_canSet, write the raw field and then pass the old and new
 * values to _tRS. The superclass constructor receives copies of the raw flags, but the overridden
 * accessors never touch those inherited fields.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AppInitStatueReactiveObject(__v_raw: AppInitStatue, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip:Boolean): AppInitStatue(__v_raw.isAgreePrivacy,__v_raw.isInited), IUTSReactive<AppInitStatue> {
    override var __v_raw: AppInitStatue
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var isAgreePrivacy: Boolean
        get() {
            return _tRG(__v_raw, "isAgreePrivacy", __v_raw.isAgreePrivacy, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            // A refused write returns before touching the raw object, so no change is reported.
            if (!__v_canSet("isAgreePrivacy")) {
                return
            }
            val oldValue = __v_raw.isAgreePrivacy
            __v_raw.isAgreePrivacy = value
            _tRS(__v_raw, "isAgreePrivacy", oldValue, value)
        }
    override var isInited: Boolean
        get() {
            return _tRG(__v_raw, "isInited", __v_raw.isInited, __v_isReadonly, __v_isShallow) as Boolean
        }
        set(value) {
            // Same guard as isAgreePrivacy, so a refused write leaves the raw isInited untouched
            // and reports no change.
            if (!__v_canSet("isInited")) {
                return
            }
            val oldValue = __v_raw.isInited
            __v_raw.isInited = value
            _tRS(__v_raw, "isInited", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw object, so writes through any clone reach the same
     * AppInitStatue.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppInitStatueReactiveObject {
        return AppInitStatueReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
