/*
 * Renders one row per third-party account, each with an icon, a title and a button that unbinds
 * the account if it is already bound and binds it otherwise. The setup function builds a fixed
 * two-entry list, defines the bind and unbind handlers as closures, and returns a render function
 * that maps each entry to a row. Unbinding asks for confirmation and then calls the unbind API
 * with the entry's type. Binding first gets a code or an openId from loginThird and then calls the
 * bind API. After either API succeeds, user.getUserInfo() is called and a success toast is shown,
 * and the render function reads user.state.userInfo to pick each row's button.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A Vue component whose behaviour lives in the companion's setup and whose options sit in the
 * companion's other fields.
 */
open class GenPagesMeSettingSettingAccountIndexComponentsThreeAccount : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per component instance and returns the render function, so threeConf, unBind
        // and bind are shared by every render of that instance.
        var setup: (__props: GenPagesMeSettingSettingAccountIndexComponentsThreeAccount) -> Any? = fun(__props: GenPagesMeSettingSettingAccountIndexComponentsThreeAccount): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingSettingAccountIndexComponentsThreeAccount
            val _cache = __ins.renderCache
            // Each entry supplies the image and title shown in its row, the prop used as the
            // lookup key into userInfo, and the type that is sent to the APIs.
            var threeConf = _uA<thirdItem>(
                thirdItem("/static/icon/login_weixin.png", "微信", "weixin", "weixinInit"),
                thirdItem("/static/icon/login_qq.png", "QQ", "qq", "qqInit")
            ) as UTSArray<thirdItem>
            // The confirm flag is read from the modal result, so dismissing or cancelling the
            // dialog makes no request.
            fun gen_unBind_fn(item: thirdItem){
                showModal(ShowModalOptions(title = "提示", content = "确定要解绑${item.title}吗?" , success = fun(res: UniShowModalResult):Unit{
                    if (res.confirm) {
                        // The request body is an anonymous UTSJSONObject whose only field is the
                        // entry's type.
                        UserSettingUnBindThirdPartyAccountApi(object : UTSJSONObject() {
                            var type = item.type
                        }).then(fun (){
                            // The user info is reloaded after the server confirms, so the row's
                            // button reflects the new binding.
                            user.getUserInfo()
                            showToast(ShowToastOptions(title = "解绑成功",icon = "success"))
                        }, fun (){
                           
                        })
                    }
                }))
            }
            // A function reference, so the click closures in the render function call the same
            // handler each time.
            val unBind = ::gen_unBind_fn
            // Dispatches on the type string, so any value other than the listed cases does
            // nothing.
            fun gen_bind_fn(s: String){
                when (s){
                    "weixin"->{
                        loginThird.getWechatTmpCode().then(fun (code:String):Unit{
                            // An empty code stops the flow before any request is made.
                            if(code.length == 0){
                                return
                            }
                            // The same string that selected this branch is sent as type, together
                            // with the code.
                            UserSettingBindThirdPartyAccountApi(_uO("type" to s, "code" to code)).then(fun (){
                                user.getUserInfo()
                                showToast(ShowToastOptions(title = "绑定成功",icon = "success"))
                            }, fun (){
                                
                            })
                        })
                    }
                    "qq"->{
                        loginThird.getQQOpenId().then(fun (openId:String?):Unit{
                            // Unlike the code check above, this branch guards against null rather
                            // than an empty string, so an empty openId would still be sent.
                            if (openId == null) {
                                return
                            }
                            // For example, tapping the bind button on the "qq" row calls bind with
                            // that entry's type, reaches this branch and, when the openId is not
                            // null, sends type "qq" with the openId.
                            UserSettingBindThirdPartyAccountApi(_uO("type" to s, "openId" to openId)).then(fun (){
                                user.getUserInfo()
                                showToast(ShowToastOptions(title = "绑定成功",icon = "success"))
                            }, fun (){
                                
                            })
                        })
                    }
                    "apple"->{
                        // no binding flow for this type
                    }
                }
            }
            val bind = ::gen_bind_fn
            return fun(): Any? {
                // The root view wraps a single Fragment that holds every row.
                return _cE("view", _uM("class" to "threeAccountItemsContain"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(unref(threeConf), fun(itemMap, i, __index, _cached): Any {
                        return _cE("view", _uM("class" to "threeAccountItemContain", "key" to i), _uA(
                            _cE("view", _uM("class" to "threeAccountItemLeft"), _uA(
                                _cE("image", _uM("src" to itemMap.image, "class" to "threeAccountItemLeftImage"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "threeAccountItemLeftText"), _tD(itemMap.title), 1)
                            )),
                            // a truthy entry in the user info means this account is already bound
                            if (isTrue(unref(user).state.userInfo[itemMap.prop])) {
                                // The distinct keys 0 and 1 on the two button variants keep them
                                // apart as separate nodes when a row switches between bound and
                                // unbound.
                                _cE("view", _uM("key" to 0, "class" to "threeAccountItemRightBtn threeAccountItemRightBtnBind", "onClick" to fun(){ unBind(itemMap) }), _uA(
                                    _cE("text", _uM("class" to "threeAccountItemRightBtnRightBindText"), "解绑")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                // Bind receives only the type string, whereas unbind receives the
                                // whole entry.
                                _cE("view", _uM("key" to 1, "class" to "threeAccountItemRightBtn threeAccountItemRightBtnUnBind", "onClick" to fun(){ bind(itemMap.type) }), _uA(
                                    _cE("text", _uM("class" to "threeAccountItemRightBtnUnRightBindText"), "绑定")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                        ))
                    }), 128)
                ))
            }
        }
        // Built lazily on first access and reused after that, even though styles0 constructs a new
        // map on every read.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        // Class names here match the class strings used in the render function, and numeric sizes
        // are given without units, while borders use rpx strings.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("threeAccountItemsContain" to _pS(_uM("backgroundColor" to "#FFFFFF")), "threeAccountItemContain" to _pS(_uM("height" to 55, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "threeAccountItemLeft" to _pS(
                    _uM("width" to 80, "height" to 30, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")
                ), "threeAccountItemLeftImage" to _pS(
                    _uM("width" to 30, "height" to 30)
                ), "threeAccountItemLeftText" to _pS(
                    _uM("fontSize" to 14, "marginLeft" to 10)
                ), "threeAccountItemRightBtn" to _pS(
                    _uM("width" to 50, "height" to 25, "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "justifyContent" to "center", "alignItems" to "center")
                ), "threeAccountItemRightBtnBind" to _pS(
                    _uM("borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#918f96", "borderRightColor" to "#918f96", "borderBottomColor" to "#918f96", "borderLeftColor" to "#918f96")
                ), "threeAccountItemRightBtnRightBindText" to _pS(
                    _uM("fontSize" to 13, "color" to "#9694a2")
                ), "threeAccountItemRightBtnUnBind" to _pS(
                    _uM("backgroundColor" to "#00c2c1")
                ), "threeAccountItemRightBtnUnRightBindText" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")))
            }
        // The remaining options are empty, so the component declares no props, emits, injections
        // or child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
