package uts.sdk.modules.DCloudUniScanCode

import android.widget.ImageView
import androidx.camera.core.ImageProxy
import io.dcloud.uniapp.extapi.`$emit`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.createCameraContext
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.runtime.UniAnimation
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.setTimeout
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniCamera.AndroidFrameScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidPhotoScannerOptions
import uts.sdk.modules.DCloudUniCamera.AndroidScannerListener
import uts.sdk.modules.DCloudUniCamera.BarcodeInformation
import uts.sdk.modules.DCloudUniCamera.CameraContextSetZoomOptions
import uts.sdk.modules.DCloudUniCamera.ScreenShot
import uts.sdk.modules.DCloudUniCamera.UniCameraInitDoneEvent
import uts.sdk.modules.DCloudUniCamera.androidScanner
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess

@Suppress("USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNNECESSARY_NOT_NULL_ASSERTION")
open class UniScanCode : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    onLoad(fun(options: UTSJSONObject){
      this.initPageOptions(options)
      val __returned__ = getSystemInfoSync()
      val osLanguage = __returned__.osLanguage
      val appLanguage = __returned__.appLanguage
      if (appLanguage != null) {
        this.language = appLanguage
      } else if (osLanguage != null) {
        this.language = osLanguage
      }
    }, __ins)
    onReady(fun(){
      this.laserAnimation()
    }, __ins)
    onUnload(fun(){
      `$off`(this.successEventName, null)
      `$off`(this.failEventName, null)
    }, __ins)
    onBackPress(fun(options: OnBackPressOptions): Boolean {
      closeDialogPage(CloseDialogPageOptions(this.`$page`, "none"))
      return true
    }, __ins)
  }
  override fun `$render`(): Any? {
    val _cache = this.`$`.renderCache
    val _component_camera = resolveComponent("camera")
    return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background-color" to "black"))), _uA(
      _cV(_component_camera, _uM("id" to "camera", "style" to _nS(_uM("flex" to "1")), "resolution" to "high", "frame-size" to "large", "flash" to this.flash, "onInitdone" to this.handleInitDone), null, 8, _uA(
        "style",
        "flash",
        "onInitdone"
      )),
      _cE("view", _uM("id" to "laser", "class" to "uni-scan-code-scanner-laser")),
      if (isTrue(this.isShowLight)) {
        _cE("text", _uM("key" to 0, "class" to "uni-scan-code-light", "onClick" to this.handleLight), _tD("\ue9a1"), 8, _uA(
          "onClick"
        ))
      } else {
        _cC("v-if", true)
      },
      if (isTrue(this.isShowAlbum)) {
        _cE("view", _uM("key" to 1, "class" to "uni-scan-code-center", "style" to _nS(_uM("position" to "absolute", "bottom" to "var(--uni-safe-area-inset-bottom)", "right" to "20px", "margin-bottom" to "20px"))), _uA(
          _cE("view", _uM("class" to "uni-scan-code-album-wrap uni-scan-code-center", "onClick" to this.handleChooseAlbum), _uA(
            _cE("text", _uM("class" to "uni-scan-code-album"), _tD("\ue9a0"))
          ), 8, _uA(
            "onClick"
          ))
        ), 4)
      } else {
        _cC("v-if", true)
      },
      _cE("text", _uM("class" to "uni-scan-code-close", "onClick" to this.handleClose), _tD("\uea14"), 8, _uA(
        "onClick"
      )),
      withDirectives(_cE("view", _uM("class" to "uni-scan-code-selection-view"), _uA(
        _cE("image", _uM("id" to "selection-bg", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 4),
        _cE("view", _uM("class" to "uni-scan-code-mask")),
        _cE(Fragment, null, RenderHelpers.renderList(this.markers, fun(marker, __key, __index, _cached): Any {
          // center a 30px tip inside the marker area
          return _cE("view", _uM("class" to "uni-scan-code-tips", "style" to _nS(_uM("left" to (marker.left + (Math.max(marker.width - 30, 0) / 2.0) + "px"), "top" to (marker.top + (Math.max(marker.height - 30, 0) / 2.0) + "px"), "width" to "30px", "height" to "30px", "borderRadius" to "15px")), "onClick" to fun(){
            this.selectMarker(marker)
          }), _uA(
            _cE("text", _uM("class" to "uni-scan-code-tips-text", "style" to _nS(_uM("fontSize" to "30px"))), _tD("\ue9a3"), 4)
          ), 12, _uA(
            "onClick"
          ))
        }), 256),
        _cE("text", _uM("class" to "uni-scan-code-close", "onClick" to this.dismissSelectionView), _tD(this.cancelText), 9, _uA(
          "onClick"
        )),
        _cE("text", _uM("class" to "uni-scan-code-desc"), _tD(this.scanCodeDescText), 1)
      ), 512), _uA(
        _uA(vShow, this.isShowSelectionView)
      )),
      withDirectives(_cE("view", _uM("class" to "uni-scan-code-selection-view"), _uA(
        _cE("image", _uM("id" to "image-preview", "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 4),
        _cE("view", _uM("class" to "uni-scan-code-mask")),
        _cE("text", _uM("class" to "uni-scan-code-close", "onClick" to this.closeImagePreview), _tD("\uea14"), 8, _uA(
          "onClick"
        )),
        _cE("text", _uM("class" to "uni-scan-code-desc"), _tD(this.imageScanCodeFailDescText), 1)
      ), 512), _uA(
        _uA(vShow, this.isShowImagePreview)
      ))
    ), 4)
  }
  open var successEventName: String by `$data`
  open var failEventName: String by `$data`
  open var scanType: UTSArray<String> by `$data`
  open var maxZoom: Number by `$data`
  open var currentZoom: Number by `$data`
  open var isShowSelectionView: Boolean by `$data`
  open var isShowLight: Boolean by `$data`
  open var isShowAlbum: Boolean by `$data`
  open var markers: UTSArray<Marker> by `$data`
  open var animation: UniAnimation? by `$data`
  open var flash: String by `$data`
  open var language: String by `$data`
  open var i18nCancelText: UTSJSONObject by `$data`
  open var i18nScanCodeDescText: UTSJSONObject by `$data`
  open var i18nImageScanCodeFailDescText: UTSJSONObject by `$data`
  open var isShowImagePreview: Boolean by `$data`
  open var cancelText: String by `$data`
  open var scanCodeDescText: String by `$data`
  open var imageScanCodeFailDescText: String by `$data`
  override fun data(): Map<String, Any?> {
    return _uM(
      "successEventName" to "",
      "failEventName" to "",
      "scanType" to UTSArray<String>(),
      "maxZoom" to 1,
      "currentZoom" to 1,
      "isShowSelectionView" to false,
      "isShowLight" to false,
      "isShowAlbum" to false,
      "markers" to UTSArray<Marker>(),
      "animation" to null,
      "flash" to "off",
      "language" to "zh-Hans",
      "i18nCancelText" to object : UTSJSONObject() {
        var `zh-Hans` = "取消"
        var `zh-Hant` = "取消"
        var en = "Cancel"
        var fr = "Annuler"
        var es = "Cancelar"
      },
      "i18nScanCodeDescText" to object : UTSJSONObject() {
        var `zh-Hans` = _uA(
          "将二维码放入框内，即可自动扫描",
          "将条形码放入框内，即可自动扫描",
          "将二维码/条形码放入框内，即可自动扫描"
        )
        var `zh-Hant` = _uA(
          "將二維碼放入框內，即可自動掃描",
          "將條形碼放入框內，即可自動掃描",
          "將二維碼/條形碼放入框內，即可自動掃描"
        )
        var en = _uA(
          "Place the QR code within the frame to scan automatically",
          "Place the barcode within the frame to scan automatically",
          "Place the QR code/barcode within the frame to scan automatically"
        )
        var fr = _uA(
          "Placez le QR code dans le cadre pour le scanner automatiquement",
          "Placez le bar code dans le cadre pour le scanner automatiquement",
          "Placez le QR code/bar code dans le cadre pour le scanner automatiquement"
        )
        var es = _uA(
          "Coloque el QR code dentro del cuadro para escanearlo automáticamente",
          "Coloque el código de barras dentro del cuadro para escanearlo automáticamente",
          "Coloque el QR code/código de barras dentro del cuadro para escanearlo automáticamente"
        )
      },
      "i18nImageScanCodeFailDescText" to object : UTSJSONObject() {
        var `zh-Hans` = "未识别到码"
        var `zh-Hant` = "未識別到碼"
        var en = "No code recognized"
        var fr = "Code non reconnu"
        var es = "Código no reconocido"
      },
      "isShowImagePreview" to false,
      "cancelText" to computed(fun(): String {
          if (this.language.startsWith("en")) {
            return this.i18nCancelText.get("en") as String
          }
          if (this.language.startsWith("es")) {
            return this.i18nCancelText.get("es") as String
          }
          if (this.language.startsWith("fr")) {
            return this.i18nCancelText.get("fr") as String
          }
          if (this.language.startsWith("zh-Hans")) {
            return this.i18nCancelText.get("zh-Hans") as String
          }
          if (this.language.startsWith("zh-Hant")) {
            return this.i18nCancelText.get("zh-Hant") as String
          }
          return "\u53d6\u6d88"
      }),
      "scanCodeDescText" to computed(fun(): String {
          var qrCodeCount: Number = 0
          var barCodeCount: Number = 0
          for (marker in this.markers) {
            val information = marker.information
            if (information != null) {
              val scanType = information.scanType
              if (this.isQRcode(scanType)) {
                qrCodeCount++
              } else if (this.isBarCode(scanType)) {
                barCodeCount++
              }
            }
          }
          // 0: QR codes only, 1: barcodes only, 2: both
          var idx: Int
          if (qrCodeCount > 0 && barCodeCount > 0) {
            idx = 2
          } else if (qrCodeCount > 0) {
            idx = 0
          } else if (barCodeCount > 0) {
            idx = 1
          } else {
            return (this.i18nScanCodeDescText.get("zh-Hans") as UTSArray<String>)[2] as String
          }
          if (this.language.startsWith("en")) {
            return (this.i18nScanCodeDescText.get("en") as UTSArray<String>)[idx] as String
          }
          if (this.language.startsWith("es")) {
            return (this.i18nScanCodeDescText.get("es") as UTSArray<String>)[idx] as String
          }
          if (this.language.startsWith("fr")) {
            return (this.i18nScanCodeDescText.get("fr") as UTSArray<String>)[idx] as String
          }
          if (this.language.startsWith("zh-Hans")) {
            return (this.i18nScanCodeDescText.get("zh-Hans") as UTSArray<String>)[idx] as String
          }
          if (this.language.startsWith("zh-Hant")) {
            return (this.i18nScanCodeDescText.get("zh-Hant") as UTSArray<String>)[idx] as String
          }
          return (this.i18nScanCodeDescText.get("zh-Hans") as UTSArray<String>)[2] as String
      }),
      "imageScanCodeFailDescText" to computed(fun(): String {
          if (this.language.startsWith("en")) {
            return this.i18nImageScanCodeFailDescText.get("en") as String
          }
          if (this.language.startsWith("es")) {
            return this.i18nImageScanCodeFailDescText.get("es") as String
          }
          if (this.language.startsWith("fr")) {
            return this.i18nImageScanCodeFailDescText.get("fr") as String
          }
          if (this.language.startsWith("zh-Hans")) {
            return this.i18nImageScanCodeFailDescText.get("zh-Hans") as String
          }
          if (this.language.startsWith("zh-Hant")) {
            return this.i18nImageScanCodeFailDescText.get("zh-Hant") as String
          }
          return this.i18nImageScanCodeFailDescText.get("zh-Hans") as String
      })
    )
  }
  open var isQRcode = ::gen_isQRcode_fn
  open fun gen_isQRcode_fn(format: String): Boolean {
    return format == "QR_CODE" || format == "AZTEC" || format == "DATA_MATRIX" || format == "PDF_417"
  }
  open var isBarCode = ::gen_isBarCode_fn
  open fun gen_isBarCode_fn(format: String): Boolean {
    return format == "CODABAR" || format == "CODE_39" || format == "CODE_93" || format == "CODE_128" || format == "EAN_8" || format == "EAN_13" || format == "ITF" || format == "UPC_A" || format == "UPC_E"
  }
  open var initPageOptions = ::gen_initPageOptions_fn
  open fun gen_initPageOptions_fn(options: UTSJSONObject) {
    this.successEventName = options.get("successEventName")!! as String
    this.failEventName = options.get("failEventName")!! as String
    this.isShowAlbum = options.get("onlyFromCamera")!! as String != "true"
  }
  open var handleInitDone = ::gen_handleInitDone_fn
  open fun gen_handleInitDone_fn(event: UniCameraInitDoneEvent) {
    this.maxZoom = event.detail.maxZoom ?: 1
    setTimeout(fun(){
      this.__startAnalysis()
    }, 300)
    this.__bindDoubleClickListener()
  }
  open var laserAnimation = ::gen_laserAnimation_fn
  open fun gen_laserAnimation_fn() {
    val ele = this.`$page`.getElementById("laser")
    val height = this.`$page`.height
    val startTop = height * 0.2
    val endTop = height * 0.8
    this.animation = ele?.animate(_uA(
      object : UTSJSONObject() {
        var top = startTop + "px"
      },
      object : UTSJSONObject() {
        var top = endTop + "px"
      }
    ), object : UTSJSONObject() {
      var duration = 2000
      var iterations = Double.POSITIVE_INFINITY
      var direction = "alternate"
    })
  }
  open var handleChooseAlbum = ::gen_handleChooseAlbum_fn
  open fun gen_handleChooseAlbum_fn() {
    chooseImage(ChooseImageOptions(albumMode = "system", count = 1, sourceType = _uA(
      "album"
    ), sizeType = _uA(
      "original"
    ), success = fun(res: ChooseImageSuccess){
      val image = res.tempFilePaths[0]
      val androidScannerOptions = AndroidPhotoScannerOptions(UTSAndroid.`getAppContext`()!!, image, this.scanType, object : AndroidScannerListener {
        override fun onSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
          if (numberEquals(barcodeInformation.length, 0)) {
            onFailed("")
            return
          }
          val result = barcodeInformation[0]
          `$emit`(this@UniScanCode.successEventName, _uO(
            "result" to result.result,
            "scanType" to result.scanType,
            "charset" to result.charset,
            "rawData" to result.rawData,
            "scanArea" to result.scanArea
          ))
          closeDialogPage(CloseDialogPageOptions(this@UniScanCode.`$page`, "none"))
        }
        override fun onFailed(error: String) {
          this@UniScanCode.`$page`.getElementById("image-preview")?.setAttribute("src", image)
          this@UniScanCode.isShowImagePreview = true
        }
      })
      androidScanner?.processScanBarCodeWithPhoto(androidScannerOptions)
    }))
  }
  open var handleClose = ::gen_handleClose_fn
  open fun gen_handleClose_fn() {
    this.animation?.cancel()
    closeDialogPage(CloseDialogPageOptions(this.`$page`, "none"))
  }
  open var handleLight = ::gen_handleLight_fn
  open fun gen_handleLight_fn() {
    this.flash = if (this.flash == "off") {
      "torch"
    } else {
      "off"
    }
  }
  open var __bindDoubleClickListener = ::gen___bindDoubleClickListener_fn
  open fun gen___bindDoubleClickListener_fn() {
    val cameraElement = this.`$page`.getElementById("camera")
    if (cameraElement != null) {
      // a second click within the threshold zooms in by 20%
      cameraElement.addEventListener("click", fun(ev: UniPointerEvent){
        val now = Date.now()
        if (now - lastClickTime <= doubleClickThreshold) {
          val ctx = createCameraContext()
          val zoom = Math.min(this.currentZoom * 1.2, this.maxZoom)
          ctx?.setZoom(CameraContextSetZoomOptions(zoom, fun(res: Any?){
            this.currentZoom = zoom
          }))
          lastClickTime = 0
        } else {
          lastClickTime = now
        }
      })
    }
  }
  open var __startAnalysis = ::gen___startAnalysis_fn
  open fun gen___startAnalysis_fn() {
    val cc = createCameraContext()
    this.currentZoom = cc?.currentZoom ?: 1
    val pixelRatio = getWindowInfo().pixelRatio
    val width = this.`$page`.width * pixelRatio
    val height = this.`$page`.height * pixelRatio
    if (cc != null) {
      cc.onAndroidCameraOriginalFrame(fun(proxy: ImageProxy){
        val frameScannerOptions = AndroidFrameScannerOptions(proxy, this.scanType, true, width.toInt(), height.toInt(), object : AndroidScannerListener {
          override fun onSuccess(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot?) {
            cc.offAndroidCameraOriginalFrame()
            if (screenShot != null) {
              this@UniScanCode.showSelectionViewFromVideoFrame(barcodeInformation, screenShot)
            }
          }
          override fun onFailed(error: String) {}
        })
        androidScanner?.processScanBarCode(frameScannerOptions)
      })
    }
  }
  open var showSelectionViewFromVideoFrame = ::gen_showSelectionViewFromVideoFrame_fn
  open fun gen_showSelectionViewFromVideoFrame_fn(barcodeInformation: UTSArray<BarcodeInformation>, screenShot: ScreenShot) {
    if (!this.isShowSelectionView) {
      this.isShowSelectionView = true
      this.drawBgImage(screenShot)
      if (!numberEquals(barcodeInformation.length, 0)) {
        this.attachTipsView(barcodeInformation)
      }
    }
  }
  open var drawBgImage = ::gen_drawBgImage_fn
  open fun gen_drawBgImage_fn(screenShot: ScreenShot) {
    val androidView = this.`$page`.getElementById("selection-bg")?.getAndroidView()
    if (androidView != null && androidView is ImageView) {
      DrawHelper.drawImageWithBitmap(androidView, screenShot.bitmap)
    }
  }
  open var attachTipsView = ::gen_attachTipsView_fn
  open fun gen_attachTipsView_fn(barcodeInformation: UTSArray<BarcodeInformation>) {
    val markers = UTSArray<Marker>()
    for (information in barcodeInformation) {
      val scanArea = information.scanArea
      if (numberEquals(scanArea.length, 4)) {
        markers.push(Marker(scanArea[0], scanArea[1], scanArea[2], scanArea[3], information))
      }
    }
    this.markers = markers
  }
  open var selectMarker = ::gen_selectMarker_fn
  open fun gen_selectMarker_fn(marker: Marker) {
    val information = marker.information
    if (information != null) {
      val result = information.result
      val scanType = information.scanType
      val charset = information.charset
      val rawData = information.rawData
      val scanArea = information.scanArea
      `$emit`(this.successEventName, _uO(
        "result" to result,
        "scanType" to scanType,
        "charset" to charset,
        "rawData" to rawData,
        "scanArea" to scanArea
      ))
      this.animation?.cancel()
      closeDialogPage(CloseDialogPageOptions(this.`$page`, "none"))
    }
  }
  open var dismissSelectionView = ::gen_dismissSelectionView_fn
  open fun gen_dismissSelectionView_fn() {
    this.markers = UTSArray<Marker>()
    this.isShowSelectionView = false
    this.__startAnalysis()
  }
  open var closeImagePreview = ::gen_closeImagePreview_fn
  open fun gen_closeImagePreview_fn() {
    this.isShowImagePreview = false
    this.__startAnalysis()
  }
  companion object {
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ), _uA(
        __uniConfig.getAppStyles()
      ))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM(
          "uni-scan-code-light" to _pS(_uM("fontFamily" to "UniScanCodeFontFamily", "color" to "#FFFFFF", "position" to "absolute", "bottom" to 100, "left" to "50%", "fontSize" to 35, "transform" to "translateX(-50%)")),
          "uni-scan-code-scanner-laser" to _pS(_uM("position" to "absolute", "top" to "20%", "left" to "10%", "width" to "80%", "height" to 5, "opacity" to 1, "backgroundImage" to "linear-gradient(to bottom, transparent, green)")),
          "uni-scan-code-center" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center")),
          "uni-scan-code-album-wrap" to _pS(_uM("backgroundColor" to "rgba(106,122,122,0.2)", "width" to 40, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20)),
          "uni-scan-code-album" to _pS(_uM("fontFamily" to "UniScanCodeFontFamily", "fontSize" to 20, "color" to "#FFFFFF")),
          "uni-scan-code-close" to _pS(_uM("fontFamily" to "uni-icon", "color" to "#FFFFFF", "position" to "absolute", "top" to "var(--uni-safe-area-inset-top)", "left" to 25, "marginTop" to 5)),
          "uni-scan-code-selection-view" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0)),
          "uni-scan-code-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)")),
          "uni-scan-code-tips" to _pS(_uM("position" to "absolute", "backgroundColor" to "#FFFFFF", "justifyContent" to "center", "alignItems" to "center")),
          "uni-scan-code-tips-text" to _pS(_uM("fontFamily" to "UniScanCodeFontFamily", "color" to "#008000")),
          "uni-scan-code-desc" to _pS(_uM("position" to "absolute", "bottom" to "20%", "left" to "50%", "transform" to "translateX(-50%)", "color" to "#c3c5c6", "fontSize" to 14, "backgroundImage" to "linear-gradient(to right, rgba(150, 150, 150, 0.3) , rgba(180, 180, 180, 0.3))", "backgroundColor" to "rgba(0,0,0,0)")),
          "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "UniScanCodeFontFamily", "src" to "url(\"data:font/ttf;base64,AAEAAAALAIAAAwAwT1MvMg8SBmcAAAC8AAAAYGNtYXAWttPKAAABHAAAAFRnYXNwAAAAEAAAAXAAAAAIZ2x5Zt18j2IAAAF4AAAExGhlYWQrLxU9AAAGPAAAADZoaGVhB4IDyQAABnQAAAAkaG10eBYAAAAAAAaYAAAAIGxvY2EDzgKWAAAGuAAAABJtYXhwABAAdAAABswAAAAgbmFtZfb/nH8AAAbsAAABwnBvc3QAAwAAAAAIsAAAACAAAwOaAZAABQAAApkCzAAAAI8CmQLMAAAB6wAzAQkAAAAAAAAAAAAAAAAAAAABEAAAAAAAAAAAAAAAAAAAAABAAADpowPA/8AAQAPAAEAAAAABAAAAAAAAAAAAAAAgAAAAAAADAAAAAwAAABwAAQADAAAAHAADAAEAAAAcAAQAOAAAAAoACAACAAIAAQAg6aP//f//AAAAAAAg6aD//f//AAH/4xZkAAMAAQAAAAAAAAAAAAAAAQAB//8ADwABAAD/wAAAA8AAAgAANzkBAAAAAAEAAP/AAAADwAACAAA3OQEAAAAAAQAA/8AAAAPAAAIAADc5AQAAAAAEAAD/wAO5A8AAIABBAFEAYgAAJSImJwEuASMiBg8BDgEnLgE/AT4BMzEyFhcBFhQHDgEjNyImLwEmIiMqAQ8BDgEnLgE/AT4BMzEyFh8BFgYHDgEjFyEiJjURNDYzITIWFREUBgEiBhURFBYzITI2NRE0JiMhAoAFCQT+zgECAQECAYYIFAgHAQeHBxYLCxYHATIHCAMJBeYFCgOPAQIBAQIBWAgUCAcBB1gIFQwLFQiPBwEHBAkECP0kHywsHwLcHyws/QUKDw8KAtwKDw8K/SSKBAMBOgEBAQGNBwEHBxUHjQkJCgj+xwcVBwQDSgMElQIBYAgBBwcVB2EICQkIlQgUBwQDiCwfAk8fLCwf/bEfLAKzDgv9sQoPDwoCTwsOAAAABwAA/8ADXQPAAA4AIQAnADYARQBTAGIAAAEhIiY1NDYzITIWFRQGIwUhMhYVBxEUBiMhIiY1ESc0NjMXESERNyETIiY9ATQ2MzIWHQEUBiMDMhYdARQGIyImPQE0NjMFBw4BJy4BPwE+ARceAQUnJjY3NhYfARYGBwYmJwNE/XsMEBAMAoEMEQ0M/ZECVg8KgSAY/uYYIXwKD5UBK2T+DvkLDg4LCg8PCgIMEBAMDBAQDAEGOAcVCQwGBjgHFQkJBv4ZOAYJCQwVAzkGCQoMFQMCiA4LCw4OCwsOMgkQ0P7NGSEhGQEz0BAJ4P68AUSu/qQQDF0MEBAMXQwQArkQDU0NEBANTQ0QLVIMBgYGFQpRDQYGBhZfUgwWAwYJCVINFQMGCQkAAAACAAD/wAPAA8AAGwBxAAATNDc+ATc2MzIXHgEXFhUUBw4BBwYjIicuAScmNx0BMBQxFRwBFzUdAh8DFBYXMR8BHgEzMjY3MTc+ATU0JicxJyEyNjU0JiMxITc+ATU0JiMiBg8EMQ4BFTEHHAEjHQIwBjkBHQEwFDkBFUAjI3pSUV1dUVJ6IyMjI3pSUV1dUVJ6IyPvAQEBAQEBAQKABQsHBgwEAwMEBQVJASMNExMN/t1JBQQSDgYLBYABAgEBAQEBAQHAXVFSeiMjIyN6UlFdXVFSeiMjIyN6UlFeAgEBAQEBAQEBAQICAgECAQEBA4AEBQUEAwQKBgcLBUkTDQ0TSQULBw0TBQSAAgICAQEBAgEBAQEBAgEBAQEAAAIAAP/AA8ADwAAbAHEAAAEUBw4BBwYjIicuAScmNTQ3PgE3NjMyFx4BFxYHPQEwNDE1PAEnFTU0MDUVNS8DNCYnMS8BLgEjIgYHMQcOARUUFhcxFyEiBhUUFjMxIQcOARUUFjMyNj8EMT4BNTE3PAEzPQIwNjkBPQMDwCMjelJRXV1RUnojIyMjelJRXV1RUnojI+8BAQEBAQEBAoAFCwcGDAQDAwQFBUn+3Q0TEw0BI0kFBBIOBgsFgAECAQEBAQEBAcBdUVJ6IyMjI3pSUV1dUVJ6IyMjI3pSUV4CAQEBAQEBAQEBAQECAgIBAgEBAQOABAUFBAMECgYHCwVJEw0NE0kFCwcNEwUEgAICAgEBAQIBAQEBAQIBAQEBAAAAAAEAAAABGZqwh7gRXw889QALBAAAAAAA5CfbkwAAAADkJ9uTAAD/wAPAA8AAAAAIAAIAAAAAAAAAAQAAA8D/wAAABAAAAAAAA8AAAQAAAAAAAAAAAAAAAAAAAAgEAAAAAAAAAAAAAAACAAAABAAAAAQAAAAEAAAABAAAAAAAAAAACgAUAB4AsAFEAdICYgAAAAEAAAAIAHIABwAAAAAAAgAAAAAAAAAAAAAAAAAAAAAAAAAOAK4AAQAAAAAAAQAMAAAAAQAAAAAAAgAHAI0AAQAAAAAAAwAMAEUAAQAAAAAABAAMAKIAAQAAAAAABQALACQAAQAAAAAABgAMAGkAAQAAAAAACgAaAMYAAwABBAkAAQAYAAwAAwABBAkAAgAOAJQAAwABBAkAAwAYAFEAAwABBAkABAAYAK4AAwABBAkABQAWAC8AAwABBAkABgAYAHUAAwABBAkACgA0AOB1bmktc2NhbmNvZGUAdQBuAGkALQBzAGMAYQBuAGMAbwBkAGVWZXJzaW9uIDEuMQBWAGUAcgBzAGkAbwBuACAAMQAuADF1bmktc2NhbmNvZGUAdQBuAGkALQBzAGMAYQBuAGMAbwBkAGV1bmktc2NhbmNvZGUAdQBuAGkALQBzAGMAYQBuAGMAbwBkAGVSZWd1bGFyAFIAZQBnAHUAbABhAHJ1bmktc2NhbmNvZGUAdQBuAGkALQBzAGMAYQBuAGMAbwBkAGVGb250IGdlbmVyYXRlZCBieSBJY29Nb29uLgBGAG8AbgB0ACAAZwBlAG4AZQByAGEAdABlAGQAIABiAHkAIABJAGMAbwBNAG8AbwBuAC4AAAADAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA\")\n    format(\"truetype\")"))
        )
      }
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    var props: Map<String, Map<String, Any?>> = _nP(_uM())
    var propsNeedCastKeys = UTSArray<String>()
    var components: Map<String, CreateVueComponent> = _uM()
  }
}
