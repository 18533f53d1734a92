/*
 * Holds the home page's reactive menu state: the menu items, the selected index, the indexes
 * already initialised, and whether the pop menu shows. init appends items after the built-in first
 * item. The computed articleBankuaiList rebuilds the pop-menu options from that list.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.numberEquals

open class IndexMenu {
    open var state: HomeMenuList = reactive(HomeMenuList(_uA(
                HomeMenuItem(
                    0,
                    name = "推荐",
                    width = 50
                )
            ), 0, false, UTSArray<Number>()));
    /**
     * Only items with template 1 and a non-null type become options. The built-in first item has
     * template 0, so it is left out.
     */
    open var articleBankuaiList: ComputedRef<UTSArray<popMenuSlectOptionItem>> = computed(fun(): UTSArray<popMenuSlectOptionItem> {
        val res = UTSArray<popMenuSlectOptionItem>()
        for (menuItem in this.state.homeMenuList) {
            if (numberEquals(menuItem.template, 1) && menuItem.type != null) {
                res.push(popMenuSlectOptionItem(name = menuItem.name, value = menuItem.type!!))
            }
        }
        return res
    }
    );
    open fun init(initHomeMenuList: UTSArray<HomeMenuItem>) {
        // Items are appended rather than replaced, so calling init twice duplicates them. An empty
        // name picks width 0.
        for (menuItem in initHomeMenuList) {
            // Width is looked up by name length: a 2-character name gives 50, 4 gives 80. Names
            // longer than 5 characters use the widest entry.
            val menuWidth = (_uA(
                    0,
                    30,
                    50,
                    68,
                    80,
                    102
                )[minOf(menuItem.name.length, 5)]).toInt()
            this.state.homeMenuList.push(HomeMenuItem(menuItem.template, name = menuItem.name, type = menuItem.type, width = menuWidth))
        }
    }
    open fun selMenu(index: Number) {
        this.state.currentMenuIndex = index
    }
    open fun addInitedList(index: Number) {
        // Each index is recorded once, so adding 2 twice leaves a single 2.
        if (!this.state.initedIndexs.includes(index)) {
            this.state.initedIndexs.push(index)
        }
    }
    open fun showPopMenu() {
        this.state.isShowPopMenu = true
    }
    open fun hidePopMenu() {
        this.state.isShowPopMenu = false
    }
}
