/*
 * Holds one IntegralExchangeItem record as mutable fields, each marked @JsonNotNull and none with
 * a default, so every value must be supplied when constructing it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class IntegralExchangeItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var goodsName: String,
    @JsonNotNull
    open var integral: Number,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var describe: String,
    @JsonNotNull
    open var createTime: String,
) : UTSReactiveObject() {
    /**
     * Reactive access wraps this very instance, so writes through the wrapper reach these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralExchangeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
