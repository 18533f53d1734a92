/*
 * Makes a ChatHistoryMessageItem observable field by field. Each of the nine getters fetches the
 * current value from __v_raw and returns what _tRG yields for it. Each setter asks __v_canSet,
 * writes __v_raw and only then reports the key, old value and new value to _tRS. Views made by
 * __v_clone share the one message object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a ChatHistoryMessageItem: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class ChatHistoryMessageItemReactiveObject(__v_raw: ChatHistoryMessageItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ChatHistoryMessageItem(__v_raw.id, __v_raw.sId, __v_raw.isSelf, __v_raw.type, __v_raw.content, __v_raw.localVideo, __v_raw.status, __v_raw.errorMessage, __v_raw.createTime), IUTSReactive<ChatHistoryMessageItem> {
    /**
     * Every getter and setter below reads or writes this object, so an update made on the raw
     * message from outside is seen by the next read.
     */
    override var __v_raw: ChatHistoryMessageItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps __v_raw and takes the three given flags, so the clone and this view show the same
     * message.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatHistoryMessageItemReactiveObject {
        return ChatHistoryMessageItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A key refused by __v_canSet ends the setter at once: no write, no old value and no
            // _tRS call.
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var sId: Number
        get() {
            return _tRG(this.__v_raw, "sId", this.__v_raw.sId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("sId")) {
                return
            }
            val oldValue = this.__v_raw.sId
            // Example: when a send succeeds and sId goes from -1 to 120, -1 is read as oldValue,
            // 120 is stored and _tRS gets sId, -1 and 120.
            this.__v_raw.sId = value
            _tRS(this.__v_raw, "sId", oldValue, value)
        }
    override var isSelf: Boolean
        get() {
            return _tRG(this.__v_raw, "isSelf", this.__v_raw.isSelf, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isSelf")) {
                return
            }
            val oldValue = this.__v_raw.isSelf
            this.__v_raw.isSelf = value
            _tRS(this.__v_raw, "isSelf", oldValue, value)
        }
    override var type: Number
        get() {
            // Each read passes the view's current flags to _tRG, so a readonly clone reads the
            // same type value with other settings.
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
    override var localVideo: String
        get() {
            return _tRG(this.__v_raw, "localVideo", this.__v_raw.localVideo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("localVideo")) {
                return
            }
            val oldValue = this.__v_raw.localVideo
            this.__v_raw.localVideo = value
            _tRS(this.__v_raw, "localVideo", oldValue, value)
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
            // A status change from 1 to 3 is reported to _tRS as status, 1 and 3 after
            // __v_raw.status already holds 3.
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", oldValue, value)
        }
    override var errorMessage: String
        get() {
            return _tRG(this.__v_raw, "errorMessage", this.__v_raw.errorMessage, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("errorMessage")) {
                return
            }
            val oldValue = this.__v_raw.errorMessage
            // errorMessage and status are set by separate calls, so changing both produces two
            // _tRS reports, each with its own old and new value.
            this.__v_raw.errorMessage = value
            _tRS(this.__v_raw, "errorMessage", oldValue, value)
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
            // Example: changing createTime from 100 to 160 reports 100 and 160 under createTime.
            _tRS(this.__v_raw, "createTime", oldValue, value)
        }
}
