/*
 * Holds one list entry as a record of eleven fields that can be made reactive. Only replyContent
 * and replyTime may be null, and isRead defaults to false. Reactivity comes from the wrapper that
 * __v_create returns.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MyReportListItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var referId: Number,
    @JsonNotNull
    open var content: String,
    open var replyContent: String? = null,
    open var replyTime: String? = null,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var isRead: Boolean = false,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var resource: String
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this very instance as its raw target, so writes made through the wrapper
     * change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyReportListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
