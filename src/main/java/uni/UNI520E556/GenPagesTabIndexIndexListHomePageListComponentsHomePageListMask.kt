/*
 * Renders a placeholder list item of six grey skeleton rows that covers the real list until the
 * isInited prop turns true, then fades it out and removes it. Setup keeps two refs: isAnimating
 * drives the container's opacity, and isShow decides whether the element is rendered at all.
 * Hiding starts either from a watch on the prop or, if the prop is already true at mount, from
 * onMounted, since the watch reacts only to later changes. The 200ms timeout has to match the
 * opacity transition declared in the styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenPagesTabIndexIndexListHomePageListComponentsHomePageListMask : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Read through the props delegate. It defaults to false, so the mask shows until the parent
     * passes true.
     */
    open var isInited: Boolean by `$props`
    companion object {
        var setup: (__props: GenPagesTabIndexIndexListHomePageListComponentsHomePageListMask) -> Any? = fun(__props): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesTabIndexIndexListHomePageListComponentsHomePageListMask
            instance.renderCache;
            // Both flags start true, so the mask is rendered and fully opaque on first paint.
            val isShow = ref(true)
            val isAnimating = ref(true)
            // fade the mask out first, then remove it once the 200ms transition has run
            val genHideFn = { ->
                isAnimating.value = false
                setTimeout(fun(){
                    isShow.value = false
                }, 200)
            }
            // Wraps the prop in a reactive source so that watch can track its changes.
            val computedInited = computed(fun(): Boolean {
                return __props.isInited
            }
            )
            // Only a change to true acts. A change back to false does nothing, and nothing in
            // setup sets isShow to true again, so once hidden the mask stays gone.
            watch(computedInited, fun(isInit: Boolean){
                if (isInit) {
                    genHideFn()
                }
            }
            )
            // Covers a prop that is already true when the component mounts. The watch is not
            // immediate and would never fire in that case.
            onMounted(fun(){
                if (computedInited.value) {
                    genHideFn()
                }
            }
            )
            return fun(): Any? {
                return if (isTrue(unref(isShow))) {
                    // Opacity flips from 1 to 0 when isAnimating turns false. The container's
                    // opacity transition spreads that change over 200ms before isShow removes the
                    // node.
                    _cE("list-item", _uM("key" to 0, "class" to "homePageListMaskContain", "style" to _nS(_uM("opacity" to (if (unref(isAnimating)) {
                        1
                    } else {
                        0
                    }
                    )))), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(6, fun(_, index, __index, _cached): Any {
                            return _cE("view", _uM("class" to "homePageListMaskItem", "key" to index), _uA(
                                _cE("view", _uM("class" to "homePageListMaskItemLeft"), _uA(
                                    _cE("view", _uM("class" to "homePageListMaskItemLeftItem homePageListMaskItemLeftItem1")),
                                    _cE("view", _uM("class" to "homePageListMaskItemLeftItem homePageListMaskItemLeftItem2"))
                                )),
                                _cE("view", _uM("class" to "homePageListMaskItemRight"))
                            ))
                        }
                        ), 64)
                    ), 4)
                } else {
                    // Once isShow is false, a v-if comment node is rendered in place of the mask.
                    _cC("v-if", true)
                }
            }
            ;
        }
        ;
        /**
         * Normalized once on first access from the single styles0 sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The opacity transition appears twice, as transition properties on
                // homePageListMaskContain and as the "@TRANSITION" entry. Both give 200ms linear,
                // and any change to the duration should keep genHideFn's timeout in step.
                return _uM("homePageListMaskContain" to _pS(_uM("width" to "100%", "height" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "position" to "absolute", "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "linear", "left" to 0, "top" to 0)), "homePageListMaskItems" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF")), "homePageListMaskItem" to _pS(_uM("height" to 100, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "homePageListMaskItemLeft" to _pS(_uM("width" to "450rpx", "height" to "132rpx", "flexDirection" to "column", "justifyContent" to "flex-start")), "homePageListMaskItemLeftItem" to _pS(_uM("height" to "28rpx", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0, "backgroundColor" to "#efefef", "borderTopLeftRadius" to "4rpx", "borderTopRightRadius" to "4rpx", "borderBottomRightRadius" to "4rpx", "borderBottomLeftRadius" to "4rpx")), "homePageListMaskItemLeftItem1" to _pS(_uM("width" to "450rpx")), "homePageListMaskItemLeftItem2" to _pS(_uM("width" to "200rpx")), "homePageListMaskItemRight" to _pS(_uM("width" to 110, "height" to 66, "backgroundColor" to "#efefef", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "@TRANSITION" to _uM("homePageListMaskContain" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "linear")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        /**
         * Declares isInited as a Boolean prop with default false. That default is what keeps the
         * mask visible before initialization.
         */
        var props = _nP(_uM("isInited" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isInited"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
