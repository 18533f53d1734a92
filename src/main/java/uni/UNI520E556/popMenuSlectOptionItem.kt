/*
 * Reactive like the other item classes: __v_create wraps the instance in a
 * popMenuSlectOptionItemReactiveObject with the given readonly, shallow and skip flags, so the
 * menu follows changes to name or value.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One option of the select-option pop menu: the text shown and the value handed back when it is chosen;
 * value may be a String, Number or Boolean.
 */
open class popMenuSlectOptionItem(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: Any
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return popMenuSlectOptionItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
