/*
 * Holds the cancel label for each locale key as fields of a JSON object.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSJSONObject

class UniScanCodeData1 internal constructor(): UTSJSONObject() {
	var zh_Hans: String = "取消"
	var zh_Hant: String = "取消"
	var en: String = "Cancel"
	var fr: String = "Annuler"
	var es: String = "Cancelar"
}
