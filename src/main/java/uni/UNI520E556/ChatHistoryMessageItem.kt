/*
 * Plain record of one chat message with nine fields marked @JsonNotNull, which the reactive
 * runtime wraps on demand through __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One message of a conversation as stored in the local chat_history table. id is the local row id,
 * sId the server id (-1 until the send succeeds); status 1 sending, 2 failed, 3 sent; type 1 text,
 * 2 image, 3 voice, 4 video. createTime is in seconds.
 */
open class ChatHistoryMessageItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var sId: Number,
    @JsonNotNull
    open var isSelf: Boolean,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var localVideo: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var errorMessage: String,
    @JsonNotNull
    open var createTime: Number
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as __v_raw instead of copying it, so a status or sId written
     * through a reactive view changes this message too.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatHistoryMessageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
