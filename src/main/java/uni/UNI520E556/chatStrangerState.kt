/*
 * Holds two boolean flags and a count that the uni-app reactive runtime can wrap; both flags
 * default to false, but the count must always be supplied.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class chatStrangerState(
    @JsonNotNull
    open var isTargetStranger : Boolean = false,
    @JsonNotNull
    open var canSendMessage : Boolean = false,
    @JsonNotNull
    open var canSendMessageCount : Number
) : UTSReactiveObject() {
    /**
     * Passes this instance itself as the raw object, so writes made through the wrapper land on
     * this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return chatStrangerStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
