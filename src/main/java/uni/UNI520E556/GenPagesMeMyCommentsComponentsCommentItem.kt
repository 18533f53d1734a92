/*
 * Renders one comment as a tappable card, driven entirely by the commentItem prop. Setup runs once
 * per instance: it builds computed lists and flags from the prop, then returns a render closure
 * that is re-run whenever they change. The card shows, in order, an optional quoted earlier
 * comment with its own thumbnails, time and source line; the comment text; this comment's
 * thumbnails; a time, source and status line; and a one-line row with the article content. Tapping
 * anywhere on the card navigates to the article page for the comment's articleId.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesMeMyCommentsComponentsCommentItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the instance's props, so it always reflects the latest value passed by the
     * parent; the render closure reads it through _ctx and the computeds read it through __props,
     * which are the same prop.
     */
    open var commentItem: MyCommentType by `$props`
    companion object {
        /**
         * Computeds and the click handler are created once here; only the returned render function
         * runs on each update.
         */
        var setup: (__props: GenPagesMeMyCommentsComponentsCommentItem) -> Any? = fun(__props): Any? {
            // Setup must be running inside component creation, otherwise the !! throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyCommentsComponentsCommentItem
            val _cache = __ins.renderCache
            // Turns the pipe-separated resources string into a list of URLs, for example
            // "a.png|b.png" gives two entries and two thumbnails.
            val resourceList = computed(fun(): UTSArray<String> {
                var result = UTSArray<String>()
                // An empty string skips the split and returns an empty list, so the thumbnail row
                // is not rendered at all.
                if (__props.commentItem.resources.length > 0) {
                    result = __props.commentItem.resources.split("|")
                }
                return result
            }
            )
            val referResourceList = computed(fun(): UTSArray<String> {
                return when {
                    // A null referResources yields an empty list, which hides the quoted comment's
                    // thumbnail row.
                    __props.commentItem.referResources == null -> UTSArray<String>()
                    else -> (__props.commentItem.referResources as String).split("|")
                }
            }
            )
            val showSelfFrom = computed(fun(): Boolean {
                // False for an empty source string, which drops the separator and source text
                // after the time.
                return __props.commentItem.from.length > 0
            }
            )
            val showReferFrom = computed(fun(): Boolean {
                // The !! means a null referUserFrom throws; the render function reads this flag
                // only inside the showReferComment branch.
                return __props.commentItem.referUserFrom!!.length > 0
            }
            )
            fun toArticle() {
                // The id is written in base 10, so articleId 42 gives
                // "/pages/article/index?id=42".
                navigateTo(NavigateToOptions(url = "/pages/article/index?id=" + __props.commentItem?.articleId.toString(10)))
            }
            return fun(): Any? {
                // Resolved on every render; every avatar and thumbnail below is an instance of
                // this component.
                val globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The stop modifier keeps the tap from bubbling to enclosing elements after
                // toArticle runs.
                return _cE("view", _uM("class" to "contain", "onClick" to withModifiers(::toArticle, _uA("stop"))), _uA(
                    if (isTrue(_ctx.commentItem?.showReferComment)) {
                        _cE("view", _uM("key" to 0, "class" to "referCommentContain"), _uA(
                            _cV(globalResource, _uM("url" to _ctx.commentItem?.referUserFaceUrl, "width" to 22, "height" to 22, "borderRadius" to 11, "marginRight" to 8), null, 8, _uA(
                                "url"
                            )), 
                            _cE("view", _uM("class" to "referCommentRight"), _uA(
                                _cE("text", _uM("class" to "referCommentUserName"), _tD(_ctx.commentItem?.referUsername), 1), 
                                _cE("text", _uM("class" to "referCommentText"), _tD(_ctx.commentItem?.referUserContent), 1), 
                                if (unref(referResourceList).length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "referResourceResources"), _uA(
                                        _cE(Fragment, null, RenderHelpers.renderList(unref(referResourceList), fun(url, index, __index, _cached): Any {
                                            // Tap handling on the thumbnail is switched off by
                                            // passing clickIsShow as false.
                                            return _cV(globalResource, _uM("key" to index, "url" to url, "width" to 40, "height" to 40, "marginRight" to 7, "clickIsShow" to false), null, 8, _uA(
                                                "url"
                                            ))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    // Empty placeholder nodes fill the slot of a false condition,
                                    // so the keyed siblings keep matching their previous
                                    // positions.
                                    _cC("v-if", true)
                                }, 
                                _cE("view", _uM("class" to "referCommentInfoContain"), _uA(
                                    _cE("text", _uM("class" to "referCommentInfoText"), _tD(_ctx.commentItem?.referUserCreateTime), 1), 
                                    if (isTrue(unref(showReferFrom))) {
                                        // The source is prefixed with a fixed separator character
                                        // and appended after the creation time.
                                        _cE("text", _uM("key" to 0, "class" to "referCommentInfoText"), "\u00b7" + _tD(_ctx.commentItem?.referUserFrom), 1)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }, 
                    _cE("text", _uM("class" to "commentItemText"), _tD(_ctx.commentItem?.content), 1), 
                    if (unref(resourceList).length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "commentResources"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(resourceList), fun(url, index, __index, _cached): Any {
                                return _cV(globalResource, _uM("key" to index, "url" to url, "width" to 24, "height" to 24, "marginRight" to 8, "clickIsShow" to false), null, 8, _uA(
                                    "url"
                                ))
                            }
                            ), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    , 
                    _cE("view", _uM("class" to "commentSelfContain"), _uA(
                        _cE("text", _uM("class" to "commentSelfText"), _tD(_ctx.commentItem?.createTime), 1), 
                        if (isTrue(unref(showSelfFrom))) {
                            _cE("text", _uM("key" to 0, "class" to "commentSelfText"), "\u00b7" + _tD(_ctx.commentItem?.from), 1)
                        } else {
                            _cC("v-if", true)
                        }
                        , 
                        if (numberEquals(_ctx.commentItem?.status, 1)) {
                            _cE("text", _uM("key" to 1, "class" to "commentSelfText", "style" to _nS(_uM("color" to "#F00"))), "\u00b7\u5f85\u5ba1\u6838", 4)
                        } else {
                            _cC("v-if", true)
                        }
                    )), 
                    _cE("view", _uM("class" to "commentOriginContain"), _uA(
                        _cE("view", _uM("class" to "commentOriginIconContain"), _uA(
                            _cE("text", _uM("class" to "iconfont commentOriginIcon"), "\ue629")
                        )), 
                        _cE("view", _uM("class" to "commentOriginTextContain"), _uA(
                            _cE("text", _uM("class" to "commentOriginText"), "\u539f\u6587:" + _tD(_ctx.commentItem.articleContent), 1)
                        ))
                    ))
                ))
            }
        }
        /**
         * Built once, on first access, by normalizing styles0; the getter of styles0 is therefore
         * evaluated a single time through this path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Declared as an Object prop whose default is a fresh value from
         * createDefaultMyCommentType, so a card rendered without a commentItem still has one to
         * read.
         */
        var props = _nP(_uM("commentItem" to _uM("type" to "Object", "default" to createDefaultMyCommentType())))
        /**
         * Lists commentItem as the prop name that needs casting; it is the only prop declared.
         */
        var propsNeedCastKeys = _uA(
            "commentItem"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Maps each class name used in the render function to its style properties; a class
         * missing here gets no styling.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Numeric values are plain numbers, while strings carry units or colors; "lines" 1
                // with an ellipsis keeps the article text on one line.
                return _uM("contain" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginBottom" to 10, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "backgroundColor" to "#FFFFFF", "boxShadow" to "0 0 5px 0 #E9E9E9", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3)), "referCommentContain" to _pS(_uM("paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "marginBottom" to 10, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#ffffff", "boxShadow" to "0 0 5px 0 #E9E9E9", "flexDirection" to "row")), "referCommentRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "referCommentUserName" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#999999")), "referCommentText" to _pS(_uM("color" to "#333333", "fontSize" to 12, "lineHeight" to "20px")), "referResourceResources" to _pS(_uM("height" to 40, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "referCommentInfoContain" to _pS(_uM("height" to 20, "marginTop" to 5, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "referCommentInfoText" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#999999", "marginRight" to 3)), "commentItemText" to _pS(_uM("color" to "#333333", "fontSize" to 14, "lineHeight" to "22px")), "commentResources" to _pS(_uM("height" to 48, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "commentSelfContain" to _pS(_uM("height" to 40, "marginTop" to 10, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "commentSelfText" to _pS(_uM("fontSize" to 12, "lineHeight" to "20px", "color" to "#999999", "marginRight" to 3)), "commentOriginContain" to _pS(_uM("height" to 30, "marginTop" to 5, "backgroundColor" to "#f6f8fa", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "commentOriginIconContain" to _pS(_uM("width" to 25, "height" to 25, "justifyContent" to "center", "alignItems" to "center")), "commentOriginIcon" to _pS(_uM("color" to "#999999", "fontSize" to 16, "fontWeight" to "400")), "commentOriginTextContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 30)), "commentOriginText" to _pS(_uM("fontSize" to 12, "color" to "#999999", "lineHeight" to "30px", "lines" to 1, "textOverflow" to "ellipsis")))
            }
    }
}
