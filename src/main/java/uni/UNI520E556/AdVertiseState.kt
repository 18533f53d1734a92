/*
 * Holds a list of advertisement items, and __v_create builds an AdVertiseStateReactiveObject over
 * this instance with the given flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class AdVertiseState(
    @JsonNotNull
    open var advertiseList: UTSArray<AdvertiseItem>
) : UTSReactiveObject() {
    override fun __v_create(
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean
    ): UTSReactiveObject {
        return AdVertiseStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
