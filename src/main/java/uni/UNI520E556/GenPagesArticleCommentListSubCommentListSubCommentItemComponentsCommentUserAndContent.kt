/*
 * Renders one sub-comment as a uni-app Vue component: a header row with the user's name, level
 * badge, optional reply target and author tag, then the comment text. The setup function captures
 * the component proxy and returns a render closure. That closure reads the single "comment" prop
 * through the proxy on every call, so each render uses the current prop value. Static styles come
 * from styles0 and are normalized lazily into styles.
 */
package uni.UNI520E556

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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContent : VueComponent {

    constructor(instance: ComponentInternalInstance) : super(instance)

    /**
     * The accessor below reads and writes the "comment" entry of this props map; the getter's cast
     * throws if the entry is not an ArticleSubCommentItem.
     */
    private val commentDelegate : Map<String, Any?> = `$props`;

    var comment : ArticleSubCommentItem
        get(): ArticleSubCommentItem {
            return this.commentDelegate["comment"] as ArticleSubCommentItem
        }
        set(value) {
            this.commentDelegate["comment"] = value
        }
    companion object {
        /**
         * The __props argument goes unused; every prop read goes through the instance proxy __ins.
         */
        var setup = fun(__props: GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContent): Any {
            val instance = getCurrentInstance()!!
            val __ins = instance.proxy as GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContent
            instance.renderCache
            val render = fun(): Any? {
                return _cE("view", _uM("class" to "contain"), _uA(
                    _cE("view", _uM("class" to "leftUserInfo"), _uA(
                        _cE("text", _uM("class" to "leftUserInfoText"), _tD(__ins.comment.userName), 1),
                        _cV(unref(GenComponentsUserUserLevelClass), _uM("level" to __ins.comment.userLevel, "style" to _nS(_uM("margin-left" to "6px"))), null, 8, _uA(
                            "level",
                            "style"
                        )),
                        if (numberEquals(__ins.comment.type, 3)) {
                            // Only type 3 adds the icon and the replied-to user's name, inside a
                            // Fragment keyed 0; for example, type 1 renders only the name and
                            // level badge here.
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "iconfont leftUserInfoText"), "\ue7b1"),
                                _cE("text", _uM("class" to "leftUserInfoText"), _tD(__ins.comment?.replyUsername), 1)
                            ), 64)
                        } else {
                            // The placeholder comment node keeps this child slot occupied when the
                            // branch is off, so sibling positions stay the same across renders.
                            _cC("v-if", true)
                        },
                        if (isTrue(__ins.comment.isAuth)) {
                            // Shown only when isTrue judges isAuth truthy; key 1 keeps this node
                            // distinct from the Fragment keyed 0.
                            _cE("text", _uM("key" to 1, "class" to "userAuth"), "作者")
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cE("text", _uM("class" to "commentText"), _tD(__ins.comment.content), 1)
                ))
            }
            return render
        }
        /**
         * Normalized once on first access. styles0 builds a new map on each read, so this lazy
         * value avoids repeating that work.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("contain" to _pS(_uM("paddingRight" to 10)), "leftUserInfo" to _pS(_uM("flexDirection" to "row", "height" to 22, "justifyContent" to "flex-start", "alignItems" to "center")), "leftUserInfoText" to _pS(_uM("lineHeight" to "22px", "fontSize" to 12, "marginRight" to 6, "color" to "#9d9d9d")), "userAuth" to _pS(_uM("width" to 29, "height" to 15, "textAlign" to "center", "color" to "#FFFFFF", "backgroundColor" to "#f2465a", "lineHeight" to "15px", "borderTopLeftRadius" to 2, "borderTopRightRadius" to 2, "borderBottomRightRadius" to 2, "borderBottomLeftRadius" to 2, "fontSize" to 10)), "commentText" to _pS(_uM("fontSize" to 15, "lineHeight" to "20px", "color" to "#000000")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * createSubCommentItem() runs once, when this companion property is initialized, and its
         * result is the declared default for "comment".
         */
        var props = _nP(
            _uM(
                "comment" to _uM("type" to "Object", "default" to createSubCommentItem())
            )
        )
        /**
         * Lists "comment" as a prop needing a cast, matching the object cast in the getter.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "comment"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
