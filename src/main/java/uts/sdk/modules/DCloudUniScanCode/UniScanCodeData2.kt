/*
 * Holds, for each locale key, three prompts saying that several codes were found and one must be
 * chosen, as fields of a JSON object.
 */
package uts.sdk.modules.DCloudUniScanCode

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class UniScanCodeData2 internal constructor(): UTSJSONObject() {
	/**
	 * The array order is QR codes, then barcodes, then mixed codes, so callers must pick an index
	 * that matches the code kind.
	 */
	var zh_Hans: UTSArray<String> = _uA("扫描到多个二维码，请选择一个打开", "扫描到多个条码，请选择一个打开", "扫描到多个码，请选择一个打开")
	var zh_Hant: UTSArray<String> = _uA("掃描到多個 QR Code，請選擇一個開啟。", "掃描到多個碼，請選擇一個開啟。", "掃描到多個碼，請選擇一個開啟。")
	var en: UTSArray<String> = _uA("Multiple QR codes scanned. Select one to open.", "Multiple barcodes scanned. Select one to open.", "Multiple codes scanned. Select one to open.")
	/**
	 * French and Spanish repeat one text in all three positions, so for them the index makes no
	 * difference.
	 */
	var fr: UTSArray<String> = _uA("Plusieurs codes sont disponibles.Sélectionnez-en un pour ouvrir.", "Plusieurs codes sont disponibles.Sélectionnez-en un pour ouvrir.", "Plusieurs codes sont disponibles.Sélectionnez-en un pour ouvrir.")
	var es: UTSArray<String> = _uA("Hay más de un código disponible. Seleccione unopara abrirlo.", "Hay más de un código disponible. Seleccione unopara abrirlo.", "Hay más de un código disponible. Seleccione unopara abrirlo.")
}
