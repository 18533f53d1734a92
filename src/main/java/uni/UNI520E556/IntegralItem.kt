/*
 * Holds one record of seven JsonNotNull fields that can be turned into a reactive wrapper.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class IntegralItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var integral: Number,
    @JsonNotNull
    open var date: String,
    @JsonNotNull
    open var createTime: String
) : UTSReactiveObject() {
    /**
     * Returns a wrapper whose raw object is this instance, so writes through the wrapper change
     * these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
