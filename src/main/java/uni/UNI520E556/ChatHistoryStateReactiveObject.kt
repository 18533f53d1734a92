/*
 * Wraps a ChatHistoryState so that reads go through _tRG and writes through __v_canSet, __v_raw
 * and then _tRS, one key per field. The message list is a single field here: replacing it is a
 * tracked write, while changes made inside the array do not reach these setters. Clones share the
 * raw state.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Reactive view over a ChatHistoryState: reads and writes go through __v_raw, so the values passed to the
 * superclass constructor are only an initial copy.
 */
class ChatHistoryStateReactiveObject(__v_raw: ChatHistoryState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ChatHistoryState(__v_raw.userId, __v_raw.targetUserId, __v_raw.targetUserName, __v_raw.targetFaceUrl, __v_raw.historyChatList, __v_raw.offsetIndex), IUTSReactive<ChatHistoryState> {
    /**
     * All six accessors use this object; the values the superclass received are not read again.
     */
    override var __v_raw: ChatHistoryState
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
     * The clone wraps the same raw state with the given flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatHistoryStateReactiveObject {
        return ChatHistoryStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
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
            // Example: switching targetUserId from 5 to 8 is reported as 5 and 8 after __v_raw
            // already holds 8.
            this.__v_raw.targetUserId = value
            _tRS(this.__v_raw, "targetUserId", oldValue, value)
        }
    override var targetUserName: String
        get() {
            return _tRG(this.__v_raw, "targetUserName", this.__v_raw.targetUserName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("targetUserName")) {
                return
            }
            val oldValue = this.__v_raw.targetUserName
            this.__v_raw.targetUserName = value
            _tRS(this.__v_raw, "targetUserName", oldValue, value)
        }
    override var targetFaceUrl: String
        get() {
            return _tRG(this.__v_raw, "targetFaceUrl", this.__v_raw.targetFaceUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("targetFaceUrl")) {
                return
            }
            val oldValue = this.__v_raw.targetFaceUrl
            this.__v_raw.targetFaceUrl = value
            _tRS(this.__v_raw, "targetFaceUrl", oldValue, value)
        }
    override var historyChatList: UTSArray<ChatHistoryMessageItem>
        get() {
            // The UTSArray is handed to _tRG as is; pushing into the returned array does not call
            // this setter, only assigning a whole new list does.
            return _tRG(this.__v_raw, "historyChatList", this.__v_raw.historyChatList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("historyChatList")) {
                return
            }
            val oldValue = this.__v_raw.historyChatList
            // Replacing the list stores the new array in __v_raw and reports the previous array as
            // oldValue; the old array object itself is left unchanged.
            this.__v_raw.historyChatList = value
            _tRS(this.__v_raw, "historyChatList", oldValue, value)
        }
    override var offsetIndex: Number
        get() {
            return _tRG(this.__v_raw, "offsetIndex", this.__v_raw.offsetIndex, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("offsetIndex")) {
                return
            }
            val oldValue = this.__v_raw.offsetIndex
            // Example: moving offsetIndex from 20 to 10 stores 10 and reports 20 and 10 under
            // offsetIndex.
            this.__v_raw.offsetIndex = value
            _tRS(this.__v_raw, "offsetIndex", oldValue, value)
        }
}
