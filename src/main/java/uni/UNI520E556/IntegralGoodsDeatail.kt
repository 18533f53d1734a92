/*
 * Holds the full details of one exchangeable goods entry: id, type, title, desc, bannerImage,
 * integral cost, inventory and the canExchange flag. __v_create wraps the object in an
 * IntegralGoodsDeatailReactiveObject so that later reads and writes can go through the reactive
 * accessors.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INAPPLICABLE_JVM_NAME")
open class IntegralGoodsDeatail(id: Number, type: Number, title: String, desc: String, bannerImage: String, integral: Number, inventory: Number, canExchange: Boolean = false) : UTSReactiveObject() {
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var id: Number = id
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var type: Number = type
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var title: String = title
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var desc: String = desc
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var bannerImage: String = bannerImage
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var integral: Number = integral
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var inventory: Number = inventory
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var canExchange: Boolean = canExchange
    /**
     * Passes this object itself, not a copy, so writes made through the wrapper change this
     * instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralGoodsDeatailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
