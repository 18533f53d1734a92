/*
 * Renders a dialog that tells how many likes a user has received across all posts, placed inside
 * the centered pop-menu component. Setup creates a ref to that popup and defines show and hide
 * functions that call the popup's own show and hide methods through $callMethod. Only show is
 * exposed to the parent. The parent passes userName and thumbsUpCount as props and opens the
 * dialog through the show property, and the dialog closes itself when its confirm button is
 * tapped.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialog : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Both props are read through the $props delegate, so they fall back to the defaults declared
     * in props below when the parent omits them.
     */
    open var userName: String by `$props`
    open var thumbsUpCount: Number by `$props`
    /**
     * Unwraps the function that setup published through expose. It should only be read after setup
     * has run its expose call, because the cast to a non-null function has nothing valid to unwrap
     * before that.
     */
    open var show: () -> Unit
        get() {
            return unref(this.`$exposed`["show"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    companion object {
        var setup: (__props: GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialog, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesHomeIndexHomeUserInfoComponentsThumbsUpPopDialog
            val _cache = __ins.renderCache
            // Holds the popup instance once the render function binds it through ref_key. Until
            // then it is null, and the ?. calls in show and hide do nothing.
            val showThumbsUpPop = ref<VueComponent?>(null)
            fun gen_show_fn() {
                showThumbsUpPop.value?.`$callMethod`("show")
            }
            val show = ::gen_show_fn
            fun gen_hide_fn() {
                showThumbsUpPop.value?.`$callMethod`("hide")
            }
            val hide = ::gen_hide_fn
            // Only show is exposed, so a parent can open the dialog but cannot close it. Closing
            // is left to the confirm button, which calls hide.
            __expose(_uM("show" to show))
            return fun(): Any? {
                // The popup size here matches the 270 x 252 container in styles0; changing one
                // without the other clips or leaves a gap.
                return _cV(unref(GenComponentsPopMenuPopMenuCenterClass), _uM("width" to "270px", "height" to "252px", "ref_key" to "showThumbsUpPop", "ref" to showThumbsUpPop), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The slot body is the whole card: the image, two text lines built from the
                    // props, and the confirm button. Tapping the button runs hide with the stop
                    // modifier, so the click does not propagate to enclosing handlers.
                    return _uA(
                        _cE("view", _uM("class" to "showThumbsUpContain"), _uA(
                            _cE("image", _uM("src" to default__27, "class" to "showThumbsUpImage")),
                            _cE("view", _uM("class" to "showThumbsUpTextContain"), _uA(
                                _cE("text", _uM("class" to "showThumbsUpText"), _tD(_ctx.userName) + "在所有帖子中", 1),
                                _cE("text", _uM("class" to "showThumbsUpText"), "共收到" + _tD(_ctx.thumbsUpCount) + "个赞", 1)
                            )),
                            _cE("view", _uM("class" to "showThumbsUpBtnContain", "onClick" to withModifiers(hide, _uA(
                                "stop"
                            ))), _uA(
                                _cE("text", _uM("class" to "showThumbsUpBtn"), "确定")
                            ))
                        ))
                    )
                }), "_" to 1), 512)
            }
        }
        /**
         * Normalized once on first access and then reused. styles0 itself builds a fresh map every
         * time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Image 145 plus text 62 plus button 45 comes to 252, matching the 252 height;
                // overflow "hidden" on the container keeps the rounded corners clean.
                return _uM("showThumbsUpContain" to _pS(_uM("width" to 270, "height" to 252, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "overflow" to "hidden", "backgroundColor" to "#FFFFFF")), "showThumbsUpImage" to _pS(_uM("width" to 270, "height" to 145)), "showThumbsUpTextContain" to _pS(_uM("width" to 270, "height" to 62, "justifyContent" to "center", "alignItems" to "center")), "showThumbsUpText" to _pS(_uM("fontSize" to 13, "lineHeight" to "19px", "color" to "#000000", "fontWeight" to "400")), "showThumbsUpBtnContain" to _pS(_uM("width" to 270, "height" to 45, "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#efefef", "justifyContent" to "center", "alignItems" to "center")), "showThumbsUpBtn" to _pS(_uM("fontSize" to 15, "lineHeight" to "15px", "color" to "#000000", "fontWeight" to "normal")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With no props passed, the text shows an empty name and a count of 0 instead of failing.
         */
        var props = _nP(_uM("userName" to _uM("type" to "String", "default" to ""), "thumbsUpCount" to _uM("type" to "Number", "default" to 0)))
        /**
         * Lists both declared props for casting, matching the two delegated properties userName
         * and thumbsUpCount.
         */
        var propsNeedCastKeys = _uA(
            "userName",
            "thumbsUpCount"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
