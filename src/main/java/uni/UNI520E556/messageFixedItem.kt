/*
 * Holds one fixed message entry: two colour strings, a name, a value, a numeric rightNum and a
 * page string, all marked non-null. __v_create returns a messageFixedItemReactiveObject proxy that
 * wraps this instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class messageFixedItem (
    @JsonNotNull
    open var firsColor: String,
    @JsonNotNull
    open var secondColor: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var rightNum: Number,
    @JsonNotNull
    open var page: String,
    
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return messageFixedItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
