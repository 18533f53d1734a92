/*
 * Wraps a pop menu with two fixed items, keyed "1" and "2", and turns the chosen key into an image
 * pick. show() only opens the menu. The menu's click runs toClick, which closes the menu, waits on
 * getAppSetting for the matching permission name and only then calls chooseImage for one image
 * from the camera or the album. Only a successful pick reaches the parent, as the "click" event. A
 * rejected setting, a failed or cancelled pick, or an empty result emits nothing.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError

/**
 * Image picker: show() opens a menu 拍摄 / 相册; the chosen source goes through the host's chooseImage
 * (one image) and "click" is emitted with the picked file's path.
 */
open class GenComponentsGlobalSelImageGlobalSelImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Parents call this through a template ref. It forwards to the function that setup exposed
     * under the same key.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    companion object {
        var setup: (__props: GenComponentsGlobalSelImageGlobalSelImage, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsGlobalSelImageGlobalSelImage
            val _cache = __ins.renderCache
            val menuItems = _uA(
                popMenuItem("拍摄", "1", false),
                popMenuItem("相册", "2", false)
            )
            val popMenuRef = ref<VueComponent?>(null)
            // The pop menu is opened on a later timer turn, not at once. If the menu ref is still
            // unset by then, the call does nothing.
            fun gen_show_fn() {
                setTimeout(fun(){
                    popMenuRef.value?.`$callMethod`("show")
                }, 0)
            }
            val show = ::gen_show_fn
            expose(_uM("show" to show))
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Any key other than "1" counts as the album, so key "2" gives sourceType album and
            // setting albumAuthorized. The menu is hidden before the permission check, so it
            // closes even when the check is rejected.
            fun gen_toClick_fn(key: String) {
                popMenuRef.value?.`$callMethod`("hide")
                val type = if (key == "1") "camera" else "album"
                val setting = if (key == "1") "cameraAuthorized" else "albumAuthorized"
                getAppSetting(setting).then(fun(){
                    chooseImage(ChooseImageOptions(
                        count = 1,
                        sourceType = _uA(type),
                        success = fun(result: ChooseImageSuccess){
                            // Only the first temp path is emitted, and an empty result emits
                            // nothing.
                            if (result.tempFilePaths.length > 0) {
                                emits("click", result.tempFilePaths[0])
                            }
                        },
                        fail = fun(_: IMediaError){ }
                    ))
                }, fun(){ })
            }
            val toClick = ::gen_toClick_fn
            return fun(): Any? {
                return _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "popMenuRef", "ref" to popMenuRef, "menuList" to unref(menuItems), "onClick" to toClick), null, 8, _uA(
                    "menuList"
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click" is the only declared event, and it carries the picked file's path.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
