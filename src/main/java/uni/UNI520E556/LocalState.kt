/*
 * Holds the travel and delicacy lists of LocationItem, both JsonNotNull, and builds its reactive
 * wrapper on request.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LocalState(
    @JsonNotNull
    open var travelList: UTSArray<LocationItem>,
    @JsonNotNull
    open var delicacyList: UTSArray<LocationItem>
) : UTSReactiveObject() {
    /**
     * Hands this instance and the three flags to LocalStateReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocalStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
