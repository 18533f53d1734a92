/*
 * Renders one root comment of an article as a row: an avatar, a user-and-content subcomponent, an
 * optional wrapping grid of resource images, and a bottom-info subcomponent. setup builds reactive
 * state and handlers once, then returns a render function that reads that state again on each
 * render. The image list comes from splitting the item's "|"-separated resources string. A tap
 * briefly grays the row and emits "click", a long press grays it for longer and emits "longPress",
 * and tapping the avatar opens the author's home page. The companion declares the props, events
 * and style classes that the runtime and the render function depend on.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString

open class GenPagesArticleCommentListRootCommentIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Both properties delegate to the runtime's props, so their types and defaults come from the
     * props declaration in the companion object.
     */
    open var item: ArticleRootCommentLItem by `$props`
    open var resourceSize: Number by `$props`
    companion object {
        var setup: (__props: GenPagesArticleCommentListRootCommentIndex) -> Any? = fun(__props: GenPagesArticleCommentListRootCommentIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesArticleCommentListRootCommentIndex
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Empty resources give an empty array rather than splitting "" into one blank entry,
            // so no empty image is drawn; for example "a.png|b.png" becomes ["a.png", "b.png"].
            val resourceList = computed(fun(): UTSArray<String> {
                if (__props.item.resources.length > 0) {
                    return __props.item.resources.split("|")
                } else {
                    return _uA<String>()
                }
            }
            )
            // While true, the render adds the rootCommentContainGray class, which gives a short
            // visual press feedback.
            val isClickStatus = ref(false)
            // The render attaches this handler with the "stop" modifier, so the tap is handled
            // here and does not bubble to parent views; listeners receive the author's userName
            // and the comment id.
            val addSubComment = fun(){
                isClickStatus.value = true
                setTimeout(fun() {
                    isClickStatus.value = false
                }, 200)
                emits("click", __props.item.userName, __props.item.id)
            }
            // The highlight lasts 500 ms instead of 200 ms; the payload order is true, comment id,
            // author userId, then null.
            val longPress = fun(event: UniTouchEvent){
                isClickStatus.value = true
                setTimeout(fun() {
                    isClickStatus.value = false
                }, 500)
                emits("longPress", true, __props.item.id, __props.item.userId, null)
            }
            // The userId is formatted in base 10 into the query, so userId 42 gives
            // "/pages/home/index/index?id=42".
            val toHome = fun(){
                navigateTo(NavigateToOptions(url = "/pages/home/index/index?id=" + __props.item.userId.toString(10), animationType = "slide-in-left"))
            }
            return fun(): Any? {
                // The same resolved component draws both the 36x36 round avatar and each resource
                // image.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // rootCommentContain is always applied, and the gray class is added only while
                // isClickStatus is true.
                return _cE("view", _uM("class" to _nC(_uA(
                    "rootCommentContain",
                    if (isClickStatus.value) {
                        "rootCommentContainGray"
                    } else {
                        ""
                    }
                    )), "onClick" to withModifiers(addSubComment, _uA(
                    "stop"
                )), "onLongpress" to longPress), _uA(
                    _cV(_component_globalResource, _uM("url" to _ctx.item.faceUrl, "width" to 36, "height" to 36, "borderRadius" to 18, "clickIsShow" to false, "marginRight" to 10, "onClick" to toHome), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "rootCommentContent"), _uA(
                        _cV(GenPagesArticleCommentListRootCommentComponentsCommentUserAndContentClass, _uM("comment" to _ctx.item), null, 8, _uA(
                            "comment"
                        )),
                        if (unref(resourceList).length > 0) {
                            // The container exists only when there is at least one resource, and
                            // the else branch leaves a v-if placeholder in its place.
                            _cE("view", _uM("key" to 0, "class" to "rootCommentResourceContain"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(resourceList), fun(resImg: String, resIndex: Number, __index: Number, _cached: Any?): Any? {
                                    // Each image is a resourceSize square keyed by its index, and
                                    // it receives the whole list along with its own url.
                                    return _cV(_component_globalResource, _uM("key" to resIndex, "resourceList" to unref(resourceList), "url" to resImg, "width" to _ctx.resourceSize, "height" to _ctx.resourceSize, "borderRadius" to 8, "marginRight" to 10, "marginBottom" to 10), null, 8, _uA(
                                        "resourceList",
                                        "url",
                                        "width",
                                        "height"
                                    ))
                                }
                                ), 128)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cV(GenPagesArticleCommentListRootCommentComponentsCommentBtmInfoClass, _uM("comment" to _ctx.item), null, 8, _uA(
                            "comment"
                        ))
                    ))
                ), 34)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * These names match the two events fired by addSubComment and longPress.
         */
        var emits: Map<String, Any?> = _uM("click" to null, "longPress" to null)
        /**
         * Without a parent value, item falls back to createArticleRootCommentItem() and
         * resourceSize falls back to 12.
         */
        var props = _nP(_uM("item" to _uM("type" to "Object", "default" to createArticleRootCommentItem()), "resourceSize" to _uM("type" to "Number", "default" to 12)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "item",
            "resourceSize"
        )
        /**
         * The style map is normalized once, on first access, and then cached.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on each read, so callers go through the cached styles
         * property.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("rootCommentContain" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to 10, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 10)), "rootCommentContainGray" to _pS(_uM("backgroundColor" to "#f8f8f8")), "rootCommentContent" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "rootCommentResourceContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "flex-start", "flexWrap" to "wrap", "marginTop" to 6)))
            }
    }
}
