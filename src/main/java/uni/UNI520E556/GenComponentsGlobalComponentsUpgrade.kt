/*
 * Shows an app-upgrade prompt inside a centered popup, driven by shared version state. setup
 * watches version.state.upgradeIsShow and tells the popup component to show or hide through its
 * ref. The render function reads version.state.isForce to choose between one mandatory update
 * button and a defer/update pair with a close icon. The update button asks for system info and
 * opens a store link chosen by device brand. The companion object also holds the static style and
 * option maps the runtime reads.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getSystemInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.includes
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * All behaviour lives in the companion's setup and static option fields; the constructor only
 * passes the runtime instance to the base class.
 */
open class GenComponentsGlobalComponentsUpgrade : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenComponentsGlobalComponentsUpgrade) -> Any? = fun(__props): Any? {
            val __temp = getCurrentInstance()!!
            val __ins = __temp
            val _ctx = __temp.proxy as GenComponentsGlobalComponentsUpgrade
            val _cache = __ins.renderCache
            // The runtime fills this because the popup node in render declares ref_key
            // "popMenuCenterRef"; it stays null until the popup has mounted.
            val popMenuCenterRef = ref<VueComponent?>(null)
            // A read-only view of the shared flag, so the watcher reacts whenever any code sets
            // version.state.upgradeIsShow.
            val show = computed(fun(): Boolean {
                return version.state.upgradeIsShow
            }
            )
            // Fires only when the flag flips. The non-null assertions rely on the popup ref
            // already being set at that moment, which holds once this component has mounted.
            watch(show, fun(isShow: Boolean){
                if (isShow) {
                    popMenuCenterRef.value!!.`$callMethod`("show")
                }
                else {
                    popMenuCenterRef.value!!.`$callMethod`("hide")
                }
            }
            )
            // A prompt raised before this page mounted (e.g. during the launch page) shows on mount,
            // since the watcher only fires on a change.
            onMounted(fun(){
                if (show.value) {
                    popMenuCenterRef.value?.`$callMethod`("show")
                }
            })
            // Does not hide the popup itself. The popup closes only if version.donnotUpgrade turns
            // upgradeIsShow false, which the watcher above then turns into a hide call.
            val doNotUpgrade = fun(){
                version.donnotUpgrade()
            }
            // 升级
            val toUpgrade = fun(){
                // The store link is chosen asynchronously inside the success callback. Only a
                // success handler is passed, so nothing opens if the system info call fails.
                getSystemInfo(GetSystemInfoOptions(success = fun(res: GetSystemInfoResult){
                    // 根据设备品牌选择应用商店
                    var target: String = "https://sj.qq.com/appdetail/chintai.android.service";
                    // Checks run in order and the first match wins. includes is a case-sensitive
                    // substring test, so a brand reported in different capitalisation from these
                    // lowercase literals falls through to the default web page URL.
                    if (res.deviceBrand.includes("miui") || res.deviceBrand.includes("xiaomi")) {
                        target = "mimarket://details/detailmini?id=chintai.android.service"
                    }
                    else if (res.deviceBrand.includes("oppo")) {
                        target = "oppomarket://details?packagename=chintai.android.service"
                    }
                    else if (res.deviceBrand.includes("vivo")) {
                        target = "vivomarket://details?id=chintai.android.service"
                    }
                    // Hands the chosen URL or market scheme to the system, which opens it in
                    // whatever app handles it.
                    openSchema(target)
                }
                ))
            }
            // Forced upgrades cannot be dismissed here. Hiding leaves version.state untouched, so
            // show stays true, and the watcher will not reopen the popup until upgradeIsShow goes
            // false and then true again.
            val cancelUpgrade = fun(){
                if (!version.state.isForce) {
                    popMenuCenterRef.value!!.`$callMethod`("hide")
                }
            }
            return fun(): Any? {
                // clickMaskHide false stops a tap on the mask from closing the popup, so the close
                // icon and the buttons are the only ways out. The 300px by 236px size matches the
                // contain style's 300 by 236.
                return _cV(unref(GenComponentsPopMenuPopMenuCenterClass), _uM("width" to "300px", "height" to "236px", "ref_key" to "popMenuCenterRef", "ref" to popMenuCenterRef, "clickMaskHide" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "contain"), _uA(
                            _cE("view", _uM("class" to "closeIconContain", "onClick" to withModifiers(cancelUpgrade, _uA("stop"))), _uA(
                                if (!unref(version).state.isForce) {
                                    // The close icon appears only for optional upgrades, matching
                                    // cancelUpgrade's own isForce check. In the forced case a v-if
                                    // placeholder comment node takes its place.
                                    _cE("text", _uM("key" to 0, "class" to "iconfont closeIcon"), "\ue60d")
                                }
                                else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("image", _uM("src" to tagImage, "class" to "upgradeLog")),
                            _cE("view", _uM("class" to "content"), _uA(
                                _cE("text", _uM("class" to "title"), "版本更新提醒"),
                                _cE("text", _uM("class" to "desc"), "当前有新版本了,请更新体验最新功能")
                            )),
                            if (isTrue(unref(version).state.isForce)) {
                                // In the forced case there is a single 70%-wide update button. The
                                // stop modifier keeps the click from reaching parent handlers.
                                // Keys 0 and 1 let the runtime tell the two branches apart when
                                // isForce changes.
                                _cE("view", _uM("key" to 0, "class" to "forceButtom", "onClick" to withModifiers(toUpgrade, _uA("stop"))), _uA(
                                    _cE("text", _uM("class" to "forceButtomText"), "立即更新")
                                ))
                            }
                            else {
                                // In the optional case a row holds two 48%-wide buttons: defer on
                                // the left, with a thin border and black text, and update on the
                                // right, with a black fill and white text.
                                _cE("view", _uM("key" to 1, "class" to "notForceButtomContain"), _uA(
                                    _cE("view", _uM("class" to "notForceButtom", "style" to _nS(_uM("border" to "1rpx solid #d4d2d3")), "onClick" to withModifiers(doNotUpgrade, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "notForceButtomText", "style" to _nS(_uM("color" to "#000"))), "下次再说", 4)
                                    ), 4),
                                    _cE("view", _uM("class" to "notForceButtom", "style" to _nS(_uM("background-color" to "#000")), "onClick" to withModifiers(toUpgrade, _uA("stop"))), _uA(
                                        _cE("text", _uM("class" to "notForceButtomText", "style" to _nS(_uM("color" to "#FFF"))), "立即更新", 4)
                                    ), 4)
                                ))
                            }
                        ))
                    )
                }
                ), "_" to 1), 512)
            }
        }
        // Built once, on first access, by normalising styles0; the runtime uses this map to style
        // the class names used in render.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        // A getter, so each access builds a fresh map; in this code only the lazy styles above
        // reads it.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("contain" to _pS(_uM("width" to 300, "height" to 236, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "justifyContent" to "flex-start", "alignItems" to "center", "backgroundColor" to "#FFFFFF")), "closeIconContain" to _pS(_uM("height" to 36, "width" to 36, "justifyContent" to "center", "alignItems" to "center", "alignSelf" to "flex-end")), "closeIcon" to _pS(_uM("fontSize" to 25, "color" to "#8c8b86")), "upgradeLog" to _pS(_uM("width" to 50, "height" to 50, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "marginTop" to 10)), "content" to _pS(_uM("height" to 60, "justifyContent" to "center", "alignItems" to "center", "marginTop" to 10)), "title" to _pS(_uM("fontSize" to 16, "lineHeight" to "30px", "color" to "#000000", "fontWeight" to "bold")), "desc" to _pS(_uM("fontSize" to 14, "lineHeight" to "30px", "color" to "#000000")), "notForceButtomContain" to _pS(_uM("width" to "100%", "height" to 40, "marginTop" to 20, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "notForceButtom" to _pS(_uM("width" to "48%", "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "justifyContent" to "center", "alignItems" to "center")), "notForceButtomText" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px")), "forceButtom" to _pS(_uM("width" to "70%", "height" to 40, "marginTop" to 20, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#000000")), "forceButtomText" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "color" to "#FFFFFF")))
            }
        // The component declares no props, emits, injections or local components; render refers to
        // the popup component class directly instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
