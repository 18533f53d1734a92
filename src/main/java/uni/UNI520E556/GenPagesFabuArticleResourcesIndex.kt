/*
 * Shows an article's images and videos as rows of square thumbnails, each with a delete icon,
 * followed by an add button until a per-type limit is reached. The add buttons open picker
 * components held in refs, and a picked path is uploaded. The isDraft prop chooses between draft
 * endpoints and add-article endpoints for both uploads and deletes. The parent's images and videos
 * arrays are changed in place, only after the server call succeeds, so the parent sees the same
 * list the thumbnails are built from. A masked loading overlay covers each request and is hidden
 * in both the success and the failure callback.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenPagesFabuArticleResourcesIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Chooses the endpoint set for every upload and delete; it defaults to false, which selects
     * the add-article endpoints.
     */
    open var isDraft: Boolean by `$props`
    /**
     * Typed as Any, but the upload handler only ever pushes String paths into it.
     */
    open var images: UTSArray<Any>? by `$props`
    open var videos: UTSArray<String>? by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (GenPagesFabuArticleResourcesIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFabuArticleResourcesIndex
            val _cache = __ins.renderCache
            val props = __props
            // Six thumbnails per row: screen width minus paddings and margins
            val resourceSize = computed(fun(): Number {
                // For example, a 375-wide screen gives (375 - 10 - 30) / 6 ≈ 55.8 for both width
                // and height.
                return getSystemInfo().state.screenWidth.minus(10).minus(30) / 6
            }
            )
            // Bound to the globalSelImage instance through ref_key in the render output; it is
            // null until that child mounts, so preAddImage then does nothing.
            val globalSelImageRef = ref<VueComponent?>(null)
            fun preAddImage() {
                globalSelImageRef.value?.`$callMethod`("show")
            }
            // Receives the local file path emitted by the image picker's click event and stores
            // the path the server returns, not the local one.
            fun chooseImage(path: String) {
                showLoading(ShowLoadingOptions(title = "正在上传", mask = true))
                (if (props.isDraft == true) {
                    articleDraftUploadImageAPI
                } else {
                    ArticleUploadImageWhenAddArticleApi
                }).invoke(path).then(fun(res: UTSJSONObject){
                    props.images?.push(res["path"] as String)
                    hideLoading()
                }
                , fun() { hideLoading() }
                )
            }
            fun delImage(path: String) {
                // Dismisses any open keyboard before the overlay appears.
                hideKeyboard(null)
                showLoading(ShowLoadingOptions(title = "正在删除", mask = true))
                (if (props.isDraft == true) {
                    articleDraftDeleteImageApi
                } else {
                    ArticleDeleteImageWhenAddArticleApi
                }).invoke(_uO("path" to path)).then(fun(){
                    hideLoading()
                    // Removal happens only after the server confirms, so a failed delete keeps the
                    // thumbnail on screen.
                    props.images!!.splice(props.images!!.indexOf(path), 1)
                }
                , fun() { hideLoading() }
                )
            }
            val globalSelVideoRef = ref<VueComponent?>(null)
            fun preAddVideo() {
                globalSelVideoRef.value?.`$callMethod`("show")
            }
            // Same flow as chooseImage, with the video endpoints and its own loading text.
            fun chooseVideo(path: String) {
                showLoading(ShowLoadingOptions(title = "上传中,请稍等", mask = true))
                (if (props.isDraft == true) {
                    articleDraftUploadVideoAPI
                } else {
                    ArticleUploadVideoWhenAddArticleApi
                }).invoke(path).then(fun(res: UTSJSONObject){
                    // Unlike the image upload, a response without a path adds nothing to the list.
                    if (res["path"] != null) {
                        props.videos!!.push(res["path"] as String)
                    }
                    hideLoading()
                }
                , fun() { hideLoading() }
                )
            }
            fun delVideo(path: String) {
                showLoading(ShowLoadingOptions(title = "正在删除", mask = true))
                (if (props.isDraft == true) {
                    articleDraftDeleteVideoApi
                } else {
                    ArticleDeleteVideoWhenAddArticleApi
                }).invoke(_uO("path" to path)).then(fun(){
                    hideLoading()
                    // The entry is matched by its path string, the same value passed to the delete
                    // request.
                    props.videos!!.splice(props.videos!!.indexOf(path), 1)
                }
                , fun() { hideLoading() }
                )
            }
            // Re-evaluated on each render: a row of images, a row of videos, then the two hidden
            // pickers.
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_globalSelImage = resolveEasyComponent("globalSelImage", GenComponentsGlobalSelImageGlobalSelImageClass)
                val _component_globalSelVideo = resolveEasyComponent("globalSelVideo", GenComponentsGlobalSelVideoGlobalSelVideoClass)
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "resourceContain"), _uA(
                        _cE("view", _uM("class" to "fabuResourceContain"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.images, fun(img, index, __index, _cached): Any {
                                // Patch flag 8 marks the listed props as the only dynamic ones.
                                // Only image thumbnails also receive the whole list as
                                // resourceList.
                                return _cV(_component_globalResource, _uM("resourceList" to _ctx.images, "key" to index, "url" to img, "width" to unref(resourceSize), "height" to unref(resourceSize), "marginRight" to 5, "borderRadius" to 6, "showCloseIcon" to true, "onDel" to ::delImage), null, 8, _uA(
                                    "resourceList",
                                    "url",
                                    "width",
                                    "height"
                                ))
                            }
                            ), 128),
                            if ((_ctx.images?.length ?: 0) < 6) {
                                _cV(unref(GenPagesFabuArticleResourcesComponentsResourceAddBtmClass), _uM("key" to 0, "desc" to "添加图片", "resourceSize" to unref(resourceSize), "onClick" to ::preAddImage), null, 8, _uA(
                                    "resourceSize"
                                ))
                            } else {
                                // A comment placeholder keeps the child position stable when the
                                // button is hidden.
                                _cC("v-if", true)
                            }
                        ))
                        , _cE("view", _uM("class" to "fabuResourceContain"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.videos, fun(video, index, __index, _cached): Any {
                                return _cV(_component_globalResource, _uM("key" to index, "url" to video, "width" to unref(resourceSize), "height" to unref(resourceSize), "marginRight" to 5, "borderRadius" to 6, "showCloseIcon" to true, "onDel" to ::delVideo), null, 8, _uA(
                                    "url",
                                    "width",
                                    "height"
                                ))
                            }
                            ), 128),
                            if ((_ctx.videos?.length ?: 0) < 3) {
                                _cV(unref(GenPagesFabuArticleResourcesComponentsResourceAddBtmClass), _uM("key" to 0, "desc" to "添加视频", "resourceSize" to unref(resourceSize), "onClick" to ::preAddVideo), null, 8, _uA(
                                    "resourceSize"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                    , _cV(_component_globalSelImage, _uM("ref_key" to "globalSelImageRef", "ref" to globalSelImageRef, "onClick" to ::chooseImage), null, 512 /* NEED_PATCH */)
                    , _cV(_component_globalSelVideo, _uM("ref_key" to "globalSelVideoRef", "ref" to globalSelVideoRef, "onClick" to ::chooseVideo), null, 512 /* NEED_PATCH */)
                ), 64 /* STABLE_FRAGMENT */)
            }
        }
        
        /**
         * Computed on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each row lays out its thumbnails left to right, starting at the left edge.
                return _uM("resourceContain" to _pS(_uM("marginTop" to 10, "paddingLeft" to 10)), "fabuResourceContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start", "marginTop" to 10, "position" to "relative")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Each array default is a factory that returns a new empty array on every call, so
         * instances without the prop never share one list.
         */
        var props = _nP(_uM("isDraft" to _uM("type" to "Boolean", "default" to false), "images" to _uM("type" to "Array", "default" to fun(): UTSArray<Any> {
            return UTSArray<Any>()
        }
        ), "videos" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        )))
        var propsNeedCastKeys = _uA(
            "isDraft"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
