/*
 * Renders the bar under an article: the user's avatar or a login placeholder, a tappable comment
 * prompt, and a support toggle with its count, followed by a shared bottom component. Setup builds
 * click handlers that call the app's checkLogin before acting and returns a render closure. The
 * comment prompt only emits "clickBottomInput" to the parent. The support toggle sends a request
 * and then writes the new state into the article prop. The render closure reads user state and the
 * article on each render, so those writes change the icon and count.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

@Suppress("DEPRECATION_ERROR", "VAR_TYPE_MISMATCH_ON_OVERRIDE", "OVERRIDE_BY_INLINE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class GenPagesArticleComponentsEnterComment : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by the props map; changeSupport writes isSupported and supportCount on this object
     * directly rather than emitting an update.
     */
    open var article: ArticleDetail by `$props`
    companion object {
        /**
         * Runs once per instance; the local handlers close over __ins and __props, and the
         * returned lambda is the render function that reuses them.
         */
        var setup: (__props: GenPagesArticleComponentsEnterComment) -> Any? = fun(__props): Any? { 
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleComponentsEnterComment
            val _cache = __ins.renderCache
            fun gen_toHome_fn() { 
                uni_navigateTo(NavigateToOptions(url = "/pages/home/index/index"))
            }
            val toHome = ::gen_toHome_fn
            
            // The checkLogin result is discarded here, so any visible effect of tapping the
            // placeholder comes from checkLogin itself.
            fun gen_toLogin_fn() { 
                getApp().vm?.checkLogin()
            }
            val toLogin = ::gen_toLogin_fn
            
            // Forwards to the component instance; the only event declared in the companion emits
            // map is clickBottomInput.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            
            fun gen_onClickBottomInput_fn() { 
                // Only an explicit false stops the handler; if vm is null the comparison is false
                // and the event is still emitted.
                if (getApp().vm?.checkLogin() == false) {
                    return
                }
                emits("clickBottomInput")
            }
            val onClickBottomInput = ::gen_onClickBottomInput_fn
            
            fun gen_changeSupport_fn() { 
                // Same login rule as onClickBottomInput: a null vm does not block the request.
                if (getApp().vm?.checkLogin() == false) {
                    return
                }
                val _data = __props
                // Computed before the request so the value sent and the value applied on success
                // agree, e.g. isSupported false sends true and on success moves the count from 5
                // to 6.
                val isSupport = !_data.article.isSupported
                // The mask blocks touches on the page while the request is pending.
                uni_showLoading(ShowLoadingOptions("加载中", mask = true))
                ArticleChangeSupportApi(_uO("articleId" to _data.article.id, "isSupport" to isSupport)).then(onFulfilled = fun(){ 
                            _data.article.isSupported = isSupport
                            if (isSupport) {
                                _data.article.supportCount++
                            } else {
                                _data.article.supportCount--
                            }
                            // Loading is hidden here on success and in the rejection handler
                            // when the request fails.
                            uni_hideLoading()
                        }
                        , onRejected = fun(){
                            // On rejection the article is left unchanged, so the icon and count
                            // keep their previous state.
                            uni_hideLoading()
                        }
                        )
            }
            val changeSupport = ::gen_changeSupport_fn
            
            return fun(): Any? {
                val globalResourceComponent = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val globalNumComponent = resolveEasyComponent("globalNum", GenComponentsGlobalNumGlobalNumClass)
                val globalBottomComponent = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // Patch flag 64 marks a stable fragment whose children keep their order across
                // renders.
                return _cE(Fragment, null, _uA(
                            _cE("view", _uM("class" to "commentAddPublish"), _uA(
                                    if (isTrue(unref(user).state.isLogin)) {
                                        // Key 0 and key 1 let the renderer replace the avatar with
                                        // the placeholder when login state changes; flag 8 with
                                        // ["url"] marks url as the only dynamic prop to diff.
                                        _cV(globalResourceComponent, _uM("key" to 0, "url" to unref(user).state.userInfo.faceUrl, "width" to 40, "height" to 40, "borderRadius" to 20, "clickIsShow" to false, "onClick" to toHome), null, 8, _uA(
                                                "url"
                                            ))
                                    } else {
                                        // Shown when the user is not logged in; tapping it calls
                                        // toLogin instead of toHome.
                                        _cE("view", _uM("key" to 1, "class" to "commentAddUnloginUserFace", "onClick" to toLogin), _uA(
                                                _cE("text", _uM("class" to "iconfont commentAddUnloginUserFaceIcon"), "\ue606")
                                            ))
                                    },
                                    _cE("text", _uM("class" to "commentAddDesc", "onClick" to onClickBottomInput), "文明发言,友善评论"),
                                    _cE("view", _uM("class" to "commentBtnIconcontain", "onClick" to withModifiers(changeSupport, _uA(
                                                "stop"
                                            ))), _uA(
                                            if (_ctx.article.isSupported) {
                                                // The commentBtnSupportIcon class recolours this
                                                // icon green when the article is supported.
                                                _cE("text", _uM("key" to 0, "class" to "iconfont commentBtnIcon commentBtnSupportIcon"), "\ue64f")
                                            } else {
                                                _cE("text", _uM("key" to 1, "class" to "iconfont commentBtnIcon"), "\ue62a")
                                            },
                                            if (_ctx.article.supportCount > 0) {
                                                // Shown only when the count is above zero; left and
                                                // top place the badge inside the container, which is
                                                // styled position relative.
                                                _cV(globalNumComponent, _uM("key" to 2, "num" to _ctx.article.supportCount, "left" to 30, "top" to 2), null, 8, _uA(
                                                        "num"
                                                    ))
                                            } else {
                                                // A comment node stands in for the hidden badge so
                                                // the children of the support container keep the
                                                // same positions.
                                                _cC("v-if", true)
                                            }
                                        ))
                                )),
                            _cV(globalBottomComponent)
                        ), 64)
            }
        }
        
        /**
         * Built lazily on first access by normalizing styles0, so the normalization happens once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each access builds a fresh map; within this class only the lazy styles
         * initializer reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                val ten = 10
                val zero = 0
                val one = 1
                val three = 3
                val twenty = 20
                return _uM("commentAddPublish" to _pS(_uM("paddingTop" to zero, "paddingRight" to ten, "paddingBottom" to zero, "paddingLeft" to ten, "height" to 60, "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef", "flexDirection" to "row", "alignItems" to "center")), "commentAddUnloginUserFace" to _pS(_uM("width" to 40, "height" to 40, "borderTopLeftRadius" to twenty, "borderTopRightRadius" to twenty, "borderBottomRightRadius" to twenty, "borderBottomLeftRadius" to twenty, "backgroundColor" to "#a7c1fa", "alignItems" to "center", "justifyContent" to "center", "overflow" to "hidden")), "commentAddUnloginUserFaceIcon" to _pS(_uM("fontSize" to 22, "color" to "#4973df")), "commentAddDesc" to _pS(_uM("flexGrow" to one, "flexShrink" to one, "flexBasis" to "0%", "height" to 42, "fontSize" to 15, "lineHeight" to "42px", "borderTopLeftRadius" to three, "borderTopRightRadius" to three, "borderBottomRightRadius" to three, "borderBottomLeftRadius" to three, "lines" to one, "textOverflow" to "ellipsis", "paddingTop" to zero, "paddingRight" to ten, "paddingBottom" to zero, "paddingLeft" to ten, "marginTop" to zero, "marginRight" to ten, "marginBottom" to zero, "marginLeft" to ten, "backgroundColor" to "#f6f6f8", "color" to "#999999")), "commentAddUserFaceContain" to _pS(_uM("width" to "60rpx", "height" to "60rpx")), "commentAddLoginUserFaceImage" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "commentBtnIconcontain" to _pS(_uM("height" to 55, "paddingRight" to ten, "flexDirection" to "row", "justifyContent" to "center", "position" to "relative", "alignItems" to "center")), "commentBtnIcon" to _pS(_uM("fontSize" to 30, "color" to "#999999")), "commentBtnSupportIcon" to _pS(_uM("color" to "#64da79")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares the event emitted by onClickBottomInput.
         */
        var emits: Map<String, Any?> = _uM("clickBottomInput" to null)
        /**
         * When the parent passes no article, the value from createDefaultArticleDetail is used.
         */
        var props = _nP(_uM("article" to _uM("type" to "Object", "default" to createDefaultArticleDetail())))
        /**
         * Listing article here marks that prop for casting to ArticleDetail, the type the article
         * property is declared with.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "article"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
