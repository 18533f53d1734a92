/*
 * Fixes the cloud client settings: production mode, no debugger info, and secure networking off
 * with an empty JSON config list.
 */
package uni.UNI520E556

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

open class UniCloudConfig : InternalUniCloudConfig() {
    override var isDev: Boolean = false
    /**
     * The space list is a JSON array held as text, with one object per cloud space.
     */
    override var spaceList: String = "[{\"provider\":\"aliyun\",\"spaceName\":\"tiantai\",\"spaceId\":\"YOUR_SPACE_ID\",\"clientSecret\":\"YOUR_CLIENT_SECRET\",\"endpoint\":\"https://api.next.bspapp.com\"}]"
    override var debuggerInfo: String? = null
    override var secureNetworkEnable: Boolean = false
    override var secureNetworkConfig: String? = "[]"
}
