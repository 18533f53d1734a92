package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One row of the message tab: the other user of a conversation with its latest message. num is the
 * number of unread messages from that user (server rows) or 0/-1 for local rows.
 */
open class ChatIndexMessageItem(
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var faceurl: String,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var createTime: Number,
    @JsonNotNull
    open var num: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatIndexMessageItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
