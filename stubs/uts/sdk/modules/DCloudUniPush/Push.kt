// Stand-in for the uni-app x built-in module DCloudUniPush (uni-push): the options and results of getPushClientId,
// createPushMessage and onPushMessage (the functions are io.dcloud.uniapp.extapi, Push.kt).
package uts.sdk.modules.DCloudUniPush

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSJSONObject

open class GetPushClientIdOptions(
    open var success: ((res: GetPushClientIdSuccess) -> Unit)? = null,
    open var fail: ((err: UniError) -> Unit)? = null
)

open class GetPushClientIdSuccess(
    open var cid: String,
    open var errMsg: String = "getPushClientId:ok"
)

open class CreatePushMessageOptions(
    open var sound: String? = null,
    open var title: String? = null,
    open var content: String,
    open var payload: UTSJSONObject? = null
)

/** type "receive" for a message that arrives while the app runs, "click" when its notification is tapped. */
open class OnPushMessageCallbackResult(
    open var type: String,
    open var data: UTSJSONObject?
) {
    override fun toString(): String = "OnPushMessageCallbackResult(" + type + ", " + data + ")"
}
