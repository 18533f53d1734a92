/*
 * One unread chat message as a plain data record, with all five fields marked JsonNotNull for JSON
 * parsing.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invalid-class-member-var-jv", "class-extends-object")
open class ChatUnreadMessageListItem(
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var createTime: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var sourceUserId: Number,
    @JsonNotNull
    open var id: Number
) : UTSObject()
