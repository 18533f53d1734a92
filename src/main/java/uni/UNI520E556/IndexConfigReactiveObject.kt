/*
 * Wraps an IndexConfig in a reactive proxy for the uni-app Vue runtime. Each of the seven property
 * getters calls _tRG with the raw object, the key, its current value and the readonly and shallow
 * flags, and casts the result back to the declared type. Each setter first asks __v_canSet, then
 * writes the raw object and passes the key with the old and new values to _tRS. The raw object is
 * the only store, since the wrapper keeps no values of its own.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class IndexConfigReactiveObject : IndexConfig, IUTSReactive<IndexConfig> {
    override var __v_raw: IndexConfig
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor requires all seven values, so the raw object's current ones are passed
     * up. The accessors below never read those copies and go to __v_raw instead.
     */
    constructor(__v_raw: IndexConfig, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.homeNoticeList, __v_raw.homeFixedList, __v_raw.showClickInTip, __v_raw.listPullEndSound, __v_raw.listPullStartSound, __v_raw.clockNeedImage, __v_raw.clockAlreadyImage) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The copy wraps the same raw object with new flags, so a write through either wrapper changes
     * the one shared IndexConfig.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IndexConfigReactiveObject {
        return IndexConfigReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var homeNoticeList: UTSArray<HomeNoticeItem>
        get() {
            return _tRG(__v_raw, "homeNoticeList", __v_raw.homeNoticeList, this.__v_isReadonly, this.__v_isShallow) as UTSArray<HomeNoticeItem>
        }
        set(value) {
            // A refused write returns early, so the raw field keeps its value and _tRS is not
            // called.
            if (!this.__v_canSet("homeNoticeList")) {
                return
            }
            // The old value is read before the assignment so that _tRS receives both the old and
            // the new value.
            val oldValue = __v_raw.homeNoticeList
            __v_raw.homeNoticeList = value
            _tRS(this.__v_raw, "homeNoticeList", oldValue, value)
        }
    override var homeFixedList: UTSArray<homeArticleItem>
        get() {
            return _tRG(__v_raw, "homeFixedList", __v_raw.homeFixedList, this.__v_isReadonly, this.__v_isShallow) as UTSArray<homeArticleItem>
        }
        set(value) {
            if (!this.__v_canSet("homeFixedList")) {
                return
            }
            val oldValue = __v_raw.homeFixedList
            __v_raw.homeFixedList = value
            _tRS(this.__v_raw, "homeFixedList", oldValue, value)
        }
    /**
     * Follows the same guarded read and write pattern as the list properties, with the getter
     * casting to Boolean.
     */
    override var showClickInTip: Boolean
        get() {
            return _tRG(__v_raw, "showClickInTip", __v_raw.showClickInTip, this.__v_isReadonly, this.__v_isShallow) as Boolean
        }
        set(value) {
            if (!this.__v_canSet("showClickInTip")) {
                return
            }
            val oldValue = __v_raw.showClickInTip
            __v_raw.showClickInTip = value
            _tRS(this.__v_raw, "showClickInTip", oldValue, value)
        }
    /**
     * The two sound strings and the two image strings below repeat this pattern, each keyed by its
     * own property name.
     */
    override var listPullEndSound: String
        get() {
            return _tRG(__v_raw, "listPullEndSound", __v_raw.listPullEndSound, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("listPullEndSound")) {
                return
            }
            val oldValue = __v_raw.listPullEndSound
            __v_raw.listPullEndSound = value
            _tRS(this.__v_raw, "listPullEndSound", oldValue, value)
        }
    override var listPullStartSound: String
        get() {
            return _tRG(__v_raw, "listPullStartSound", __v_raw.listPullStartSound, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("listPullStartSound")) {
                return
            }
            val oldValue = __v_raw.listPullStartSound
            __v_raw.listPullStartSound = value
            _tRS(this.__v_raw, "listPullStartSound", oldValue, value)
        }
    override var clockNeedImage: String
        get() {
            return _tRG(__v_raw, "clockNeedImage", __v_raw.clockNeedImage, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("clockNeedImage")) {
                return
            }
            val oldValue = __v_raw.clockNeedImage
            __v_raw.clockNeedImage = value
            _tRS(this.__v_raw, "clockNeedImage", oldValue, value)
        }
    override var clockAlreadyImage: String
        get() {
            return _tRG(__v_raw, "clockAlreadyImage", __v_raw.clockAlreadyImage, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(value) {
            if (!this.__v_canSet("clockAlreadyImage")) {
                return
            }
            val oldValue = __v_raw.clockAlreadyImage
            __v_raw.clockAlreadyImage = value
            _tRS(this.__v_raw, "clockAlreadyImage", oldValue, value)
        }
}
