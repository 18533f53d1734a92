package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Reactive view over a EnumConfigState: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class EnumConfigStateReactiveObject(__v_raw: EnumConfigState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : EnumConfigState(__v_raw.userTagEnumList, __v_raw.userReportEnumList), IUTSReactive<EnumConfigState> {
    override var __v_raw: EnumConfigState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EnumConfigStateReactiveObject {
        return EnumConfigStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userTagEnumList: UTSArray<GlobalEnumItem>
        get() {
            return _tRG(this.__v_raw, "userTagEnumList", this.__v_raw.userTagEnumList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userTagEnumList")) {
                return
            }
            val oldValue = this.__v_raw.userTagEnumList
            this.__v_raw.userTagEnumList = value
            _tRS(this.__v_raw, "userTagEnumList", oldValue, value)
        }
    override var userReportEnumList: UTSArray<GlobalEnumItem>
        get() {
            return _tRG(this.__v_raw, "userReportEnumList", this.__v_raw.userReportEnumList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userReportEnumList")) {
                return
            }
            val oldValue = this.__v_raw.userReportEnumList
            this.__v_raw.userReportEnumList = value
            _tRS(this.__v_raw, "userReportEnumList", oldValue, value)
        }
}
