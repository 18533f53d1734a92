package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive view over a ChatReceiveMessageState: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class ChatReceiveMessageStateReactiveObject(__v_raw: ChatReceiveMessageState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ChatReceiveMessageState(__v_raw.isBlackUser), IUTSReactive<ChatReceiveMessageState> {
    override var __v_raw: ChatReceiveMessageState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatReceiveMessageStateReactiveObject {
        return ChatReceiveMessageStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var isBlackUser: Boolean
        get() {
            return _tRG(this.__v_raw, "isBlackUser", this.__v_raw.isBlackUser, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isBlackUser")) {
                return
            }
            val oldValue = this.__v_raw.isBlackUser
            this.__v_raw.isBlackUser = value
            _tRS(this.__v_raw, "isBlackUser", oldValue, value)
        }
}
