/*
 * Holds a popup menu item with a name, a value and an isRed flag that defaults to false.
 * __v_create wraps it in a popMenuItemReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class popMenuItem (
    @JsonNotNull
    open var name: String,  //菜单项: 名称
    @JsonNotNull
    open var value: String,  //菜单项: 对应的值
    @JsonNotNull
    open var isRed: Boolean = false,  //右侧小红点
    
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return popMenuItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
