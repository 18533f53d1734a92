// Stand-in for the uni-app x built-in module DCloudUniLocation: getLocation's options and result (the function is
// io.dcloud.uniapp.extapi.getLocation, answered from the settings uni.latitude / uni.longitude / uni.address).
package uts.sdk.modules.DCloudUniLocation

open class GetLocationOptions(
    open var type: String? = null,
    open var geocode: Boolean? = null,
    open var success: ((res: GetLocationSuccess) -> Unit)? = null,
    open var fail: ((err: GetLocationFail) -> Unit)? = null
)

open class GetLocationSuccess(
    open var latitude: Number,
    open var longitude: Number,
    open var accuracy: Number,
    open var address: String?
)

open class GetLocationFail(
    open var errCode: Number,
    open var errMsg: String
) {
    override fun toString(): String = "GetLocationFail(" + errCode + ", " + errMsg + ")"
}
