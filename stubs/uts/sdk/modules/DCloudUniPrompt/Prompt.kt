// Stand-in for the uni-app x built-in module DCloudUniPrompt: the option classes of showToast and showLoading
// (the functions are io.dcloud.uniapp.extapi.showToast / showLoading, host events).
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    open var title: String,
    open var icon: String? = null,
    open var position: String? = null
)

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null
)
