/*
 * Holds a reactive IndexConfig that starts with empty lists, false and empty strings, and is
 * filled in by init from another config.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray

open class IndexPage {
    open var state: IndexConfig = reactive(IndexConfig(UTSArray<HomeNoticeItem>(), UTSArray<homeArticleItem>(), false, "", "", "", ""))
    /**
     * Fields are assigned one by one onto the existing reactive state, so state itself stays the
     * same object.
     */
    open fun init(otherIndexConfig: IndexConfig) {
        this.state.homeNoticeList = otherIndexConfig.homeNoticeList
        this.state.homeFixedList = otherIndexConfig.homeFixedList
        this.state.showClickInTip = otherIndexConfig.showClickInTip
        this.state.listPullStartSound = otherIndexConfig.listPullStartSound
        this.state.listPullEndSound = otherIndexConfig.listPullEndSound
        this.state.clockNeedImage = otherIndexConfig.clockNeedImage
        this.state.clockAlreadyImage = otherIndexConfig.clockAlreadyImage
    }
    open fun setShowClickInTip(showClickInTip: Boolean) {
        this.state.showClickInTip = showClickInTip
    }
}
