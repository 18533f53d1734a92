/*
 * Holds the summary of one goods entry in a list: id, title, smallImage, integral cost and
 * inventory. Unlike the detail type, it has no type, desc or canExchange field. __v_create turns
 * it into an IntegralGoodsItmeReactiveObject built around this same instance, so writes made
 * through that wrapper land on this object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME")
open class IntegralGoodsItme(id: Number, title: String, smallImage: String, integral: Number, inventory: Number) : UTSReactiveObject() {
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var id: Number = id
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var title: String = title
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var smallImage: String = smallImage
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var integral: Number = integral
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var inventory: Number = inventory
    /**
     * Forwards the three flags unchanged along with this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralGoodsItmeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
