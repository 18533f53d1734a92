// Stand-in for the uni-app x built-in module utsOpenSchema: openSchema hands a URL to the system (a browser or
// another app); here it is a host event "openURL: <url>".
package uts.sdk.modules.utsOpenSchema

import io.dcloud.uniapp.host.HostEvents

fun openSchema(url: String) {
    HostEvents.add("openURL: " + url)
}
