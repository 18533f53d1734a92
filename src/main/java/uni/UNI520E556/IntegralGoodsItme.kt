package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Applies the same name-clash suppression as the other reactive models.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
open class IntegralGoodsItme : UTSReactiveObject {
    /**
     * All five fields are required and non-null; unlike IntegralGoodsDeatail, no parameter has a
     * default.
     */
    constructor(@JsonNotNull id: Number, @JsonNotNull title: String, @JsonNotNull smallImage: String, @JsonNotNull integral: Number, @JsonNotNull inventory: Number)
    {
        this.id = id
        this.title = title
        this.smallImage = smallImage
        this.integral = integral
        this.inventory = inventory
    }
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var id: Number
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var title: String
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var smallImage: String
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var integral: Number
    @get:Suppress("INAPPLICABLE_JVM_NAME")
    @set:Suppress("INAPPLICABLE_JVM_NAME")
    @JsonNotNull
    open var inventory: Number
    /**
     * Wraps this instance, not a copy, so changes made through the reactive object stay visible on
     * the plain item.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralGoodsItmeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
