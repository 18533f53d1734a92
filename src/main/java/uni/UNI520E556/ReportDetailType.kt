/*
 * Holds one report record parsed from JSON. Fields marked non-null must be present, while
 * replyContent, replyTime and updateTime default to null and isRead defaults to false. __v_create
 * returns a reactive wrapper around this instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReportDetailType(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var resource: String,
    @JsonNotNull
    open var referId: Number,
    @JsonNotNull
    open var content: String,
    open var replyContent: String? = null,
    open var replyTime: String? = null,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var isRead: Boolean = false,
    @JsonNotNull
    open var createTime: String,
    open var updateTime: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReportDetailTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
