/*
 * Builds a bottom sheet for choosing how comments are sorted, with three options keyed HOTTEST,
 * LAST and FLOOR plus a close row. A parent drives it through the exposed show and hide functions,
 * which change two refs in a fixed order: isShow moves the full-screen mask into view, and
 * isStartAnimal, set a moment later or cleared first, triggers the 400ms fade and slide
 * transitions declared in the styles. Both computed styles read these refs together with screen
 * metrics from systemInfo, so the render function re-runs when they change. Picking an option
 * hides the sheet and emits selType with the chosen key.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.setTimeout

/**
 * Component class whose instances give the parent typed access to the show and hide functions that
 * setup registers through expose.
 */
open class GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var show: (type: String) -> Unit
        get() {
            // Reads the function stored under show in the exposed map; the cast holds because
            // setup exposes a function of exactly this shape under that key.
            return unref(this.`$exposed`["show"]) as (type: String) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value)
        }
    open var hide: () -> Unit
        get() {
            return unref(this.`$exposed`["hide"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "hide", value)
        }

    companion object {
        /**
         * Runs once per component instance; the refs below belong to that instance and are reached
         * from outside only through the exposed functions and the emitted event.
         */
        var setup = fun(__props: GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenu, __ctx: SetupContext): Any {
            val __expose = __ctx.expose
            val _instance = getCurrentInstance()!!
            val _proxy = _instance.proxy as GenPagesArticleCommentListCommentNavComponentsSelectSortTypePopMenu
            val _cache = _instance.renderCache
            // isShow decides whether the mask sits on screen, isStartAnimal drives the colour and
            // slide that animate, and currentType decides which row shows the tick.
            val isShow = ref(false)
            val isStartAnimal = ref(false)
            // Starts at HOTTEST, but each show call overwrites it with the type the caller passes,
            // so the tick follows the caller's current sort.
            val currentType = ref("HOTTEST")
            // Show the mask first, then start the slide-in animation shortly after
            val show = fun(type: String){
                currentType.value = type
                isShow.value = true
                // The 20ms delay lets the mask render at top 0 with a transparent background and
                // the sheet still offset, so the later change runs through the transition instead
                // of jumping to its end state.
                setTimeout(fun(){
                    isStartAnimal.value = true
                }
                , 20)
            }
            // Slide out first, then hide the mask once the animation is over
            val hide = fun(){
                isStartAnimal.value = false
                // Waiting 400ms, the transition duration in the styles, keeps the mask on screen
                // until the fade and slide-out finish; moving it away earlier would cut the
                // animation short.
                setTimeout(fun(){
                    isShow.value = false
                }
                , 400)
            }
            // Only these two functions are visible to the parent; the getters on the component
            // class read them back from this map.
            __expose(_uM("show" to show, "hide" to hide))
            val popMenuContainStyle = computed(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var width = systemInfo.state.screenWidth;
                    var height = systemInfo.state.screenHeight;
                    /**
                     * When hidden, the mask is pushed down by a full screen height, e.g. a
                     * screenHeight of 800 gives top 800px, so it lies below the visible area while
                     * staying in the tree.
                     */
                    var top = if (isShow.value) {
                        "0px";
                    } else {
                        systemInfo.state.screenHeight.toString(10) + "px";
                    };
                    /**
                     * The dim backdrop follows isStartAnimal rather than isShow, so it fades in
                     * after the mask is placed and fades out before the mask leaves.
                     */
                    var backgroundColor = if (isStartAnimal.value) {
                        "rgba(0,0,0,0.3)";
                    } else {
                        "rgba(0,0,0,0)";
                    };
                }
            }
            );
            val contentStyle = computed(fun(): UTSJSONObject {
                // The sheet is 250 units plus systemInfo.state.bottom tall; with bottom 34 this
                // gives 284, so the height becomes 284px.
                val bottomOffset = 250 + systemInfo.state.bottom;
                return object : UTSJSONObject() {
                    var height = bottomOffset.toString(10) + "px";
                    var width = "100%";
                    /**
                     * While not animating, the sheet is shifted down by its own height,
                     * translateY(284) in the example above, and it slides to translateY(0) when
                     * isStartAnimal turns true.
                     */
                    var transform = "translateY(" + (if (isStartAnimal.value) {
                        0;
                    } else {
                        bottomOffset;
                    }).toString(10) + ")";
                }
            }
            );
            // Hide starts before the event is emitted, so the sheet is already closing whatever
            // the listener does; currentType is not changed here, and the tick moves only on a
            // later show call with a new type.
            val clickItem = fun(type: String){
                hide();
                _instance.emit("selType", type);
            }
            ;
            // Taps on the dim area outside the sheet end up here and close the menu.
            val clickMask = fun(){
                hide();
            }
            ;
            return fun(): Any? {
                val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
                // The mask's click closes the menu, while the sheet's own empty stop handler keeps
                // taps inside it, including on the title, from bubbling up to the mask.
                return _cE("view", _uM("class" to "popMenuContain", "style" to _nS(unref(popMenuContainStyle)), "onClick" to clickMask), _uA(
                    _cE("view", _uM("class" to "content", "style" to _nS(unref(contentStyle)), "onClick" to withModifiers(fun(){}
                    , _uA("stop"))), _uA(
                        _cE("view", _uM("class" to "title"), _uA(
                            _cE("text", _uM("class" to "titleDesc"), "排序")
                        )),
                        _cE("view", _uM("class" to "popMenuItem", "onClick" to withModifiers(fun(){
                            // In this row the handler is on the whole row, so a tap on the tick
                            // also selects; in the LAST and FLOOR rows it sits on the left part
                            // only, and a tap on their tick area is stopped by the sheet's
                            // handler.
                            clickItem("HOTTEST");
                        }, _uA("stop"))), _uA(
                            _cE("view", _uM("class" to "popMenuLeft"), _uA(
                                _cE("image", _uM("src" to defaultIcon21, "class" to "popMenuImage")),
                                _cE("text", _uM("class" to "popMenuText"), "默认排序")
                            )),
                            if (unref(currentType) == "HOTTEST") {
                                // Only the row whose key equals currentType renders the tick
                                // image; the other rows render a comment placeholder in its place.
                                _cE("image", _uM("key" to 0, "src" to defaultIcon22, "class" to "rightGouxuan"));
                            } else {
                                _cC("v-if", true);
                            }
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "popMenuItem"), _uA(
                            _cE("view", _uM("class" to "popMenuLeft", "onClick" to withModifiers(fun(){
                                // Selecting this row hides the sheet and emits selType with LAST,
                                // the same path the other rows take with their own keys.
                                clickItem("LAST");
                            }, _uA("stop"))), _uA(
                                _cE("image", _uM("src" to defaultIcon23, "class" to "popMenuImage")),
                                _cE("text", _uM("class" to "popMenuText"), "最新排序")
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (unref(currentType) == "LAST") {
                                _cE("image", _uM("key" to 0, "src" to defaultIcon22, "class" to "rightGouxuan"));
                            } else {
                                _cC("v-if", true);
                            }
                        )),
                        _cE("view", _uM("class" to "popMenuItem"), _uA(
                            _cE("view", _uM("class" to "popMenuLeft", "onClick" to withModifiers(fun(){
                                clickItem("FLOOR");
                            }, _uA("stop"))), _uA(
                                _cE("image", _uM("src" to defaultIcon24, "class" to "popMenuImage")),
                                _cE("text", _uM("class" to "popMenuText"), "最早排序")
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (unref(currentType) == "FLOOR") {
                                _cE("image", _uM("key" to 0, "src" to defaultIcon22, "class" to "rightGouxuan"));
                            } else {
                                _cC("v-if", true);
                            }
                        )),
                        _cE("view", _uM("class" to "popMenuCancelItem", "onClick" to withModifiers(hide, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "popMenuCancelItemText"), "关闭")
                        )),
                        _cV(_component_globalBottom)
                    ), 12, _uA(
                        "onClick"
                    ))
                ), 4);
            }
            ;
        }
        ;
        /**
         * Normalised once, on first use, from styles0, which builds a fresh map every time it is
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 400ms durations here match the delay in hide, and the @TRANSITION entries
                // repeat the same properties, so changing a duration means changing that delay as
                // well.
                return _uM("popMenuContain" to _pS(_uM("position" to "fixed", "left" to 0, "transitionProperty" to "backgroundColor", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-out")), "content" to _pS(_uM("position" to "absolute", "bottom" to 0, "width" to "100%", "transitionProperty" to "transform", "transitionDuration" to "400ms", "transitionTimingFunction" to "ease-out", "left" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8)), "title" to _pS(_uM("height" to 50, "justifyContent" to "center", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "titleDesc" to _pS(_uM("fontSize" to 16, "lineHeight" to "50px", "color" to "#000000")), "popMenuItem" to _pS(_uM("height" to 50, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "popMenuLeft" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 50, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "popMenuImage" to _pS(_uM("width" to 20, "height" to 20)), "popMenuText" to _pS(_uM("fontSize" to 14, "lineHeight" to "20px", "color" to "#000000", "marginTop" to 0, "marginRight" to 4, "marginBottom" to 0, "marginLeft" to 4)), "rightGouxuan" to _pS(_uM("width" to 30, "height" to 30)), "popMenuCancelItem" to _pS(_uM("height" to 50, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "popMenuCancelItemText" to _pS(_uM("fontSize" to 16, "lineHeight" to "50px", "fontWeight" to "bold", "color" to "#999999")), "@TRANSITION" to _uM("popMenuContain" to _uM("property" to "backgroundColor", "duration" to "400ms", "timingFunction" to "ease-out"), "content" to _uM("property" to "transform", "duration" to "400ms", "timingFunction" to "ease-out")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares selType as the only event, emitted by clickItem with one of the three type
         * keys.
         */
        var emits: Map<String, Any?> = _uM("selType" to null)
        /**
         * No props are declared; the type to tick arrives only through show.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
