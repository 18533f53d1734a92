/*
 * Gives a HomeMenuList a reactive view whose four properties are backed by the wrapped __v_raw,
 * not by the inherited fields. Each getter hands the raw value and the readonly and shallow flags
 * to _tRG. Each setter follows a fixed order: it checks __v_canSet, keeps the old value, assigns
 * the new one on the raw object, then calls _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive wrapper: reads go through _tRG and writes through _tRS on the wrapped raw object.
internal class HomeMenuListReactiveObject (override var __v_raw: HomeMenuList, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : HomeMenuList(__v_raw.homeMenuList, __v_raw.currentMenuIndex, __v_raw.isShowPopMenu, __v_raw.initedIndexs), IUTSReactive<HomeMenuList> {
    /**
     * Clones share __v_raw with this wrapper and differ only in their flags, so state changed
     * through one is seen through all.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeMenuListReactiveObject {
        return HomeMenuListReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var homeMenuList: UTSArray<HomeMenuItem>
        get() {
            // Reads the raw list directly, so changes made on the plain HomeMenuList are visible
            // here too.
            return _tRG(this.__v_raw, "homeMenuList", this.__v_raw.homeMenuList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write is dropped silently, with no exception, raw update or _tRS call.
            if (!this.__v_canSet("homeMenuList")) {
                return
            }
            // Keeping the old reference lets _tRS see both arrays, such as the previous list and
            // its replacement.
            val oldValue = this.__v_raw.homeMenuList
            this.__v_raw.homeMenuList = value
            _tRS(this.__v_raw, "homeMenuList", oldValue, value)
        }
    override var currentMenuIndex: Number
        get() {
            return _tRG(this.__v_raw, "currentMenuIndex", this.__v_raw.currentMenuIndex, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("currentMenuIndex")) {
                return
            }
            // Setting currentMenuIndex from 0 to 2 stores 2 on the raw object, then calls _tRS
            // with old 0 and new 2.
            val oldValue = this.__v_raw.currentMenuIndex
            this.__v_raw.currentMenuIndex = value
            _tRS(this.__v_raw, "currentMenuIndex", oldValue, value)
        }
    /**
     * The superclass default of false never applies here, because the constructor always passes
     * the raw object's own value.
     */
    override var isShowPopMenu: Boolean
        get() {
            return _tRG(this.__v_raw, "isShowPopMenu", this.__v_raw.isShowPopMenu, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isShowPopMenu")) {
                return
            }
            val oldValue = this.__v_raw.isShowPopMenu
            this.__v_raw.isShowPopMenu = value
            _tRS(this.__v_raw, "isShowPopMenu", oldValue, value)
        }
    /**
     * Only reassigning the whole array goes through this setter; changing elements inside the
     * array does not call it.
     */
    override var initedIndexs: UTSArray<Number>
        get() {
            return _tRG(this.__v_raw, "initedIndexs", this.__v_raw.initedIndexs, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("initedIndexs")) {
                return
            }
            val oldValue = this.__v_raw.initedIndexs
            this.__v_raw.initedIndexs = value
            _tRS(this.__v_raw, "initedIndexs", oldValue, value)
        }
}
