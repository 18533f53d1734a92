// Stand-in for the uni-app x runtime's framework option and result classes (io.dcloud.uniapp.framework.extapi):
// the options of the navigation functions, the app launch/show options and the node info that a selector
// query answers with. Constructor parameter orders follow the positional call sites.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSJSONObject

/**
 * Unlike uni-app x's own option types, these classes have no success, fail or complete callbacks,
 * and NavigateToOptions has no events field.
 */
open class NavigateToOptions(
    open var url: String,
    open var animationType: String? = null,
    open var animationDuration: Number? = null
)

open class NavigateBackOptions(
    open var delta: Number? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null
)

open class RedirectToOptions(open var url: String)

open class ReLaunchOptions(open var url: String)

open class SwitchTabOptions(open var url: String)

open class CloseDialogPageOptions(
    open var page: UniPage? = null,
    open var animationType: String? = null
)

/** The argument of onLaunch: the entry page and its query. */
open class OnLaunchOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject())

/** The argument of onAppShow. */
open class OnShowOptions(open var path: String = "", open var query: UTSJSONObject = UTSJSONObject())

/** A node's bounding box, as a selector query reports it. */
open class NodeInfo(
    open var id: String? = null,
    open var left: Number? = null,
    open var right: Number? = null,
    open var top: Number? = null,
    open var bottom: Number? = null,
    open var width: Number? = null,
    open var height: Number? = null
)
