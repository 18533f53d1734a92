/*
 * Renders one root comment as a Vue component: a row with the commenter's name, a level badge and,
 * when the comment is marked as the author's, a red author tag, above the comment text. Data
 * arrives only through the comment prop. The setup function returns a render closure that reads
 * that prop through the instance proxy on each render. A companion object holds the class-keyed
 * style table and the prop declaration, including a default comment.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

import kotlin.to

open class GenPagesArticleCommentListRootCommentComponentsCommentUserAndContent(__ins: ComponentInternalInstance) : VueComponent(__ins as GenericComponentInstance) {
    // Backed by the component's props map under the key "comment"
    open var comment: ArticleRootCommentLItem by `$props`

    companion object {
        /**
         * The __props argument goes unused because the render closure reads the prop through the
         * _ctx proxy instead.
         */
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenPagesArticleCommentListRootCommentComponentsCommentUserAndContent) -> Any? = { __props: GenPagesArticleCommentListRootCommentComponentsCommentUserAndContent ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListRootCommentComponentsCommentUserAndContent
            __ins.renderCache
            fun(): Any? {
                // The trailing 1 on the text nodes is the Vue patch flag for dynamic text. The 8
                // on the badge means only the listed props level and style are compared when
                // patching.
                return _cE("view", _uM("class" to "contain"), _uA(
                    _cE("view", _uM("class" to "leftUserInfo"), _uA(
                        _cE("text", _uM("class" to "leftUserInfoText"), _tD(_ctx.comment.userName), 1),
                        _cV(unref(GenComponentsUserUserLevelClass), _uM("level" to _ctx.comment.userLevel, "style" to _nS(_uM("margin-left" to "6px"))), null, 8, _uA("level", "style")),
                        if (isTrue(_ctx.comment.isAuth)) {
                            _cE("text", _uM("key" to 0, "class" to "userAuth"), "作者")
                        } else {
                            // A comment placeholder fills the slot when isAuth is false, so the
                            // sibling list keeps the same shape in both cases.
                            _cC("v-if", true)
                        }
                    )),
                    _cE("text", _uM("class" to "commentText"), _tD(_ctx.comment.content), 1)
                ))
            }
        }
        /**
         * This is built once on first access, while styles0 makes a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            )) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("contain" to _pS(_uM("paddingRight" to 10)), "leftUserInfo" to _pS(_uM("flexDirection" to "row", "height" to 22, "justifyContent" to "flex-start", "alignItems" to "center")), "leftUserInfoText" to _pS(_uM("lineHeight" to "22px", "fontSize" to 12, "marginRight" to 6, "color" to "#9d9d9d")), "userAuth" to _pS(_uM("width" to 29, "height" to 15, "textAlign" to "center", "color" to "#FFFFFF", "backgroundColor" to "#f2465a", "lineHeight" to "15px", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "fontSize" to 10)), "commentText" to _pS(_uM("fontSize" to 15, "lineHeight" to "20px", "color" to "#000000")))
            }
        
        /**
         * Attributes that are not props fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * If no comment is passed, the default object from createArticleRootCommentItem is used,
         * so the render never reads a missing prop.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("comment" to _uM("type" to "Object", "default" to createArticleRootCommentItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "comment"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
