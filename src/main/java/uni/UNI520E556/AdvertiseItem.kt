/*
 * Describes one advertisement. id, image, position and clickType are required and marked
 * @JsonNotNull, while articleId, title and url may be null and default to null. __v_create wraps
 * the item in an AdvertiseItemReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AdvertiseItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var image: String,
    @JsonNotNull
    open var position: Number,
    @JsonNotNull
    open var clickType: Number,
    open var articleId: Number? = null,
    open var title: String? = null,
    open var url: String? = null
) : UTSReactiveObject() {
    override fun __v_create(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): UTSReactiveObject {
        return AdvertiseItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
