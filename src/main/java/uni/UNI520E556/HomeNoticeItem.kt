/*
 * Plain data for one home notice, with seven fields that are all marked @JsonNotNull. __v_create
 * returns a HomeNoticeItemReactiveObject wrapping this very instance, so reactive reads and writes
 * land on it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeNoticeItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var notice: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var clickType: Number,
    @JsonNotNull
    open var order: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeNoticeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
