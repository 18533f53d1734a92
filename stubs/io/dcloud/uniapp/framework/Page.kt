// Stand-in for the uni-app x runtime's page and app base classes (io.dcloud.uniapp.framework): Page (with its
// page handle `$page`), BaseApp, the page options types (OnLoadOptions, OnBackPressOptions) and the
// checkbox-group change event the app imports from this package.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniNormalPage
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSArray

/** The query of a page (`?a=1&b=x` gives "a" to "1", "b" to "x"), given to onLoad. */
typealias OnLoadOptions = io.dcloud.uts.Map<String, String?>

/** Base of every generated page class (`GenPagesX(__ins, __renderer)`). */
open class Page(__ins: ComponentInternalInstance, __renderer: String?) : VueComponent(__ins) {
    /** The page handle of the page stack (route, options, size, elements). */
    open val `$page`: UniPage = PageStack.opening ?: UniNormalPage()

    init {
        `$page`.vm = this
    }
}

/** Base of the app component (GenApp). */
open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** The argument of onBackPress: "backbutton" (the device's back key) or "navigateBack". */
open class OnBackPressOptions(open var from: String = "backbutton")

open class UniCheckboxGroupChangeEventDetail(open var value: UTSArray<String> = UTSArray())

open class UniCheckboxGroupChangeEvent(
    type: String = "change",
    open var detail: UniCheckboxGroupChangeEventDetail = UniCheckboxGroupChangeEventDetail()
) : UniEvent(type)
