/*
 * Keeps a reactive LocalState that starts with two empty lists; init assigns both given arrays to
 * it, travel list first.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray

open class Local {
    open var state: LocalState = reactive(LocalState(UTSArray(), UTSArray()))
    open fun init(travelList: UTSArray<LocationItem>, delicacyList: UTSArray<LocationItem>): Unit {
        this.state.travelList = travelList
        this.state.delicacyList = delicacyList
    }
}
