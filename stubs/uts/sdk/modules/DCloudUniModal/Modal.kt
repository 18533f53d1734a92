// Stand-in for the uni-app x built-in module DCloudUniModal: showModal's options and result (the function is
// io.dcloud.uniapp.extapi.showModal, a host dialog answered through HostEvents).
package uts.sdk.modules.DCloudUniModal

open class ShowModalOptions(
    open var title: String? = null,
    open var content: String? = null,
    open var showCancel: Boolean? = null,
    open var success: ((res: UniShowModalResult) -> Unit)? = null
)

open class UniShowModalResult(
    open var confirm: Boolean,
    open var cancel: Boolean
) {
    override fun toString(): String = "UniShowModalResult(confirm=" + confirm + ", cancel=" + cancel + ")"
}
