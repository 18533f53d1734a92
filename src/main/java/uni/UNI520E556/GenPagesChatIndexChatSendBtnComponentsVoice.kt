/*
 * Drives a full-screen hold-to-record voice overlay. A touch start checks the microphoneAuthorized
 * setting, shows the overlay, starts the recorder and starts a one-second counter. Touch moves
 * test whether the finger is over the cancel circle, and a touch end stops the recorder. The three
 * handlers are exposed so a parent can forward touch events to them. The recorder's onStop
 * callback resets the counter and hides the overlay, then sends the recording unless the finger
 * ended on the cancel circle.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getRecorderManager
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.div
import io.dcloud.uts.times
import io.dcloud.uts.inc
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniRecorder.RecorderManagerStartOptions

/**
 * The component's state lives in closures built by setup; the instance only carries the three
 * exposed touch handlers.
 */
open class GenPagesChatIndexChatSendBtnComponentsVoice: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each handler property reads the function that setup exposed under the same key, unwrapping
     * it with unref, and writes a replacement back into $exposed with setRefValue.
     */
    @Suppress("UNCHECKED_CAST")
    open var touchstart: () -> Unit
        get() {
            return unref(this.`$exposed`["touchstart"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "touchstart", value)
        }
    @Suppress("UNCHECKED_CAST")
    open var touchmove: (event: UniTouchEvent) -> Unit
        get() {
            return unref(this.`$exposed`["touchmove"]) as (event: UniTouchEvent) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "touchmove", value)
        }
    @Suppress("UNCHECKED_CAST")
    open var touchend: () -> Unit
        get() {
            return unref(this.`$exposed`["touchend"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "touchend", value)
        }
    companion object {
        /**
         * Builds the reactive state, the recorder and the handlers once per instance, exposes the
         * handlers, and returns the render function.
         */
        var setup: (GenPagesChatIndexChatSendBtnComponentsVoice, SetupContext) -> Any? = fun(__props: GenPagesChatIndexChatSendBtnComponentsVoice, context: SetupContext): Any? {
            val expose = context.expose
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesChatIndexChatSendBtnComponentsVoice
            val __renderCache = __ins.renderCache
            // Top padding of the overlay: the status bar height plus 55, so the progress bar
            // starts below the status bar.
            var statusPaddingTop: Number = systemInfo.state.statusBarHeight + 55;
            // Recording limit in seconds; it drives the counter's stop condition, the progress bar
            // and the recorder start options.
            var maxDuration: Number = 10;
            // Seconds counted so far; 0 when idle, set to 1 shortly after start and raised by one
            // each second.
            var duration = ref<Number>(0);
            var processLeft = computed(fun(): String {
                // Fraction of the limit still left, used to slide the green bar off the left edge.
                // With screenWidth 400 and duration 5, rest is 0.5 and left is "-200"; at duration
                // 10 it is "-0", so the bar is full.
                val rest = 1 - duration.value / maxDuration;
                return "-" + (systemInfo.state.screenWidth * rest).toString(10);
            }
            );
            var isInCancleBtm = ref<Boolean>(false);
            // Places the 1260-wide round button background so its centre sits mid-screen: with
            // screenWidth 400, left is -(630 - 200) = "-430px".
            var voiceBtnBackStyle = computed(fun(): UTSJSONObject {
                var style: UTSJSONObject = object : UTSJSONObject() {
                    var left = "-" + (630 - systemInfo.state.screenWidth / 2).toString(10) + "px";
                }
                ;
                // Over the cancel circle the button turns flat dark grey; otherwise it shows a
                // grey gradient.
                if (isInCancleBtm.value) {
                    style.set("backgroundColor", "#595959");
                } else {
                    style.set("backgroundImage", "linear-gradient(to bottom,#9e9e9e,#d5d5d5)");
                }
                ;
                return style;
            }
            );
            // Bounding box of the cancel area, filled asynchronously after the overlay appears;
            // null until then.
            var circlePosition = ref<NodeInfo?>(null);
            // -1 means no counter interval is running.
            var intervalHandle = ref<Number>(-1);
            var isInRecord = ref<Boolean>(false);
            var recorderMangager = getRecorderManager();
            fun gen_touchstart_fn() {
                // Nothing happens when the setting is false or the promise rejects, because the
                // rejection handler is empty.
                getAppSetting("microphoneAuthorized").then(
                fun(microphoneAuthorized: Boolean) {
                    if (microphoneAuthorized) {
                        isInRecord.value = true;
                        isInCancleBtm.value = false;
                        // The cancel area exists only once isInRecord has re-rendered the overlay,
                        // so its box is queried after a short delay.
                        setTimeout(fun(){
                            createSelectorQuery().select(".cancelCircleContain").boundingClientRect(fun(res){
                                circlePosition.value = res as NodeInfo;
                            }
                            ).exec();
                        }
                        , 30);
                        // Shows one second on the bar almost at once instead of waiting for the
                        // first tick.
                        setTimeout(fun(){
                            duration.value = 1;
                        }
                        , 200);
                        // Clears any earlier counter so that a second start does not leave two
                        // intervals raising duration.
                        if (!numberEquals(intervalHandle.value, -1)) {
                            clearInterval(intervalHandle.value);
                        }
                        // With duration set to 1 at 200 ms, the tick at about n seconds sees n.
                        // The tick at 10 s stops the recorder, which then fires onStop.
                        intervalHandle.value = setInterval(fun(){
                            // compares the value from before the increment
                            if (numberEquals(duration.value++, maxDuration)) {
                                recorderMangager.stop();
                            }
                        }
                        , 1000);
                        // The only place that hides the overlay and resets the counter. Touch end
                        // and the counter both reach it through stop().
                        recorderMangager.onStop(fun(res){
                            isInRecord.value = false;
                            duration.value = 0;
                            if (!numberEquals(intervalHandle.value, -1)) {
                                clearInterval(intervalHandle.value);
                                intervalHandle.value = -1;
                            }
                            ;
                            // The finger was released over the cancel circle, so the recording is
                            // dropped.
                            if (isInCancleBtm.value) {
                                return;
                            }
                            ;
                            // Hands the temporary file path with both user ids to
                            // cacheLocalImageOrVideoResource, and sends a voice message only when
                            // it resolves a non-null URL.
                            cacheLocalImageOrVideoResource(chatHistory.state.userId, chatHistory.state.targetUserId, res.tempFilePath).then(fun(serverVoiceUrl){
                                if (serverVoiceUrl != null) {
                                    chatSendMessage.sendVoiceMessage(serverVoiceUrl);
                                }
                                ;
                            }
                            );
                        }
                        );
                        // Start options are built from 1000 * maxDuration, which is 10000 with the
                        // limit of 10.
                        recorderMangager?.start(RecorderManagerStartOptions(1000 * maxDuration));
                    }
                    ;
                }
                ,
                fun(){}
                );
            }
            fun gen_touchmove_fn(event: UniTouchEvent) {
                // Uses only the first touch point, in page coordinates, to match the bounding box.
                val moveX = event.touches[0].pageX;
                val moveY = event.touches[0].pageY;
                // The finger is on the cancel circle while the point lies inside its bounding box;
                // before the box query has answered it counts as off the circle.
                val box = circlePosition.value;
                isInCancleBtm.value = box != null && moveX >= box.left!! && moveX <= box.right!! && moveY >= box.top!! && moveY <= box.bottom!!;
            }
            fun gen_touchend_fn() {
                // Stops the counter first, so no tick runs between release and the recorder's stop
                // callback.
                if (!numberEquals(intervalHandle.value, -1)) {
                    clearInterval(intervalHandle.value);
                    intervalHandle.value = -1;
                }
                // Calls stop only while recording; onStop then decides between sending and
                // cancelling.
                if (isInRecord.value) {
                    recorderMangager.stop();
                }
            }
            val touchstart = ::gen_touchstart_fn
            val touchmove = ::gen_touchmove_fn
            val touchend = ::gen_touchend_fn
            // The handlers do nothing on their own until a parent calls them from its touch
            // events.
            expose(_uM("touchstart" to touchstart, "touchmove" to touchmove, "touchend" to touchend))
            return fun(): Any? {
                // The whole overlay is rendered only while recording; otherwise a v-if placeholder
                // comment node stands in its place.
                return if (isTrue(unref(isInRecord))) {
                    _cE("view", _uM("key" to 0, "class" to "voiceContain", "style" to _nS(_uM("paddingTop" to unref(statusPaddingTop)))), _uA(
                        _cE("view", _uM("class" to "processContain"), _uA(
                            _cE("view", _uM("class" to "processBack")),
                            _cE("view", _uM("class" to "processCurrent", "style" to _nS(_uM("left" to unref(processLeft)))), null, 4)
                        )),
                        _cE("view", null, _uA(
                            _cE("view", _uM("class" to "cancelCircleContain"), _uA(
                                _cE("text", _uM("class" to "cancelCircleText", "style" to _nS(_uM("color" to if (unref(isInCancleBtm)) "#efefef" else "#a5a5a5"))), "\u53d6\u6d88", 4),
                                _cE("view", _uM("class" to "cancelCircle", "ref" to "cancelRef", "style" to _nS(_uM("backgroundColor" to if (unref(isInCancleBtm)) "#ececec" else "#595959"))), _uA(
                                    if (isTrue(unref(isInCancleBtm))) {
                                        // The icon colour flips with the cancel state; distinct
                                        // keys make the renderer replace the node rather than
                                        // patch it.
                                        _cE("text", _uM("key" to 0, "class" to "iconfont cancelCircleIcon", "style" to _nS(_uM("color" to "#1b1b1b"))), "\ue60d", 4)
                                    } else {
                                        _cE("text", _uM("key" to 1, "class" to "iconfont cancelCircleIcon", "style" to _nS(_uM("color" to "#efefef"))), "\ue60d", 4)
                                    }
                                ), 4)
                            )),
                            _cE("view", _uM("class" to "releaseSendContain"), _uA(
                                if (!unref(isInCancleBtm)) {
                                    _cE("text", _uM("key" to 0, "class" to "releaseSendText"), "\u677e\u5f00 \u53d1\u9001")
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("view", _uM("class" to "voiceBtnCont", "onClick" to touchstart), _uA(
                                _cE("view", _uM("class" to "voiceBtnBack", "style" to _nS(unref(voiceBtnBackStyle))), null, 4),
                                if (isTrue(unref(isInCancleBtm))) {
                                    _cE("text", _uM("key" to 0, "class" to "iconfont voiceBtnIcon", "style" to _nS(_uM("color" to "#dedede"))), "\ue616", 4)
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "iconfont voiceBtnIcon", "style" to _nS(_uM("color" to "#5b5b5b"))), "\ue616", 4)
                                }
                            ))
                        ))
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Normalised once, on first use, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
    _nCS(_uA(
        styles0
    ))
}
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The processCurrent transition animates left linearly over 1s, matching the
                // one-second counter, so the bar glides between ticks.
                return _uM("voiceContain" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "justifyContent" to "space-between")), "processContain" to _pS(_uM("height" to 6, "position" to "relative", "overflow" to "hidden")), "processBack" to _pS(_uM("height" to 6, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "rgb(235,238,245)")), "processCurrent" to _pS(_uM("position" to "absolute", "top" to 0, "width" to "100%", "height" to 6, "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "backgroundColor" to "#67c23a", "transitionProperty" to "left", "transitionDuration" to "1s", "transitionTimingFunction" to "linear")), "cancelCircleContain" to _pS(_uM("height" to 100, "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 10, "marginRight" to 0, "marginBottom" to 10, "marginLeft" to 0)), "cancelCircleText" to _pS(_uM("fontSize" to 16, "fontWeight" to "bold")), "cancelCircle" to _pS(_uM("width" to 70, "height" to 70, "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#595959")), "cancelCircleIcon" to _pS(_uM("fontSize" to 25)), "releaseSendContain" to _pS(_uM("height" to 40, "justifyContent" to "center", "alignItems" to "center")), "releaseSendText" to _pS(_uM("fontSize" to 15, "color" to "#efefef", "fontWeight" to "bold")), "voiceBtnCont" to _pS(_uM("height" to 125, "position" to "relative", "overflow" to "hidden", "justifyContent" to "center", "alignItems" to "center")), "voiceBtnBack" to _pS(_uM("width" to 1260, "height" to 1260, "borderTopLeftRadius" to 630, "borderTopRightRadius" to 630, "borderBottomRightRadius" to 630, "borderBottomLeftRadius" to 630, "position" to "absolute", "top" to 0)), "voiceBtnIcon" to _pS(_uM("fontSize" to 25)), "@TRANSITION" to _uM("processCurrent" to _uM("property" to "left", "duration" to "1s", "timingFunction" to "linear")));
            }
        
    }
    
}
