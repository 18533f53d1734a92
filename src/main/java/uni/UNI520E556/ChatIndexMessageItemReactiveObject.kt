package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a ChatIndexMessageItem: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class ChatIndexMessageItemReactiveObject(__v_raw: ChatIndexMessageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ChatIndexMessageItem(__v_raw.userId, __v_raw.userName, __v_raw.faceurl, __v_raw.type, __v_raw.content, __v_raw.status, __v_raw.createTime, __v_raw.num), IUTSReactive<ChatIndexMessageItem> {
    override var __v_raw: ChatIndexMessageItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatIndexMessageItemReactiveObject {
        return ChatIndexMessageItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var userId: Number
        get() {
            return _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userId")) {
                return
            }
            val oldValue = this.__v_raw.userId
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
            val oldValue = this.__v_raw.userName
            this.__v_raw.userName = value
            _tRS(this.__v_raw, "userName", oldValue, value)
        }
    override var faceurl: String
        get() {
            return _tRG(this.__v_raw, "faceurl", this.__v_raw.faceurl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("faceurl")) {
                return
            }
            val oldValue = this.__v_raw.faceurl
            this.__v_raw.faceurl = value
            _tRS(this.__v_raw, "faceurl", oldValue, value)
        }
    override var type: Number
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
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
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    override var createTime: Number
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
    override var num: Number
        get() {
            return _tRG(this.__v_raw, "num", this.__v_raw.num, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("num")) {
                return
            }
            val oldValue = this.__v_raw.num
            this.__v_raw.num = value
            _tRS(this.__v_raw, "num", oldValue, value)
        }
}
