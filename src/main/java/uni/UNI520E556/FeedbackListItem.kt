/*
 * A reactive record for one feedback entry, with all four constructor fields marked @JsonNotNull.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One entry of the user's feedback list; isReply tells whether the platform has answered it.
 */
open class FeedbackListItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var isReply: Boolean,
    @JsonNotNull
    open var createTime: String
) : UTSReactiveObject() {
    /**
     * Returns a FeedbackListItemReactiveObject built from this instance and the three flags as
     * passed.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeedbackListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
