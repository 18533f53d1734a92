/*
 * Stores an article's id, title, content and resource. Its __v_create returns an
 * articleDescReactiveObject that reads and writes this same instance, not a copy of it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class articleDesc(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var resource: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return articleDescReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
