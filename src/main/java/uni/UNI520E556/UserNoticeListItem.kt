/*
 * Describes one notice list entry with ten fields, all marked @JsonNotNull, and produces a
 * reactive wrapper over itself on request.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only isGlobal and isRead have defaults, both false, so Kotlin callers must pass the other eight
 * fields, for example by name.
 */
open class UserNoticeListItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var isGlobal: Boolean = false,
    @JsonNotNull
    open var clickType: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var referId: Number,
    @JsonNotNull
    open var webUrl: String,
    @JsonNotNull
    open var isRead: Boolean = false,
    @JsonNotNull
    open var createTime: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserNoticeListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
