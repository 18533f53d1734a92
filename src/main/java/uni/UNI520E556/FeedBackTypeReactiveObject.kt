package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a FeedBackType: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class FeedBackTypeReactiveObject(__v_raw: FeedBackType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : FeedBackType(__v_raw.content, __v_raw.phone, __v_raw.resources, __v_raw.createTime), IUTSReactive<FeedBackType> {
    override var __v_raw: FeedBackType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeedBackTypeReactiveObject {
        return FeedBackTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldValue, value)
        }
    override var phone: String?
        get() {
            return _tRG(this.__v_raw, "phone", this.__v_raw.phone, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("phone")) {
                return
            }
            val oldValue = this.__v_raw.phone
            this.__v_raw.phone = value
            _tRS(this.__v_raw, "phone", oldValue, value)
        }
    override var resources: String?
        get() {
            return _tRG(this.__v_raw, "resources", this.__v_raw.resources, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("resources")) {
                return
            }
            val oldValue = this.__v_raw.resources
            this.__v_raw.resources = value
            _tRS(this.__v_raw, "resources", oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(this.__v_raw, "createTime", this.__v_raw.createTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createTime")) {
                return
            }
            val oldValue = this.__v_raw.createTime
            this.__v_raw.createTime = value
            _tRS(this.__v_raw, "createTime", oldValue, value)
        }
}
