/*
 * Renders a page that shows the current user's avatar, name and QR code image, with a tap-to-scan
 * control placed in the navigation bar's default slot. The companion's setup runs once per page
 * instance: it binds the scan handler and returns a render closure. Each time that closure runs,
 * it reads user.state.userInfo through unref, so changes to faceUrl, userName or qrCode update
 * only the props marked dynamic. The styles value is built once, on first access, by combining
 * this page's styles0 with GenApp.styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess

/**
 * Page subclass whose behaviour is set by the companion's setup, styles and option fields, not by
 * instance members.
 */
open class GenPagesMeMyCodeIndex : Page {
    /**
     * Only forwards the component instance and renderer to Page; no state of its own is set up
     * here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyCodeIndex) -> Any? = fun(__props: GenPagesMeMyCodeIndex): Any? {
            // The non-null assertion throws if no current instance exists, so setup must run
            // inside component setup and not from arbitrary code.
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenPagesMeMyCodeIndex
            var _cache = __ins.renderCache
            // Wrapped in a local function so that a function reference can be handed to
            // withModifiers as the click handler.
            fun gen_toScan_fn() {
                ScanQRCode()
            }
            var toScan = ::gen_toScan_fn
            fun gen_download_fn() {
                uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = user.state.userInfo.qrCode, success = fun(_: SaveImageToPhotosAlbumSuccess) {
                    console.log(123)
                }
                , fail = fun(err: IMediaError) {
                    console.log(err)
                }
                ))
            }
            var download = ::gen_download_fn
            // The returned closure is the render function; the framework runs it again whenever
            // reactive state it read has changed.
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The flag 64 on the root Fragment marks its child order as stable, so the
                // framework can patch the children in place rather than re-diffing their order.
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "我的二维码", "needBackColor" to false), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "scanContain", "onClick" to withModifiers(toScan, _uA(
                                "stop",
                                ))), _uA(
                                _cE("text", _uM("class" to "iconfont scanIcon"), "\ue68b"),
                                _cE("text", _uM("class" to "scanText"), "扫一扫")
                            ))
                        )
                    }
                    ), "_" to 1)),
                    _cE("view", _uM("class" to "myCodeContent"), _uA(
                        _cE("view", _uM("class" to "myCodeContain"), _uA(
                            _cE("view", _uM("class" to "myCodeFaceContain"), _uA(
                                _cV(_component_globalResource, _uM("url" to unref(user).state.userInfo.faceUrl, "width" to 68, "height" to 68), null, 8, _uA(
                                    "url"
                                ))
                            )),
                            _cE("view", _uM("class" to "myUserNameContain"), _uA(
                                _cE("text", _uM("class" to "myUserName"), _tD(unref(user).state.userInfo.userName), 1)
                            )),
                            _cE("image", _uM("src" to unref(user).state.userInfo.qrCode, "class" to "myCodeImage"), null, 8, _uA(
                                "src"
                            )),
                            _cE("view", _uM("class" to "myCodeDescCont"), _uA(
                                _cE("text", _uM("class" to "myCodeDesc"), "扫描二维码,开始认识吧")
                            ))
                        ))
                    ))
                ), 64
                )
            }
        }
        /**
         * Computed lazily on first access and then cached, so styles0 is built only once through
         * this path; _nCS receives the page's own style array first and the app-wide styles
         * second.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        /**
         * A getter, not a stored value, so every direct read builds a new map; each entry maps a
         * class name to its properties after processing by _pS.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("scanContain" to _pS(_uM("width" to 65, "height" to 40, "position" to "absolute", "top" to 0, "right" to 15, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "scanIcon" to _pS(_uM("fontSize" to 15, "color" to "#666666", "fontWeight" to "normal", "marginRight" to 5)), "scanText" to _pS(_uM("fontSize" to 12, "color" to "#666666", "fontWeight" to "normal")), "myCodeContent" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center")), "myCodeContain" to _pS(_uM("width" to 325, "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "alignItems" to "center", "justifyContent" to "flex-start")), "myCodeFaceContain" to _pS(_uM("width" to 78, "height" to 78, "borderTopLeftRadius" to 39, "borderTopRightRadius" to 39, "borderBottomRightRadius" to 39, "borderBottomLeftRadius" to 39, "backgroundColor" to "#ffffff", "justifyContent" to "center", "alignItems" to "center")), "myUserNameContain" to _pS(_uM("width" to 375, "height" to 24, "marginTop" to 7, "justifyContent" to "center", "alignItems" to "center")), "myUserName" to _pS(_uM("fontSize" to 19, "color" to "#000000", "fontWeight" to "bold", "lineHeight" to "22px")), "myCodeImage" to _pS(_uM("width" to 150, "height" to 150, "marginTop" to 10)), "myCodeDescCont" to _pS(_uM("width" to 375, "height" to 20, "justifyContent" to "center", "alignItems" to "center", "marginTop" to 10)), "myCodeDesc" to _pS(_uM("fontSize" to 14, "color" to "#b9b9b9", "lineHeight" to "20px")), "myCodeBtm" to _pS(_uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef", "height" to 125, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start")), "actionItemContain" to _pS(_uM("height" to 90, "justifyContent" to "center", "alignItems" to "center")), "actionItem" to _pS(_uM("width" to 48, "height" to 48, "borderTopLeftRadius" to 24, "borderTopRightRadius" to 24, "borderBottomRightRadius" to 24, "borderBottomLeftRadius" to 24, "justifyContent" to "center", "alignItems" to "center")), "shareIcon" to _pS(_uM("fontSize" to 20, "fontWeight" to "bold", "color" to "#FFFFFF")), "codeShareText" to _pS(_uM("fontSize" to 12, "color" to "#1b1b1b", "lineHeight" to "30px")))
            }
        /**
         * Lets attributes not declared as props fall through to the page's root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The page declares no props, so propsNeedCastKeys stays empty and nothing is cast.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
