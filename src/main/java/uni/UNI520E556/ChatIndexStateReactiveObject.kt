package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
class ChatIndexStateReactiveObject : ChatIndexState, IUTSReactive<ChatIndexState> {
    override var __v_raw: ChatIndexState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: ChatIndexState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.userId, __v_raw.targetUserId, __v_raw.headUserList, __v_raw.lastChatList, __v_raw.lastChatDetail, __v_raw.unReadyMessageCount, __v_raw.unReadyMessageList) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatIndexStateReactiveObject {
        return ChatIndexStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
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
    override var targetUserId: Number
        get() {
            return _tRG(this.__v_raw, "targetUserId", this.__v_raw.targetUserId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("targetUserId")) {
                return
            }
            val oldValue = this.__v_raw.targetUserId
            this.__v_raw.targetUserId = value
            _tRS(this.__v_raw, "targetUserId", oldValue, value)
        }
    override var headUserList: UTSArray<ChatIndexMessageItem>
        get() {
            return _tRG(this.__v_raw, "headUserList", this.__v_raw.headUserList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("headUserList")) {
                return
            }
            val oldValue = this.__v_raw.headUserList
            this.__v_raw.headUserList = value
            _tRS(this.__v_raw, "headUserList", oldValue, value)
        }
    override var lastChatList: UTSArray<ChatIndexMessageItem>
        get() {
            return _tRG(this.__v_raw, "lastChatList", this.__v_raw.lastChatList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("lastChatList")) {
                return
            }
            val oldValue = this.__v_raw.lastChatList
            this.__v_raw.lastChatList = value
            _tRS(this.__v_raw, "lastChatList", oldValue, value)
        }
    override var lastChatDetail: Map<Number, ChatIndexMessageItem>
        get() {
            return _tRG(this.__v_raw, "lastChatDetail", this.__v_raw.lastChatDetail, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("lastChatDetail")) {
                return
            }
            val oldValue = this.__v_raw.lastChatDetail
            this.__v_raw.lastChatDetail = value
            _tRS(this.__v_raw, "lastChatDetail", oldValue, value)
        }
    override var unReadyMessageCount: Number
        get() {
            return _tRG(this.__v_raw, "unReadyMessageCount", this.__v_raw.unReadyMessageCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unReadyMessageCount")) {
                return
            }
            val oldValue = this.__v_raw.unReadyMessageCount
            this.__v_raw.unReadyMessageCount = value
            _tRS(this.__v_raw, "unReadyMessageCount", oldValue, value)
        }
    override var unReadyMessageList: UTSArray<ChatIndexMessageItem>
        get() {
            return _tRG(this.__v_raw, "unReadyMessageList", this.__v_raw.unReadyMessageList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("unReadyMessageList")) {
                return
            }
            val oldValue = this.__v_raw.unReadyMessageList
            this.__v_raw.unReadyMessageList = value
            _tRS(this.__v_raw, "unReadyMessageList", oldValue, value)
        }
}
