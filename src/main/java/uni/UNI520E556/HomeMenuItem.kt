/*
 * Data class of template, name, optional type and width; type is the only field without
 * @JsonNotNull, and it defaults to null.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeMenuItem (
    @JsonNotNull
    open var template: Number,
    @JsonNotNull
    open var name: String,
    open var type: Number? = null,
    @JsonNotNull
    open var width: Number,
): UTSReactiveObject() {
    /**
     * Wraps this instance itself with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return HomeMenuItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
