/*
 * Renders one sub comment as a row: a 26-pixel avatar, then a column holding the author and text,
 * an optional wrapped grid of attached resources, and a bottom info block. The setup function
 * derives a list of resource urls from the pipe-separated resources string, and keeps an
 * isClickStatus flag that grays the row for a moment after a tap or long press. Taps and long
 * presses do not act on the comment here; they emit events to the parent with the comment's ids
 * and author. A long press also hands the parent a callback that emits a deletion request, and
 * tapping the avatar opens the author's home page.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesArticleCommentListSubCommentListSubCommentItemIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Read through the props delegate; when the parent passes nothing, the default built by
     * createSubCommentItem() is used.
     */
    open var subComment: ArticleSubCommentItem by `$props`
    /**
     * Used as both width and height of every resource tile; defaults to 12.
     */
    open var resourceSize: Number by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesArticleCommentListSubCommentListSubCommentItemIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListSubCommentListSubCommentItemIndex
            val _cache = __ins.renderCache
            val props = __props
            // Splitting gives one url per segment, so "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"]; an
            // empty string gives an empty array, and the resource block is then not rendered.
            val resourceList = computed<UTSArray<String>>(fun(): UTSArray<String> {
                if (props.subComment.resources.length > 0) {
                    return props.subComment.resources.split("|")
                } else {
                    return _uA()
                }
            }
            )
            // While true, the row carries the subCommentContainGray class; both handlers set it
            // and clear it with a timer.
            val isClickStatus = ref(false)
            val addSubComment = fun(){
                isClickStatus.value = true
                // A tap keeps the highlight for 200 ms, while a long press keeps it for 500 ms.
                setTimeout(fun(){
                    isClickStatus.value = false
                }
                , 200)
                val subComment = props.subComment
                val userName = subComment.userName
                val userId = subComment.userId
                // Arguments reach the parent in this order: rootId, the sub comment's own id, then
                // the author's id and name.
                __ins.emit("click", subComment.rootId, subComment.id, userId, userName)
            }
            val longPress = fun(e: UniTouchEvent){
                val touch = e.touches[0]
                touch.pageX
                touch.pageY
                isClickStatus.value = true
                setTimeout(fun(){
                    isClickStatus.value = false
                }
                , 500)
                val subCommentId = props.subComment.id
                val userId = props.subComment.userId
                // callback handed to the parent so it can request deletion of this sub comment
                val deleteFun = fun(){
                    // Uses the id captured when the long press happened, so it stays with the
                    // long-pressed comment even if the item holds another comment later.
                    __ins.emit("del", subCommentId)
                }
                // The first argument is always false from this component, followed by the comment
                // id, the author id and the deletion callback.
                __ins.emit("longPress", false, subCommentId, userId, deleteFun)
            }
            val toHome = fun(){
                // userId is written in base 10 as the id query parameter of the home page url.
                uni_navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + props.subComment.userId.toString(10), animationType = "slide-in-left"))
            }
            return fun(): Any? {
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The stop modifier keeps a tap on this row from also reaching click handlers of
                // enclosing elements.
                return _cE("view", _uM("class" to _nC(_uA("subCommentContain", if (unref(isClickStatus) as Boolean) {
                    "subCommentContainGray"
                } else {
                    ""
                }
                )), "onClick" to withModifiers(addSubComment, _uA(
                    "stop"
                )), "onLongpress" to longPress), _uA(
                    _cV(_component_globalResource, _uM("url" to _ctx.subComment.faceUrl, "width" to 26, "height" to 26, "borderRadius" to 13, "marginRight" to 9, "clickIsShow" to false, "onClick" to toHome), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "subCommentContent"), _uA(
                        _cV(unref(GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentUserAndContentClass), _uM("comment" to _ctx.subComment), null, 8, _uA(
                            "comment"
                        )),
                        if (unref(resourceList).length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "subCommentResourceContain"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(resourceList), fun(item, __key, __index, _cached): Any {
                                    // Each tile receives the whole resource list along with its
                                    // own url; the trailing array names the props that can change
                                    // between renders.
                                    return _cV(_component_globalResource, _uM("key" to __key, "resourceList" to unref(resourceList), "url" to item, "width" to _ctx.resourceSize, "height" to _ctx.resourceSize, "borderRadius" to 8, "marginRight" to 10, "marginBottom" to 10), null, 8, _uA(
                                        "resourceList",
                                        "url",
                                        "width",
                                        "height"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            // When there are no resources, a comment node takes this slot, so the
                            // bottom info block keeps its position among the children.
                            _cC("v-if", true)
                        },
                        _cV(unref(GenPagesArticleCommentListSubCommentListSubCommentItemComponentsCommentBtmInfoClass), _uM("comment" to _ctx.subComment), null, 8, _uA(
                            "comment"
                        ))
                    ))
                ), 34)
            }
        }
        /**
         * Built once, on first access, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // flexBasis 0% with flexGrow 1 lets the content column take all the width left
                // beside the avatar and its 9-pixel margin.
                return _uM("subCommentContain" to _pS(_uM("marginBottom" to 10, "flexDirection" to "row", "alignItems" to "flex-start")), "subCommentContainGray" to _pS(_uM("backgroundColor" to "#f8f8f8")), "subCommentContent" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "subCommentResourceContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start", "flexWrap" to "wrap", "marginTop" to 6)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The three events sent to the parent: click on a tap, longPress on a long press, and del
         * from the callback passed with longPress.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "longPress" to null, "del" to null)
        var props = _nP(_uM("subComment" to _uM("type" to "Object", "default" to createSubCommentItem()), "resourceSize" to _uM("type" to "Number", "default" to 12)))
        /**
         * Both props are listed here for casting, including subComment, which is declared as a
         * plain Object in the props map.
         */
        var propsNeedCastKeys = _uA(
            "subComment",
            "resourceSize"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
