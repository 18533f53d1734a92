/*
 * Holds, for each locale key, a message saying that no valid one-dimensional or two-dimensional
 * code was detected, as fields of a JSON object.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSJSONObject

class UniScanCodeData3 internal constructor(): UTSJSONObject() {
	var zh_Hans: String = "未识别到一维/二维码"
	var zh_Hant: String = "未識別到一維/二維碼"
	var en: String = "No valid barcode/QR code detected"
	var fr: String = "Aucun code-barres/QR code valide détecté"
	var es: String = "No se detectó ningún código de barras/QR válido"
}
