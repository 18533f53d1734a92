/*
 * A record with an id, a type, a numeric value and a creation time string, which the reactive
 * runtime wraps through __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserGrowUpListItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var value: Number,
    @JsonNotNull
    open var createTime: String): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
            return UserGrowUpListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
        }
}
