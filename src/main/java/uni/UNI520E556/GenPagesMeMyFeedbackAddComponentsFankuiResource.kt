/*
 * Shows the attached feedback resources in a row, each through globalResource with a close icon,
 * followed by an add tile that opens the globalSelResource picker. The resourceList prop array is
 * the shared state. An upload pushes the returned path onto it, and a deletion splices the entry
 * out, each only after its API promise resolves. The picker is reached through a template ref, so
 * its show method can be called only once rendering has bound that ref. Each API callback hides
 * the loading indicator on both success and failure.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesMeMyFeedbackAddComponentsFankuiResource : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Declared nullable, but the props default gives an empty array, and render dereferences it
     * with !!.
     */
    open var resourceList: UTSArray<String>? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyFeedbackAddComponentsFankuiResource) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMeMyFeedbackAddComponentsFankuiResource
            val _cache = __ins.renderCache
            val props = __props
            // Scans the list linearly and acts on the first entry equal to path only, so with
            // ["a","b","a"] a delete of "a" sends one request and removes index 0.
            fun removeResource(path: String) {
                val resourcesArray = props.resourceList
                if (resourcesArray != null) {
                    run {
                        var i: Number = 0
                        while(i < resourcesArray.length){
                            if (resourcesArray[i] == path) {
                                uni_showLoading(ShowLoadingOptions("正在删除", true))
                                // Removal is asynchronous: the entry stays in the list until the
                                // server confirms, and on failure the loading indicator is
                                // hidden and the entry is kept.
                                UserFeedbackDelResourceApi(object : UTSJSONObject() {
                                    var path = path
                                }).then(fun(res: UTSJSONObject){
                                    uni_hideLoading()
                                    // i still holds the matched index because the loop breaks
                                    // right after starting the request.
                                    resourcesArray.splice(i, 1)
                                }, fun(){
                                    uni_hideLoading()
                                })
                                break
                            }
                            i++
                        }
                    }
                }
            }
            // Passed as onDel to every globalResource item, so that child's delete event supplies
            // the path to remove.
            val del = ::removeResource
            // Filled in by the ref_key/ref pair on the picker in the render function.
            val globalSelResourceRef = ref<VueComponent?>(null)
            fun onResourceChosen(path: String) {
                // The response must carry a string "path" field; if it is absent, the String cast
                // throws instead of appending.
                UserFeedbackUploadResourceApi(path).then(fun(res: UTSJSONObject){
                    props.resourceList?.push(res["path"] as String)
                    uni_hideLoading()
                }, fun(){
                    uni_hideLoading()
                })
            }
            // Bound as the picker's onClick, so the picker's click event delivers the chosen local
            // path.
            val chooseResource = ::onResourceChosen
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_globalSelResource = resolveEasyComponent("globalSelResource", GenComponentsGlobalSelResourceGlobalSelResourceClass)
                return _cE(Fragment, null, _uA(_cE("view", _uM("class" to "fankuiResources"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(__ctx.resourceList, fun(img: String, key: Number, _index: Number, _cached: Any?): Any {
                        // url and resourceList are listed as the props that change between
                        // renders, and the size is fixed at 105.
                        return _cE("view", _uM("class" to "fankuiImageContain", "key" to key), _uA(_cV(_component_globalResource, _uM("url" to img, "resourceList" to __ctx.resourceList, "width" to 105, "height" to 105, "borderRadius" to 5, "showCloseIcon" to true, "onDel" to del), null, 8, _uA(
                            "url",
                            "resourceList"
                        ))))
                    }
                    ), 128),
                    // the add button is offered only while at most two resources are attached
                    if (__ctx.resourceList!!.length <= 2) {
                        // With two resources the tile still shows; after a third upload the length
                        // is 3 and the placeholder below replaces it.
                        _cE("view", _uM("key" to 0, "class" to "fankuiAddResource", "onClick" to fun(){
                            // Before the picker has mounted the ref is null, and the safe call
                            // makes the click do nothing.
                            unref(globalSelResourceRef)?.`$callMethod`("show")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "iconfont fankuiAddResourceAddIcon"), "\ue628")
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        // A comment placeholder keeps the sibling position when the tile is
                        // hidden.
                        _cC("v-if", true)
                    })
                ), _cV(_component_globalSelResource, _uM("ref_key" to "globalSelResourceRef", "ref" to globalSelResourceRef, "onClick" to chooseResource), null, 512)), 64)
            }
        }
        /**
         * Built once on first access from styles0, whose getter creates new maps each time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesMeMyFeedbackAddComponentsFankuiResource.styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "fankuiResources" to _pS(_uM("width" to "690rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "marginTop" to "20rpx")),
                    "fankuiImageContain" to _pS(_uM("width" to "210rpx", "height" to "210rpx", "marginRight" to "30rpx", "position" to "relative")),
                    "fankuiAddResource" to _pS(_uM("width" to "210rpx", "height" to "210rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "#f7f8fa", "justifyContent" to "center", "alignItems" to "center")),
                    "fankuiAddResourceAddIcon" to _pS(_uM("fontSize" to "40rpx", "lineHeight" to "40rpx", "color" to "#c8c7d6"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared; changes reach the parent only through its own array being
         * mutated in place.
         */
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM(
            "resourceList" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
                return UTSArray<String>()
            }
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
