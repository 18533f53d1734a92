package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Detail of one feedback entry; resources is a "|"-separated list of file urls, phone is the contact
 * number left with it; both may be missing.
 */
open class FeedBackType(
    @JsonNotNull
    open var content: String,
    open var phone: String? = null,
    open var resources: String? = null,
    @JsonNotNull
    open var createTime: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeedBackTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
