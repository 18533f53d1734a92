/*
 * Builds a JSON-style object of the device's OS name, OS version, brand and model, each read from
 * getSystemInfo's state.
 */
package uni.UNI520E556

import io.dcloud.uts.UTSJSONObject

class DeviceInfo internal constructor() : UTSJSONObject() {
    var deviceName: String = getSystemInfo().state.osName
    var deviceVersion: String = getSystemInfo().state.osVersion
    var deviceVendor: String = getSystemInfo().state.deviceBrand
    var deviceModel: String = getSystemInfo().state.deviceModel
}
