package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * The user tag and report reason lists from the app config; both are empty until the config arrives.
 */
open class EnumConfigState(
    @JsonNotNull
    open var userTagEnumList: UTSArray<GlobalEnumItem>,
    @JsonNotNull
    open var userReportEnumList: UTSArray<GlobalEnumItem>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EnumConfigStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
