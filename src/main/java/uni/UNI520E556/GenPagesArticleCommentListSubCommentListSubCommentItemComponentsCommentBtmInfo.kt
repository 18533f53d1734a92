/*
 * Shows the bottom row of a sub-comment: on the left a one-line text built from the creation time,
 * distance and source, and on the right two tap targets to support or oppose the comment. The
 * setup function creates a computed time description and returns a render function that reads the
 * comment prop each time it draws. A tap calls toSupport or toOppose in the companion. Each checks
 * login through the app's vm, sends a request, and only on success changes fields of the comment
 * object held by the prop, which the icons and count read. Failed requests are ignored, so the
 * comment keeps its earlier state.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.plus

open class GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to the component's props; when the parent passes nothing, the default from the
     * props declaration below is used.
     */
    open var comment: ArticleSubCommentItem by `$props`
    companion object {
        var setup: (__props: GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo) -> Any? = fun(__props: GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo): Any? {
            var __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo
            val __renderCache = __ins.renderCache
            // Empty distance or source parts are skipped so no stray separator appears; for
            // example a time "3 min ago", distance "" and source "Web" give "3 min ago · Web".
            val timeDesc = computed(fun(): String {
                var desc = __props.comment.createTimeDesc
                if (__props.comment.distance.length > 0) {
                    desc += " · " + __props.comment.distance
                }
                if (__props.comment.from.length > 0) {
                    desc += " · " + __props.comment.from
                }
                return desc
            }
            )
            // The returned function rebuilds the whole row from the current prop and computed
            // values each time it is called.
            return fun(): Any? {
                return _cE("view", _uM("class" to "contain"), _uA(
                    _cE("view", _uM("class" to "left"), _uA(
                        _cE("text", _uM("class" to "leftText"), _tD(unref(timeDesc)), 1)
                    )),
                    _cE("view", _uM("class" to "rightActions"), _uA(
                        _cE("view", _uM("class" to "rightActionItem", "onClick" to withModifiers(fun(){
                            // The "stop" modifier keeps the tap from reaching click handlers on
                            // the surrounding comment item.
                            toSupport(__props)
                        }
                        , _uA(
                            "stop"
                        ))), _uA(
                            if (_ctx.comment.isSupport) {
                                // Keys 0 and 1 mark the two branches as different nodes, so the
                                // icon and its classes are swapped when isSupport flips rather
                                // than patched in place.
                                _cE("text", _uM("key" to 0, "class" to "iconfont rightActionIcon rightActionSupportIconSel"), "\ue8c4")
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "iconfont rightActionIcon"), "\ue8ab")
                            }
                            ,
                            _cE("text", _uM("class" to "rightActionNum"), _tD(_ctx.comment.supportCount), 1)
                        )),
                        _cE("view", _uM("class" to "rightActionItem rightActionItem180Deg", "onClick" to withModifiers(fun(){
                            // This item is turned 180 degrees by its style class and, unlike
                            // support, shows no count.
                            toOppose(__props)
                        }
                        , _uA(
                            "stop"
                        ))), _uA(
                            if (_ctx.comment.isOppose) {
                                _cE("text", _uM("key" to 0, "class" to "iconfont rightActionIcon rightActionOpposeIconSel"), "\ue64f")
                            } else {
                                _cE("text", _uM("key" to 1, "class" to "iconfont rightActionIcon"), "\ue62a")
                            }
                        ))
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Built once on first access by normalizing styles0, which is rebuilt on every read of its
         * getter.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // rightActions is 70 wide, which holds the two 35-wide action items side by side.
                return _uM("contain" to _pS(_uM("height" to 25, "paddingRight" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "left" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center", "height" to 25)), "leftText" to _pS(_uM("fontSize" to 12, "color" to "#9d9d9d", "marginRight" to 4, "lines" to 1, "textOverflow" to "ellipsis")), "rightActions" to _pS(_uM("height" to 25, "flexDirection" to "row", "alignItems" to "center", "width" to 70, "justifyContent" to "space-between")), "rightActionItem" to _pS(_uM("height" to 25, "width" to 35, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "rightActionIcon" to _pS(_uM("fontSize" to 15, "marginRight" to 6, "color" to "#999999")), "rightActionItem180Deg" to _pS(_uM("transform" to "rotate(180deg)")), "rightActionSupportIconSel" to _pS(_uM("color" to "#ff2b54")), "rightActionOpposeIconSel" to _pS(_uM("color" to "#000000")), "rightActionNum" to _pS(_uM("color" to "#9a9a9a", "fontSize" to 12)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Each default comes from createSubCommentItem; propsNeedCastKeys marks comment for
         * conversion to its typed form.
         */
        var props = _nP(_uM("comment" to _uM("type" to "Object", "default" to createSubCommentItem())))
        var propsNeedCastKeys = _uA(
            "comment"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * When vm is null the login check is skipped and the request still goes out; id, support
         * state and user id are read before sending, so the request reflects the state at tap
         * time.
         */
        fun toSupport(_component: GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo) {
            val appInstance = getApp()
            val vm = appInstance.vm
            if (vm != null) {
                // A false result stops here with no request and no change to the comment.
                val isLogin = vm.checkLogin() as Boolean
                if (!isLogin) {
                    return
                }
            }
            val commentId = _component.comment.id
            val isSupport = _component.comment.isSupport
            val commentUserId = _component.comment.userId
            // Already supported means this tap cancels: the request carries isSupport false, and
            // on success the count drops by one.
            if (isSupport) {
                CommentSupportOrCancelCommentApi(object : UTSJSONObject(){
                    var isSupport = false
                    var commentId = commentId
                    var commentUserId = commentUserId
                }).then(fun(){
                    _component.comment.isSupport = false
                    _component.comment.supportCount -= 1
                }
                , fun(){
                }
                )
                return
            }
            // Supporting also clears isOppose locally on success, so both states are never shown
            // as selected after this path; the count rises by one, e.g. 4 becomes 5.
            CommentSupportOrCancelCommentApi(object : UTSJSONObject(){
                var commentId = commentId
                var commentUserId = commentUserId
                var isSupport = true
            }).then(fun(){
                _component.comment.isSupport = true
                _component.comment.isOppose = false
                _component.comment.supportCount += 1
            }
            , fun(){
            }
            )
        }
        /**
         * Unlike toSupport, this sends no user id and never changes supportCount when cancelling,
         * since no oppose count is kept.
         */
        fun toOppose(_component: GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfo) {
            val appInstance = getApp()
            val vm = appInstance.vm
            if (vm != null) {
                val isLogin = vm.checkLogin() as Boolean
                if (!isLogin) {
                    return
                }
            }
            val commentId = _component.comment.id
            val isOppose = _component.comment.isOppose
            // Already opposed means this tap cancels with isOppose false; only the flag is reset
            // on success.
            if (isOppose) {
                CommentOpposeOrCancelCommentApi(object : UTSJSONObject(){
                    var isOppose = false
                    var commentId = commentId
                }).then(fun(){
                    _component.comment.isOppose = false
                }
                , fun(){
                }
                )
                return
            }
            CommentOpposeOrCancelCommentApi(object : UTSJSONObject(){
                var commentId = commentId
                var isOppose = true
            }).then(fun(res: UTSJSONObject){
                _component.comment.isOppose = true
                // Opposing may also withdraw an existing support.
                val isCancelSupport = res.getBoolean("isCancelSupport")
                // Only an explicit true adjusts support; a missing or false value leaves it as is.
                // For example supportCount 5 with isCancelSupport true becomes 4 and isSupport
                // becomes false.
                if (isCancelSupport != null && isCancelSupport == true) {
                    _component.comment.isSupport = false
                    _component.comment.supportCount -= 1
                }
            }
            , fun(){
            }
            )
        }
    }
}
