/*
 * Shows a full-screen overlay with a content card that slides down from above the screen when a
 * shared dialog flag turns true, and slides back up when it turns false. Setup measures the card's
 * height after mount and keeps two boolean refs. isShow moves the overlay onto or off the screen,
 * while isStartAnimal drives the backdrop tint and the card's transform through two computed style
 * objects. The exposed show and hide functions, which the watcher also calls, change these refs in
 * a fixed order with timers so the 300ms CSS transitions can play.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottom : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    /**
     * Reads the function that setup registers through expose, so it can be used only after setup
     * has run.
     */
    open var show: (() -> Unit)
        get() {
            return unref(this.`$exposed`["show"]) as (() -> Unit);
        }
        set(value) {
            setRefValue(this.`$exposed`, "show", value);
        }
    open var hide: (() -> Unit)
        get() {
            return unref(this.`$exposed`["hide"]) as (() -> Unit);
        }
        set(value) {
            setRefValue(this.`$exposed`, "hide", value);
        }
    companion object {
        var setup: (GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottom, SetupContext) -> Any? = fun(__props: GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottom, _setupContext: SetupContext): Any? {
            val expose = _setupContext.expose;
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabIndexOpenLocationTipComponentsOpenLocationTopToBottom
            val _cache = __ins.renderCache
            // 200 is the offset until the post-mount measurement replaces it; the hidden card is
            // shifted up by this many units.
            val contentHeight = ref<Number>(200);
            val openLocationTopToBottomRef = ref<NodeInfo?>(null);
            onMounted(fun(){
                // The query finds the card by the class set in the render function below, so the
                // class string must match in both places; a null height becomes 0, which would
                // leave the hidden card unshifted.
                createSelectorQuery().select("." + "openLocationTopToBottomCls").boundingClientRect(fun(__rect) {
                    val rect = __rect as NodeInfo;
                    contentHeight.value = rect.height ?: 0;
                }).exec();
            }
            );
            // Two separate flags allow the overlay to be placed before any animated property
            // changes, and removed only after the animation ends.
            val isShow = ref<Boolean>(false);
            val isStartAnimal = ref<Boolean>(false);
            val containStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (object : UTSJSONObject() {
                    public final var width: Number = systemInfo.state.screenWidth;
                    public final var height: Number = systemInfo.state.screenHeight;
                    // With a screenHeight of 800, bottom 800 puts the whole overlay above the top
                    // edge of the screen, and bottom 0 puts it back over the screen.
                    public final var bottom: Number = (if (isShow.value) {
                        0;
                    } else {
                        systemInfo.state.screenHeight;
                    }
                    );
                    // The backdrop switches between a transparent and a 30% black tint, animated
                    // by the 300ms backgroundColor transition declared in styles0.
                    public final var backgroundColor: String = (if (isStartAnimal.value) {
                        "rgba(0,0,0,0.3)";
                    } else {
                        "rgba(0,0,0,0)";
                    }
                    );
                }
                );
            }
            );
            val contentStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return (object : UTSJSONObject() {
                    // For example, with statusBarHeight 24 the animating card gets translateY(34),
                    // just below the status bar; otherwise a contentHeight of 150 gives
                    // translateY(-150), which hides the card above the overlay.
                    public final var transform: String = "translateY(" + (if (isStartAnimal.value) {
                        "" + (systemInfo.state.statusBarHeight + 10).toString(10);
                    } else {
                        "-" + contentHeight.value.toString(10);
                    }
                    ) + ")";
                }
                );
            }
            );
            val hide = fun(){
                genHideFn(isStartAnimal, isShow);
            }
            val show = fun(){
                genShowFn(isShow, isStartAnimal);
            }
            // The handler parameter shadows the isShow ref and holds the new value of the dialog
            // flag; a true value runs show and a false value runs hide.
            watch(computed<Boolean>(fun(): Boolean {
                return authorizedState.state.isOpenLocationDialog;
            }
            ), fun(isShow: Boolean){
                if (isShow) {
                    show();
                } else {
                    hide();
                }
            }
            );
            // The property getters on the class read these two entries, so renaming a key here
            // breaks them.
            expose(_uM("show" to show, "hide" to hide));
            return fun(): Any? {
                // The outer view takes containStyle and the inner view takes contentStyle,
                // recomputed whenever either ref changes; the inner view also binds
                // openLocationTopToBottomRef.
                return _cE("view", _uM("class" to "GetLocationcontain", "style" to _nS(unref(containStyle))), _uA(_cE("view", _uM("class" to "content " + "openLocationTopToBottomCls", "ref_key" to "openLocationTopToBottomRef", "ref" to openLocationTopToBottomRef, "style" to _nS(unref(contentStyle))), _uA(_cE("text", _uM("class" to "locaiontUseInfoTitle"), "\u8BBF\u95EE\u5730\u7406\u4F4D\u7F6E\u4FE1\u606F\u6743\u9650\u8BF4\u660E"), _cE("text", _uM("class" to "locaiontUseInfoDesc"), "\u7528\u4E8E\u5411\u4F60\u63A8\u8350\u9644\u8FD1\u4F60\u53EF\u80FD\u611F\u5174\u8DA3\u7684\u5185\u5BB9\u3001\u670D\u52A1\u6216\u7528\u6237\u7B49\u76F8\u5173\u4FE1\u606F,\u4EE5\u5C55\u793A\u4E0E\u4F60\u7684\u8DDD\u79BB\u3001\u63D0\u5347\u6D4F\u89C8\u4F53\u9A8C,\u6216\u5E2E\u52A9\u4F60\u5728\u53D1\u5E03\u7684\u4FE1\u606F\u6216\u4E92\u52A8\u4E2D\u5C55\u793A\u4F4D\u7F6E\u3002")), 4)), 4);
            };
        }
        
        /**
         * The styles are normalized from styles0 once, on first access, and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The @TRANSITION entry repeats the transition settings for both classes, and the
                // 300ms durations here must stay in step with the timer in genHideFn.
                return _uM("GetLocationcontain" to _pS(_uM("position" to "fixed", "left" to 0, "transitionProperty" to "backgroundColor", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "justifyContent" to "flex-start", "alignItems" to "center")), "content" to _pS(_uM("boxShadow" to "0 0 10px 0 #e9e9e9", "backgroundColor" to "#000000", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "transitionProperty" to "transform", "transitionDuration" to "300ms", "transitionTimingFunction" to "linear", "left" to 0, "top" to 0)), "locaiontUseInfoTitle" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "40rpx", "color" to "#FFFFFF")), "locaiontUseInfoDesc" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "44rpx", "marginTop" to "10rpx", "color" to "#FFFFFF")), "@TRANSITION" to _uM("GetLocationcontain" to _uM("property" to "backgroundColor", "duration" to "300ms", "timingFunction" to "linear"), "content" to _uM("property" to "transform", "duration" to "300ms", "timingFunction" to "linear")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
        
        // Slides the content out first, then hides the overlay once the 300ms transition has finished
        private fun genHideFn(isStartAnimal: Ref<Boolean>, isShow: Ref<Boolean>) {
            isStartAnimal.value = false;
            setTimeout(fun(){
                // If this delay were shorter than the transition, the overlay would move
                // off-screen while the card was still sliding, cutting the animation short.
                isShow.value = false;
            }
            , 300);
        }
        
        // Shows the overlay first, then starts the slide-in shortly after so the transition runs
        private fun genShowFn(isShow: Ref<Boolean>, isStartAnimal: Ref<Boolean>) {
            isShow.value = true;
            setTimeout(fun(){
                // If isStartAnimal were set in the same tick as isShow, the backdrop and transform
                // would jump to their final values without animating.
                isStartAnimal.value = true;
            }
            , 20);
        }
        
    }
}
