/*
 * Hosts a native camera view as a Vue component and keeps it in step with the component's props.
 * The camera object is created only when the native view fires its init event, so every prop
 * watcher and lifecycle hook reaches it through a nullable reference that stays null before init
 * and again after unmount. Native stop, error, scan and init-done events are turned into the
 * component's own stop, error, scancode and initdone events, with each error message mapped to a
 * numeric code. Page hide and show pause and resume the camera, and unmounting destroys it.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.UniSDKEngine
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewEvent
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.ui.component.ViewComponent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

/**
 * Each prop property reads and writes through the component's props map, so it always reflects the
 * value the parent passes in.
 */
open class UniCamera : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance) {}
    open var mode: String by `$props`
    open var resolution: String by `$props`
    open var devicePosition: String by `$props`
    open var flash: String by `$props`
    open var frameSize: String by `$props`
    open var photoResolution: String by `$props`
    companion object {
        init {
            // Runs when the companion object is first initialized, so the custom element tag used
            // in the render function is registered before any instance renders.
            registerComponent()
        }
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: UniCamera) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as UniCamera
            val __renderCache = __ins.renderCache
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            val natvieElement = ref<UniNativeViewElement?>(null)
            // Null until the native view reports init. Every call on it uses a safe call, so a
            // prop change that arrives before init or after unmount does nothing.
            var cameraInstance: CameraInstance? = null
            // The effect runs once at setup and again whenever devicePosition changes. It reads
            // the prop even while the camera is null, so the dependency is still tracked and later
            // changes reach the camera.
            watchEffect(fun(){
                val position = __props.devicePosition
                cameraInstance?.switchCamera(position)
            }
            )
            watchEffect(fun(){
                val lightMode = __props.flash
                cameraInstance?.setFlash(lightMode)
            }
            )
            watchEffect(fun(){
                val size = __props.frameSize
                cameraInstance?.setFrameSize(size)
            }
            )
            watchEffect(fun(){
                val resolution = __props.photoResolution
                cameraInstance?.setPhotoResolution(resolution)
            }
            )
            // Applies all current props to the camera once it has started
            val updateCamera = fun(){
                cameraInstance?.switchCamera(__props.devicePosition)
                cameraInstance?.setFlash(__props.flash)
                cameraInstance?.setFrameSize(__props.frameSize)
                cameraInstance?.setPhotoResolution(__props.photoResolution)
            }
            // Starts the camera with the resolution prop. The other props are pushed in a later
            // task through a zero-delay timer rather than in the same call as start.
            val init = fun(e: UniNativeViewInitEvent){
                cameraInstance = CameraInstance(e.detail.element)
                cameraInstance?.start(__props.resolution ?: "medium")
                setTimeout(fun(){
                    updateCamera()
                }
                , 0)
            }
            val errorHandle = fun(e: UniNativeViewEvent){
                val errorMsg = e.detail.getString("error")
                // An exact message match picks the code. For example, "camera is in use" gives
                // 2003005, and any other text, including a missing one, falls back to 2003100.
                val errCode: Number = when (errorMsg) {
                    "the application enters the background" -> 2003009
                    "camera is disabled" -> 2003004
                    "camera is in use" -> 2003005
                    "camera fatal error" -> 2003006
                    else -> 2003100
                }
                val detail = UniCameraStopEventDetail(errMsg = errorMsg, "uni-camera", errCode, errorMsg, null, null)
                emit("stop", UniCameraStopEvent(type = "stop", detail = detail))
            }
            // Handles the native error event rather than the stop event. Only "permission denied"
            // gets its own code (2003002); everything else becomes 2003100.
            val errorMsg = fun(e: UniNativeViewEvent){
                val errorMsg = e.detail.getString("error")
                val errCode: Number = when (errorMsg) {
                    "permission denied" -> 2003002
                    else -> 2003100
                }
                val detail = UniCameraErrorEventDetail(errMsg = errorMsg, "uni-camera", errCode, errorMsg, null, null)
                emit("error", UniCameraErrorEvent(type = "error", detail = detail))
            }
            // Reads the maxzoom number into the initdone event. In scanCode mode, scanning is
            // switched on 500 ms later, and only if the camera still exists then.
            val initComplete = fun(e: UniNativeViewEvent){
                val result = e.detail.getNumber("maxzoom")
                val detail = UniCameraInitDoneEventDetail(result)
                emit("initdone", UniCameraInitDoneEvent(type = "initdone", detail = detail))
                if (__props.mode == "scanCode") {
                    setTimeout(fun(){
                        cameraInstance?.setScanCode(true)
                    }
                    , 500)
                }
            }
            // The fields are filled only for the "scancode_success" type. For any other type, or
            // when the result is missing, result stays null and no scancode event is emitted.
            val handleScanCode = fun(e: UniNativeViewEvent){
                var scanType: String? = null
                var result: String? = null
                var rawData: String? = null
                var charset: String? = null
                var scanArea: UTSArray<Number>? = null
                if (e.type == "scancode_success") {
                    scanType = e.detail.getString("scanType")
                    result = e.detail.getString("result")
                    rawData = e.detail.getString("rawData")
                    charset = e.detail.getString("charset")
                    scanArea = e.detail.getArray("scanArea") as UTSArray<Number>
                }
                if (result != null) {
                    val detail = UniCameraScanCodeEventDetail(scanType, result!!, rawData, charset, scanArea)
                    emit("scancode", UniCameraScanCodeEvent(type = "scancode", detail = detail))
                }
            }
            // Reports the same background stop code (2003009) as the native stop path, but it only
            // emits the event and does not touch the camera.
            onAppHide(fun(){
                val detail = UniCameraStopEventDetail(errMsg = "the application enters the background", "uni-camera", 2003009, "the application enters the background", null, null)
                emit("stop", UniCameraStopEvent(type = "stop", detail = detail))
            }
            )
            onPageShow(fun(){
                cameraInstance?.resume()
            }
            )
            // The camera is stopped, not destroyed, so onPageShow can resume the same instance.
            onPageHide(fun(){
                cameraInstance?.stop()
            }
            )
            onUnmounted(fun(){
                // Clearing the reference after destroy turns any later watcher or lifecycle call
                // into a no-op.
                cameraInstance?.destory()
                cameraInstance = null
            }
            )
            // The native view fills its wrapper element, and its init, stop, error, scancode and
            // initdone events are wired to the handlers above.
            return fun(): Any? {
                return _cE("uni-camera-element", _uM("ref" to "cameraRef"), _uA(
                    _cE("native-view", _uM("ref_key" to "natvieElement", "ref" to natvieElement, "id" to "mnative-camera", "onInit" to init, "onStop" to errorHandle, "onError" to errorMsg, "onScancode" to handleScanCode, "onInitdone" to initComplete, "style" to _nS(_uM("width" to "100%", "height" to "100%"))), null, 36)
                ), 512)
            }
        }
        var name: String = "camera"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the four events this component can emit.
         */
        var emits: Map<String, Any?> = _uM("stop" to null, "error" to null, "initdone" to null, "scancode" to null)
        /**
         * When the parent omits a prop, mode defaults to "normal", devicePosition to "back", flash
         * to "auto", and the other three to "medium".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("mode" to _uM("type" to "String", "required" to false, "default" to "normal"), "resolution" to _uM("type" to "String", "required" to false, "default" to "medium"), "devicePosition" to _uM("type" to "String", "required" to false, "default" to "back"), "flash" to _uM("type" to "String", "required" to false, "default" to "auto"), "frameSize" to _uM("type" to "String", "required" to false, "default" to "medium"), "photoResolution" to _uM("type" to "String", "required" to false, "default" to "medium")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "mode",
            "resolution",
            "devicePosition",
            "flash",
            "frameSize",
            "photoResolution"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Binds the "uni-camera-element" tag to ViewComponent and UniCameraElement in the SDK
         * engine.
         */
        fun registerComponent() {
            UniSDKEngine.registerUniComponent("uni-camera-element", ViewComponent::class.java, UniCameraElement::class.java)
        }
    }
}
