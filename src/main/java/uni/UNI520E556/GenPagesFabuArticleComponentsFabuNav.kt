/*
 * Renders the top bar of a post-publishing screen: a globalStatusBar component, a back button, a
 * fixed title and a publish button. Setup derives one computed flag from the content prop, and
 * both the publish button's colours and its click handler read it. Until the content is longer
 * than five characters, the button shows grey and its click does nothing. Clicks leave the
 * component only as events ("back" always, "onfabu" when allowed), so the parent performs the
 * navigation or posting. The styles declare 300ms linear transitions, so the colour switch
 * animates.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesFabuArticleComponentsFabuNav : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegates to the props map, so it always reflects the value the parent passes in.
     */
    open var content: String by `$props`
    companion object {
        /**
         * Runs once per instance, builds the handlers and the computed flag, then returns the
         * render function that closes over them.
         */
        var setup: (__props: GenPagesFabuArticleComponentsFabuNav) -> Any? = fun(__props: GenPagesFabuArticleComponentsFabuNav): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesFabuArticleComponentsFabuNav
            val _cache = __ins.renderCache
            // Forwards the event name and arguments to the instance's emit. Names used here must
            // match the keys in the emits map below.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Kotlin length counts UTF-16 units. For example, "hello" (5) gives false, "hello!"
            // (6) gives true, and the default empty content gives false.
            val canFabu = computed(fun(): Boolean {
                return __props.content.length > 5
            }
            )
            val toBack = fun(){
                emits("back")
            }
            // publishing is only allowed once the content is long enough
            val toFabu = fun(){
                // Without this guard, a tap on the grey button would still emit "onfabu" even
                // though the styling signals it is disabled.
                if (!canFabu.value) {
                    return 
                }
                emits("onfabu")
            }
            // Reads canFabu through unref, so a change in content length re-renders the button
            // with new background and text colours.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    run {
                        // Resolved on every render by name together with its generated class.
                        val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                        _cV(_component_globalStatusBar)
                    }
                    ,
                    _cE("view", _uM("class" to "fabuNavContain"), _uA(
                        _cE("view", _uM("class" to "fabuNavLeft", "onClick" to toBack), _uA(
                            _cE("text", _uM("class" to "fabuNavLeftIcon iconfont"), "\ue679")
                        )),
                        _cE("view", _uM("class" to "fabuNavCenter"), _uA(
                            _cE("text", _uM("class" to "fabuNavCenterText"), "发布帖子")
                        )),
                        _cE("view", _uM("class" to "fabuNavRight", "style" to _nS(_uM("backgroundColor" to if (unref(canFabu)) {
                            "#0b439a"
                        } else {
                            "#f2f2f2"
                        }
                        )), "onClick" to toFabu), _uA(
                            _cE("text", _uM("class" to "fabuNavRightText", "style" to _nS(_uM("color" to if (unref(canFabu)) {
                                "#fff"
                            } else {
                                "#aeaeae"
                            }
                            ))), "发布", 4)
                        ), 4)
                    ))
                ), 64)
            }
        }
        /**
         * Normalizes styles0 once, on first access, and caches the result for all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The "@TRANSITION" entries repeat the transition settings of fabuNavRight and
                // fabuNavRightText, so changing a duration or property means editing both places.
                return _uM("fabuNavContain" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "alignItems" to "center")), "fabuNavLeft" to _pS(_uM("width" to 100, "height" to 40, "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "flex-start")), "fabuNavLeftIcon" to _pS(_uM("fontSize" to 20, "color" to "#000000", "fontWeight" to "normal")), "fabuNavCenter" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 40, "justifyContent" to "center", "alignItems" to "center")), "fabuNavCenterText" to _pS(_uM("fontSize" to 15, "color" to "#000000", "fontWeight" to "bold")), "fabuNavRight" to _pS(_uM("width" to 100, "height" to 40, "borderTopLeftRadius" to 20, "borderTopRightRadius" to 20, "borderBottomRightRadius" to 20, "borderBottomLeftRadius" to 20, "justifyContent" to "center", "alignItems" to "center", "transitionProperty" to "backgroundColor", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear")), "fabuNavRightText" to _pS(_uM("fontSize" to 14, "transitionProperty" to "color", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear")), "@TRANSITION" to _uM("fabuNavRight" to _uM("property" to "backgroundColor", "duration" to "300ms", "timingFunction" to "linear"), "fabuNavRightText" to _uM("property" to "color", "duration" to "300ms", "timingFunction" to "linear")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the only two events that setup emits.
         */
        var emits: Map<String, Any?> = _uM("onfabu" to null, "back" to null)
        /**
         * With the empty-string default, a parent that omits content gets a disabled publish
         * button.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "content" to _uM(
                "type" to "String",
                "default" to ""
            )
        ))
        var propsNeedCastKeys = _uA(
            "content"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
