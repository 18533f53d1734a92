/*
 * Holds three strings for one tool entry. Through __v_create, the reactive runtime can wrap this
 * same instance in a commonToolItemTypeReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class commonToolItemType(
    @JsonNotNull
    open var desc : String,
    @JsonNotNull
    open var page : String,
    @JsonNotNull
    open var icon : String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return commonToolItemTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
