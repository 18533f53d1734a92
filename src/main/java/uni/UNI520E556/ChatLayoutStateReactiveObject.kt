package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a ChatLayoutState: reads and writes go through __v_raw, so the values passed to
 * the superclass constructor are only an initial copy.
 */
class ChatLayoutStateReactiveObject(__v_raw: ChatLayoutState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ChatLayoutState(__v_raw.cannotSendMessage, __v_raw.currentType, __v_raw.realHeight, __v_raw.flagScrollBottom), IUTSReactive<ChatLayoutState> {
    override var __v_raw: ChatLayoutState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatLayoutStateReactiveObject {
        return ChatLayoutStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var cannotSendMessage: Boolean
        get() {
            return _tRG(this.__v_raw, "cannotSendMessage", this.__v_raw.cannotSendMessage, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cannotSendMessage")) {
                return
            }
            val oldValue = this.__v_raw.cannotSendMessage
            this.__v_raw.cannotSendMessage = value
            _tRS(this.__v_raw, "cannotSendMessage", oldValue, value)
        }
    override var currentType: Number
        get() {
            return _tRG(this.__v_raw, "currentType", this.__v_raw.currentType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("currentType")) {
                return
            }
            val oldValue = this.__v_raw.currentType
            this.__v_raw.currentType = value
            _tRS(this.__v_raw, "currentType", oldValue, value)
        }
    override var realHeight: Number
        get() {
            return _tRG(this.__v_raw, "realHeight", this.__v_raw.realHeight, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("realHeight")) {
                return
            }
            val oldValue = this.__v_raw.realHeight
            this.__v_raw.realHeight = value
            _tRS(this.__v_raw, "realHeight", oldValue, value)
        }
    override var flagScrollBottom: Boolean
        get() {
            return _tRG(this.__v_raw, "flagScrollBottom", this.__v_raw.flagScrollBottom, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("flagScrollBottom")) {
                return
            }
            val oldValue = this.__v_raw.flagScrollBottom
            this.__v_raw.flagScrollBottom = value
            _tRS(this.__v_raw, "flagScrollBottom", oldValue, value)
        }
}
