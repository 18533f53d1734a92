package uni.UNI520E556

import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray

/**
 * The enumerations the app config delivers: the tags a user can give himself (tag selection page)
 * and the reasons a report can name (report page). Both lists stay empty until the config arrives.
 */
open class EnumConfig {
    open var state: EnumConfigState = reactive(EnumConfigState(UTSArray(), UTSArray()))
    open fun init(userTagEnumList: UTSArray<GlobalEnumItem>, userReportEnumList: UTSArray<GlobalEnumItem>) {
        this.state.userTagEnumList = userTagEnumList
        this.state.userReportEnumList = userReportEnumList
    }
}
