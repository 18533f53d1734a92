/*
 * Renders a one-line footer under a root comment, with a gray time, distance and source label on
 * the left and support and oppose toggles on the right. Setup builds a computed label from the
 * comment prop, two click handlers, and a render function that reads the same comment object. Each
 * handler first runs the app's login check, then sends a request with the current flag inverted.
 * Only when that request succeeds does it change the shared comment prop, which makes the icons
 * and count render again. Both toggles use the stop modifier, so taps on them are not passed on to
 * enclosing views.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class GenPagesArticleCommentListRootCommentComponentsCommentBtmInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Comment data shared with the parent; the handlers below write isSupport, isOppose and
     * supportCount directly into this object rather than emitting events.
     */
    open var comment: ArticleRootCommentLItem by `$props`
    companion object {
        /**
         * Runs once per instance and ends by returning the render function, which closes over
         * timeText, toSupport and toOppose.
         */
        var setup: (__props: GenPagesArticleCommentListRootCommentComponentsCommentBtmInfo) -> Any? = fun(__props: GenPagesArticleCommentListRootCommentComponentsCommentBtmInfo): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListRootCommentComponentsCommentBtmInfo
            val _cache = __ins.renderCache
            val props = __props
            // creation time, optionally followed by distance and source
            val timeText = computed<String>(fun(): String {
                // With createTimeDesc "2h ago", an empty distance and from "Web", the result is
                // "2h ago · Web"; an empty part adds no separator.
                var time = props.comment.createTimeDesc
                if (props.comment.distance.length > 0) {
                    time += " · " + props.comment.distance
                }
                if (props.comment.from.length > 0) {
                    time += " · " + props.comment.from
                }
                return time
            })
            fun gen_toSupport_fn() {
                // When getApp().vm is null the login check is skipped and the request is still
                // sent; when checkLogin returns false the handler stops here.
                val vm = getApp().vm
                if (vm != null) {
                    val isLogin = vm.checkLogin as () -> Boolean
                    if (isLogin() == false) {
                        return
                    }
                }
                // Fields are read before the request, so the payload reflects the state at the
                // moment of the tap.
                val id = props.comment.id
                val isSupport = props.comment.isSupport
                val userId = props.comment.userId
                // A supported comment gets its support removed; otherwise support is added. Local
                // state changes only in the success callback, so a rejected request leaves the
                // display as it was.
                if (isSupport) {
                    CommentSupportOrCancelCommentApi(object : UTSJSONObject() {
                        var commentId = id
                        var commentUserId = userId
                        var isSupport = false
                    }).then(fun(){
                        props.comment.isSupport = false
                        // For example, a count of 5 becomes 4; isOppose is left unchanged on this
                        // path.
                        props.comment.supportCount -= 1
                    }
                    , fun(){
                    }
                    )
                } else {
                    CommentSupportOrCancelCommentApi(object : UTSJSONObject() {
                        var commentId = id
                        var commentUserId = userId
                        var isSupport = true
                    }).then(fun(){
                        props.comment.isSupport = true
                        // Adding support clears the local oppose flag, so after this path the two
                        // flags are never both true; the count rises by one, for example from 4 to
                        // 5.
                        props.comment.isOppose = false
                        props.comment.supportCount += 1
                    }
                    , fun(){
                    }
                    )
                }
            }
            val toSupport = ::gen_toSupport_fn
            fun gen_toOppose_fn() {
                val vm = getApp().vm
                if (vm != null) {
                    val isLogin = vm.checkLogin as () -> Boolean
                    if (isLogin() == false) {
                        return
                    }
                }
                val id = props.comment.id
                val isOppose = props.comment.isOppose
                // Removing an oppose touches only isOppose; isSupport and supportCount keep their
                // values.
                if (isOppose) {
                    CommentOpposeOrCancelCommentApi(object : UTSJSONObject() {
                        var commentId = id
                        var isOppose = false
                    }).then(fun(){
                        props.comment.isOppose = false
                    }
                    , fun(){
                    }
                    )
                } else {
                    CommentOpposeOrCancelCommentApi(object : UTSJSONObject() {
                        var commentId = id
                        var isOppose = true
                    }).then(fun(result: UTSJSONObject){
                        props.comment.isOppose = true
                        // opposing may cancel an existing support on the server
                        if (result.getBoolean("isCancelSupport") ?: false) {
                            props.comment.isSupport = false
                            props.comment.supportCount -= 1
                        }
                    }
                    , fun(){
                    }
                    )
                }
            }
            val toOppose = ::gen_toOppose_fn
            return fun(): Any? {
                // The support item switches between two glyphs, keyed 0 and 1, based on isSupport,
                // and shows supportCount; the oppose item has no number.
                return _cE("view", _uM("class" to "contain"), _uA(_cE("view", _uM("class" to "left"), _uA(_cE("text", _uM("class" to "leftText"), _tD(unref(timeText)), 1))), _cE("view", _uM("class" to "rightActions"), _uA(_cE("view", _uM("class" to "rightActionItem", "onClick" to withModifiers(toSupport, _uA("stop"))), _uA(if (_ctx.comment.isSupport) {
                    _cE("text", _uM("key" to 0, "class" to "iconfont rightActionIcon rightActionSupportIconSel"), "\ue8c4")
                } else {
                    _cE("text", _uM("key" to 1, "class" to "iconfont rightActionIcon"), "\ue8ab")
                }, _cE("text", _uM("class" to "rightActionNum"), _tD(_ctx.comment.supportCount), 1))), _cE("view", _uM("class" to "rightActionItem rightActionItem180Deg", "onClick" to withModifiers(toOppose, _uA("stop"))), _uA(if (_ctx.comment.isOppose) {
                    _cE("text", _uM("key" to 0, "class" to "iconfont rightActionIcon rightActionOpposeIconSel"), "\ue64f")
                } else {
                    _cE("text", _uM("key" to 1, "class" to "iconfont rightActionIcon"), "\ue62a")
                }))))))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * The default comment object is built by createArticleRootCommentItem() once, when this
         * companion field is initialized.
         */
        var props = _nP(_uM("comment" to _uM("type" to "Object", "default" to createArticleRootCommentItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "comment"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // rightActions is 70 wide and holds two items that are each 35 wide; leftText is
                // limited to one line, ending in an ellipsis when it overflows.
                return _uM("contain" to _pS(_uM("height" to 25, "paddingRight" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to 25)), "leftText" to _pS(_uM("fontSize" to 12, "color" to "#9d9d9d", "marginRight" to 4, "lines" to 1, "textOverflow" to "ellipsis")), "rightActions" to _pS(_uM("height" to 25, "flexDirection" to "row", "alignItems" to "center", "width" to 70, "justifyContent" to "space-between")), "rightActionItem" to _pS(_uM("height" to 25, "width" to 35, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "rightActionIcon" to _pS(_uM("fontSize" to 15, "marginRight" to 6, "color" to "#999999")), "rightActionItem180Deg" to _pS(_uM("transform" to "rotate(180deg)")), "rightActionSupportIconSel" to _pS(_uM("color" to "#ff2b54")), "rightActionOpposeIconSel" to _pS(_uM("color" to "#000000")), "rightActionNum" to _pS(_uM("color" to "#9a9a9a", "fontSize" to 12)))
            }
    }
}
