// Stand-in for the uni-app x runtime's native view component class (io.dcloud.uniapp.ui.component), named when
// a module registers a native element (UniSDKEngine.registerUniComponent).
package io.dcloud.uniapp.ui.component

open class ViewComponent
