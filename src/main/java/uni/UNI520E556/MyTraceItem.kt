/*
 * Holds one list entry as a record of ten fields, all marked JsonNotNull, with showDate defaulting
 * to false. Reactive access comes from the wrapper built in __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MyTraceItem (
    @JsonNotNull
    open var homeFaceUrl: String,
    @JsonNotNull
    open var referId: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var createDate: String,
    @JsonNotNull
    open var resource: String,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var homeUserName: String,
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var showDate: Boolean = false
) : UTSReactiveObject() {
    /**
     * The wrapper is built around this same instance, so writes made through it change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MyTraceItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
