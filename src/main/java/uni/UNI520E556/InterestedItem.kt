/*
 * Holds an article id, a title and a resource string, and can produce a reactive wrapper of
 * itself.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class InterestedItem(
    @JsonNotNull
    open var articleId: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var resource: String
) : UTSReactiveObject() {
    /**
     * The wrapper keeps this instance as its raw object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InterestedItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
