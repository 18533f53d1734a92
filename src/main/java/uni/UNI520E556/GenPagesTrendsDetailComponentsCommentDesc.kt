/*
 * Shows a tappable summary card for one comment. After the component mounts, it requests the
 * comment's description by the commentId prop, parses the reply into `detail` and only then sets
 * the flag that lets the card render. The render function picks a layout with an image beside the
 * text or a text-only layout, depending on whether the loaded comment has a resource. A tap opens
 * the article page for the loaded articleId.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesTrendsDetailComponentsCommentDesc : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins)
    /**
     * Backed by the component's props; if the parent passes nothing, the request goes out with the
     * default of -1 declared in `props`.
     */
    open var commentId: Number by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTrendsDetailComponentsCommentDesc) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTrendsDetailComponentsCommentDesc
            val _cache = __ins.renderCache
            // Stays null until the request succeeds; the template reads it through safe calls.
            val detail = ref<CommentState?>(null)
            // Only the success callback sets this to true, and only `then` is attached, so a
            // request that never resolves leaves the card unrendered.
            val showDetail = ref(false)
            // Loads the comment summary once the component is mounted
            onMounted(fun() {
                (CommentGetDescApi(object : UTSJSONObject() {
                    var id = __props.commentId
                }) as UTSPromise<UTSJSONObject>).then(fun(res: UTSJSONObject) {
                    // Round-trips through a JSON string to turn the untyped reply object into a
                    // typed CommentState.
                    detail.value = JSON.parse<CommentState>(JSON.stringify(res))
                    showDetail.value = true
                })
            })
            fun gen_toArticle_fn() {
                // Builds the query in base 10, so articleId 42 gives "/pages/article/index?id=42".
                navigateTo(NavigateToOptions(url = "/pages/article/index?id=" + detail.value?.articleId.toString(10)))
            }
            val toArticle = ::gen_toArticle_fn
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return if (isTrue(unref(showDetail))) {
                    // The "stop" modifier keeps the tap from also reaching click handlers on
                    // enclosing views.
                    _cE("view", _uM("key" to 0, "class" to "CommentContain", "onClick" to withModifiers(toArticle, _uA("stop"))), _uA(
                        if (isTrue(unref(detail)?.resource)) {
                            _cE("view", _uM("key" to 0, "class" to "CommentHaveImageContain"), _uA(
                                _cV(_component_globalResource, _uM("url" to unref(detail)?.resource, "width" to 110, "height" to 110, "borderRadius" to 55), null, 8, _uA("url")),
                                _cE("view", _uM("class" to "CommentNoImageContent"), _uA(
                                    _cE("text", _uM("class" to "CommentContentText"), _tD(unref(detail)?.content), 1)
                                ))
                            ))
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "CommentDonnotHaveImageContain"), _uA(
                                _cE("text", _uM("class" to "CommentContentText"), _tD(unref(detail)?.content), 1)
                            ))
                        }
                    ))
                } else {
                    // When hidden, a placeholder comment node stands in for the card.
                    _cC("v-if", true)
                }
            }
        }
        
        /**
         * Normalized once, on first access, from the raw map below.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The 750rpx card minus 30rpx padding on each side leaves 690rpx, the width of
                // both inner layouts. In the image layout, the 110rpx image and the 450rpx text
                // block are spread apart by space-between. Text is cut to 4 lines with an
                // ellipsis; at 34rpx line height, that is 136rpx.
                return _uM("CommentContain" to _pS(_uM("width" to "750rpx", "height" to "212rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#FFFFFF")), "CommentHaveImageContain" to _pS(_uM("width" to "690rpx", "height" to "132rpx", "marginTop" to "20rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "CommentNoImageContent" to _pS(_uM("width" to "450rpx", "height" to "132rpx")), "CommentContentText" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "34rpx", "lines" to 4, "textOverflow" to "ellipsis")), "CommentDonnotHaveImageContain" to _pS(_uM("width" to "690rpx", "height" to "132rpx", "marginTop" to "20rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM("commentId" to _uM("type" to "Number", "default" to -1)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "commentId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
