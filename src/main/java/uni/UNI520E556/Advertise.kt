/*
 * Keeps advertisement state in the object returned by reactive(...); init replaces the whole list
 * there.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray

open class Advertise(
) {
    open var state: AdVertiseState = reactive(
        AdVertiseState(
            advertiseList = UTSArray()
        )
    )
    open fun init(advertiseList: UTSArray<AdvertiseItem>) {
        this.state.advertiseList = advertiseList
    }
}
