/*
 * Plain state of one conversation with six @JsonNotNull fields; historyChatList holds
 * ChatHistoryMessageItem objects, each of which can be wrapped on its own.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * State of the open conversation: who talks to whom, its messages oldest first, and the index of the
 * first message shown.
 */
open class ChatHistoryState(
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var targetUserId: Number,
    @JsonNotNull
    open var targetUserName: String,
    @JsonNotNull
    open var targetFaceUrl: String,
    @JsonNotNull
    open var historyChatList: UTSArray<ChatHistoryMessageItem>,
    @JsonNotNull
    open var offsetIndex: Number
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, so the reactive view and this object share the message list and
     * offsetIndex.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatHistoryStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
