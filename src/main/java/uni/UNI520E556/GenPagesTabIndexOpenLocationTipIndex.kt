/*
 * Renders a banner asking the user to turn on location, but only after app initialization and only
 * once location authorization is recorded as denied. Tapping the banner first marks the location
 * dialog as open, then opens the system app-authorization settings. Its visibility comes from a
 * computed value over two shared global states, appInit and authorizedState, so it updates when
 * either changes. A second component is rendered next to the banner on every render pass and is
 * bound to a template ref.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.openAppAuthorizeSetting
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniOpenAppAuthorizeSetting.OpenAppAuthorizeSettingOptions

/**
 * All behavior lives in the companion's setup function and static option fields; the constructor
 * only passes the internal instance to the base class.
 */
open class GenPagesTabIndexOpenLocationTipIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        /**
         * Builds the reactive state and returns the render function; __ctx and __cache are read
         * here but not used later.
         */
        var setup: (__props: GenPagesTabIndexOpenLocationTipIndex) -> Any? = fun(__props: GenPagesTabIndexOpenLocationTipIndex): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesTabIndexOpenLocationTipIndex
            val __cache = __ins.renderCache
            // Starts as null and is filled in by the framework through the ref_key binding on the
            // child component in the render function.
            val openLocationTopToBottomRef = ref(null)
            val openLocation = fun() {
                // The flag is set before the settings page opens, so other code that reads
                // authorizedState sees the dialog as open while the user is in settings.
                authorizedState.setIsOpenLocationDialog(true)
                openAppAuthorizeSetting(OpenAppAuthorizeSettingOptions())
            }
            // Until appInit reports that initialization is done, this yields false whatever the
            // denied flag holds, so the banner stays hidden during startup.
            val locationAuthDenied = computed(fun(): Boolean {
                return if (appInit.state.isInited) {
                    authorizedState.state.locationAuthDenied
                } else {
                    false
                }
            }
            )
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    if (isTrue(unref(locationAuthDenied))) {
                        // The stop modifier keeps the tap from reaching enclosing click handlers,
                        // and the whole row, not only the button, calls openLocation.
                        _cE("view", _uM("key" to 0, "class" to "showLocationTip", "onClick" to withModifiers(openLocation, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "showLocationTipText"), "定位未开启将影响部分功能使用,建议开启以获取最佳体验"),
                            _cE("view", _uM("class" to "showLocationTipBtnContain"), _uA(
                                _cE("text", _uM("class" to "showLocationTipBtnText"), "开启")
                            ))
                        ))
                    } else {
                        // When the banner is hidden, an empty v-if comment node takes its place in
                        // the fragment's children.
                        _cC("v-if", true)
                    },
                    _cV(unref(GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottomClass), _uM("ref_key" to "openLocationTopToBottomRef", "ref" to openLocationTopToBottomRef), null, 512)
                ), 64)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var emits: Map<String, Any?> = _uM()
        /**
         * The styles are normalized once, on first access, and lazy caches the result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * A new map is built on every access; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("showLocationTip" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 30, "backgroundColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "showLocationTipText" to _pS(_uM("fontSize" to 12, "lineHeight" to "25px", "color" to "#000000")), "showLocationTipBtnContain" to _pS(_uM("width" to 40, "height" to 23, "backgroundColor" to "#64da79", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "justifyContent" to "center", "alignItems" to "center")), "showLocationTipBtnText" to _pS(_uM("fontSize" to 12, "lineHeight" to "15px", "color" to "#FFFFFF")))
            }
    }
}
