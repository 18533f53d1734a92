package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The same suppression is repeated on each accessor because each open property carries its own
 * getter and setter.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
open class IntegralGoodsDeatail : UTSReactiveObject {
    /**
     * canExchange defaults to false, so a caller that leaves it out gets an item that reports it
     * cannot be exchanged; every other field is required.
     */
    constructor(@JsonNotNull id: Number, @JsonNotNull type: Number, @JsonNotNull title: String, @JsonNotNull desc: String, @JsonNotNull bannerImage: String, @JsonNotNull integral: Number, @JsonNotNull inventory: Number, @JsonNotNull canExchange: Boolean = false)
    {
        this.id = id
        this.type = type
        this.title = title
        this.desc = desc
        this.bannerImage = bannerImage
        this.integral = integral
        this.inventory = inventory
        this.canExchange = canExchange
    }
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var id: Number
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var type: Number
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var title: String
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var desc: String
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var bannerImage: String
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var integral: Number
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var inventory: Number
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var canExchange: Boolean
    /**
     * Hands out an IntegralGoodsDeatailReactiveObject that wraps this same instance, so writes
     * made through the reactive view land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralGoodsDeatailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
