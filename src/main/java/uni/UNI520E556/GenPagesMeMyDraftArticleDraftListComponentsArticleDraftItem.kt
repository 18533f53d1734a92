/*
 * Renders one article draft as a card with its title, up to three lines of content and its
 * creation time, and opens a pop-up menu when the card is tapped. The setup function keeps a ref
 * to the pop menu component, so a tap on the card calls the menu's "show" method. The value the
 * menu sends back goes to clickDelMenu. An "edit" value opens the article publishing page for this
 * draft. A "delete" value calls the delete API behind a masked loading dialog and, on success,
 * emits "delete" to the parent.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read from the component props; when the parent passes nothing, the default item from the
     * props declaration below is used.
     */
    open var articleDraft: ArticleDraftItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItem) -> Any? = fun(__props: GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyDraftArticleDraftListComponentsArticleDraftItem
            val __renderCache = __ins.renderCache
            // Stays null until the pop menu is mounted and bound through ref_key, so showPopMenu
            // must only run after the first render.
            val popMenuRef = ref<VueComponent?>(null)
            fun gen_showPopMenu_fn() {
                popMenuRef.value!!.`$callMethod`("show")
            }
            val showPopMenu = ::gen_showPopMenu_fn
            // The third argument is true only for the delete entry; the string given to each item
            // is the value clickDelMenu receives.
            val menuList = _uA(
                popMenuItem("\u7ee7\u7eed\u7f16\u8f91", "edit", false),
                popMenuItem("\u5220\u9664", "delete", true)
            )
            // This local helper shadows the companion emits map inside setup and forwards the
            // event to the component instance.
            fun emits(__ins: ComponentInternalInstance, event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Any value other than "edit" or "delete" is ignored.
            fun gen_clickDelMenu_fn(value: String): Unit {
                if (value == "edit") {
                    // The id is written in base 10, so a draft with id 42 opens
                    // "/pages/fabu/article/index?type=2&id=42".
                    uni_navigateTo(NavigateToOptions(url = "/pages/fabu/article/index?type=2&id=" + __props.articleDraft.id.toString(10)))
                    return
                }
                if (value == "delete") {
                    uni_showLoading(ShowLoadingOptions(title = "\u6b63\u5728\u5220\u9664", mask = true))
                    // The request body is an anonymous JSON object carrying only the draft id.
                    articleDraftDeleteApi(object : UTSJSONObject() {
                        var id: Number = __props.articleDraft.id
                    }).then(fun() {
                        uni_hideLoading()
                        // The id is read again once the request has finished
                        emits(__ins, "delete", __props.articleDraft.id)
                        uni_showToast(ShowToastOptions(title = "\u5220\u9664\u6210\u529f", icon = "none"))
                    }, fun() {
                        uni_hideLoading()
                    })
                }
            }
            val clickDelMenu = ::gen_clickDelMenu_fn
            // The stop modifier keeps a tap on the card from reaching outer click handlers. The
            // pop menu is rendered as a sibling of the card inside the fragment.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "articleDraftContain", "onClick" to withModifiers(showPopMenu, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "articleDraftTitle"), _uA(
                            _cE("text", _uM("class" to "articleDraftTitleDesc"), _tD(_ctx.articleDraft?.title), 1)
                        )),
                        _cE("view", _uM("class" to "articleDraftTitleContent"), _uA(
                            _cE("text", _uM("class" to "articleDraftTitleContentText"), _tD(_ctx.articleDraft?.content), 1)
                        )),
                        _cE("view", _uM("class" to "articleDraftBtmContain"), _uA(
                            _cE("text", _uM("class" to "articleDraftBtmLeft"), _tD(_ctx.articleDraft?.createTime), 1),
                            _cE("view", _uM("class" to "articleDraftBtmRight"), _uA(
                                _cE("text", _uM("class" to "iconfont articleDraftBtmRightIcon"), "\ue602")
                            ))
                        ))
                    )),
                    _cV(unref(GenComponentsPopMenuPopMenuClass), _uM("ref_key" to "popMenuRef", "ref" to popMenuRef, "menuList" to unref(menuList), "onClick" to clickDelMenu), null, 8, _uA(
                        "menuList"
                    ))
                ), 64)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "delete" is the only event this component declares.
         */
        var emits: Map<String, Any?> = _uM("delete" to null)
        // The default item is created once and shared by all instances
        var props = _nP(_uM("articleDraft" to _uM("type" to "Object", "default" to createDefaultArticleDraftItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "articleDraft"
        )
        /**
         * Built once on first access from styles0. Because styles0 is a getter, it makes a new map
         * on every call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Row heights 40 and 35 match the text line heights, so single-line text sits
                // vertically centred. The content text is cut to three lines with an ellipsis.
                return _uM("articleDraftContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#ffffff", "marginBottom" to 15)), "articleDraftTitle" to _pS(_uM("height" to 40, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "articleDraftTitleDesc" to _pS(_uM("fontSize" to 15, "color" to "#000000", "lineHeight" to "40px", "fontWeight" to "bold")), "articleDraftTitleContent" to _pS(_uM("marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "articleDraftTitleContentText" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "color" to "#000000", "fontWeight" to "bold", "lines" to 3, "textOverflow" to "ellipsis")), "articleDraftBtmContain" to _pS(_uM("height" to 35, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "articleDraftBtmLeft" to _pS(_uM("fontSize" to 13, "lineHeight" to "35px", "color" to "#333333", "fontWeight" to "normal")), "articleDraftBtmRight" to _pS(_uM("width" to 25, "height" to 35, "justifyContent" to "center", "alignItems" to "center")), "articleDraftBtmRightIcon" to _pS(_uM("fontSize" to 15, "color" to "#333333", "lineHeight" to "35px")))
            }
    }
}
