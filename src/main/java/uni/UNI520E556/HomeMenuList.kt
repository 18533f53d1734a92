/*
 * Holds the menu items, the current index, the popup flag and initedIndexs. __v_create wraps this
 * very instance, so reads and writes through its reactive view land here.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HomeMenuList (
    @JsonNotNull
    open var homeMenuList: UTSArray<HomeMenuItem>,
    @JsonNotNull
    open var currentMenuIndex: Number,
    @JsonNotNull
    open var isShowPopMenu: Boolean = false,
    @JsonNotNull
    open var initedIndexs: UTSArray<Number>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeMenuListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
