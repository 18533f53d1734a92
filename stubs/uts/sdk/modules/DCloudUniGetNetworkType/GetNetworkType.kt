// Stand-in for the uni-app x built-in module DCloudUniGetNetworkType: getNetworkType's options and result (the
// function is io.dcloud.uniapp.extapi.getNetworkType).
package uts.sdk.modules.DCloudUniGetNetworkType

open class GetNetworkTypeOptions(
    open var success: ((res: GetNetworkTypeSuccess) -> Unit)? = null,
    open var fail: ((err: GetNetworkTypeFail) -> Unit)? = null
)

open class GetNetworkTypeSuccess(
    open var networkType: String
)

open class GetNetworkTypeFail(
    open var errCode: Number,
    open var errMsg: String
)
