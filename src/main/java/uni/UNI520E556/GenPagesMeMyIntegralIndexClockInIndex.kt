/*
 * Renders the header card of the points page: the point total, a link to the points detail page,
 * the daily check-in component and a check-in button. Every value shown comes from the detail
 * prop. Whether the button is shown depends on detail.todayIsClock. A successful check-in plays a
 * sound, hides the tip on the index page and emits "refresh" so the parent can supply a new
 * detail.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMeMyIntegralIndexClockInIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads and writes go through $props; the as cast throws if the stored value is null or not an
     * IntegralDetail.
     */
    open var detail: IntegralDetail
        get() {
            return this.`$props`["detail"] as IntegralDetail
        }
        set(value) {
            this.`$props`["detail"] = value
        }
    companion object {
        var setup = fun(__props: GenPagesMeMyIntegralIndexClockInIndex): Any? {
            // The !! throws unless setup runs while a component instance is being set up.
            val __ins = getCurrentInstance()!!
            // Render reads detail through this proxy rather than __props.
            val proxy = __ins.proxy as GenPagesMeMyIntegralIndexClockInIndex
            val __renderCache = __ins.renderCache
            // Bound in render with the "stop" modifier, so the tap does not reach enclosing views.
            fun todetail() {
                navigateTo(NavigateToOptions(url = "/pages/me/myIntegral/detail/index"));
            }
            fun toClockIn(){
                // mask = true blocks touches while the request is pending, so the button cannot be
                // tapped again meanwhile.
                showLoading(ShowLoadingOptions(title = "正在签到", mask = true));
                // On a failed request the loading is hidden and no refresh is emitted.
                UserIntegralClockInApi().then(fun() {
                    hideLoading()
                    // The safe-call chain passes null to playAudio when detail or its sound is
                    // missing.
                    getApp().vm?.playAudio(__props?.detail?.clockInSound)
                    indexPage.setShowClickInTip(false)
                    // "refresh" is the only event declared in emits below.
                    __ins.emit("refresh")
                }, fun() {
                    hideLoading()
                });
                return
            }
            fun render(): Any? {
                // The root "top" view is relatively positioned, so the absolutely placed
                // background circle and check-in card are laid out against it.
                return _cE("view", _uM("class" to "top"), _uA(
                    _cE("view", _uM("class" to "topback"), null, 0),
                    _cE("view", _uM("class" to "myIntegral"), _uA(
                        _cE("text", _uM("class" to "myIntegralVal"), _tD(proxy.detail?.integralSum), 1),
                        _cE("text", _uM("class" to "myIntegralDetail", "onClick" to withModifiers(::todetail, _uA(
                            "stop"
                        ))), "积分明细 >", 0)
                    ), 0),
                    _cE("view", _uM("class" to "clockin"), _uA(
                        _cV(unref(GenPagesMeMyIntegralIndexClockInComponentsDayClockInClass), _uM("detail" to proxy.detail), null, 8, _uA(
                            "detail"
                        )),
                        if (proxy.detail?.todayIsClock == true) {
                            // Keys 0 and 1 tell the two branches apart, so switching branches
                            // replaces the node instead of patching it. Flag 1 marks only the text
                            // as dynamic.
                            _cE("text", _uM("key" to 0, "class" to "clockbtn"), _tD(proxy.detail?.descWhenTodayIsClock), 1)
                        } else {
                            // Static label with no patch flag; only this branch has a click
                            // handler, so a checked-in user cannot check in again.
                            _cE("text", _uM("key" to 1, "class" to "clockbtn clockbtnnew", "onClick" to ::toClockIn), "签到领积分")
                        }
                    ), 0)
                ), 0)
            }
            // Setup returns the render function itself, which is called on each re-render.
            return ::render
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("refresh" to null)
        /**
         * When the parent passes no detail, the default from createDefaultIntergralDetail is used.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("detail" to _uM("type" to "Object", "default" to createDefaultIntergralDetail())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "detail"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Merged from styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // topback is a 1200rpx circle at left -225rpx, centred on a 750rpx-wide screen
                // because (1200 − 750) / 2 = 225. clockin sits at bottom 0 inside top. clockbtnnew
                // only overrides the button's background with the same green.
                return _uM("top" to _pS(_uM("height" to 300, "position" to "relative")), "topback" to _pS(_uM("width" to "1200rpx", "height" to "800rpx", "borderTopLeftRadius" to "700rpx", "borderTopRightRadius" to "700rpx", "borderBottomRightRadius" to "700rpx", "borderBottomLeftRadius" to "700rpx", "position" to "absolute", "left" to "-225rpx", "top" to "-220rpx", "backgroundColor" to "#64da79")), "myIntegral" to _pS(_uM("width" to "750rpx", "height" to "140rpx", "marginTop" to "75rpx", "alignItems" to "center", "justifyContent" to "space-between")), "myIntegralVal" to _pS(_uM("fontSize" to "74rpx", "fontWeight" to "bold", "lineHeight" to "74rpx", "color" to "#000000")), "myIntegralDetail" to _pS(_uM("fontSize" to "22rpx", "color" to "#000000")), "clockin" to _pS(_uM("width" to "690rpx", "height" to "290rpx", "paddingTop" to "40rpx", "position" to "absolute", "bottom" to 0, "left" to "30rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "backgroundColor" to "#ffffff")), "clockbtn" to _pS(_uM("width" to "500rpx", "height" to "85rpx", "textAlign" to "center", "fontSize" to "32rpx", "lineHeight" to "85rpx", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx", "marginTop" to "35rpx", "backgroundColor" to "#f7f7f7", "color" to "#000000")), "clockbtnnew" to _pS(_uM("backgroundColor" to "#64da79")))
            }
    }
}
