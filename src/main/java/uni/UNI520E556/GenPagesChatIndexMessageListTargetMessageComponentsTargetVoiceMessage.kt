/*
 * Renders a voice chat message as a tappable bar that shows its duration and a play icon, once the
 * audio's local cached path and its duration have been looked up on mount. Until both lookups
 * finish, the render function outputs only a placeholder comment node. Playback state comes from
 * the shared chatAction state. When its currentPlayVoiceId matches this message's id, a watcher
 * starts a 400 ms interval that cycles frame through 0, 1 and 2 to animate the icon, and it stops
 * and resets the interval when the ids no longer match. Tapping the bar calls chatAction.playVoice
 * with the message id and the cached path.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearInterval
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE")
open class GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Bound through $props. The companion props declaration gives it a default from
     * createDefaultChatHistoryMessageitem, and propsNeedCastKeys marks it for casting.
     */
    open var info: ChatHistoryMessageItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexMessageListTargetMessageComponentsTargetVoiceMessage
            val _cache = __ins.renderCache
            val props = __props
            val isLoaded = ref(false)
            val duration = ref<Number>(0)
            val localVideoCachePath = ref("")
            onMounted(fun() {
                // The lookups are chained: the duration is read from the resolved path, and
                // isLoaded becomes true only after both succeed. No rejection handler is attached,
                // so a failed lookup leaves the component showing nothing.
                getReveiveVideoMessageLocalCache(props.info.content).then(fun(v: String) {
                    localVideoCachePath.value = v
                    getLocalVoiceDuration(v).then(fun(res: Number) {
                        duration.value = res
                        isLoaded.value = true
                    }
                    )
                }
                )
            }
            )
            // This reads shared state, so it turns false when any other message's id becomes
            // currentPlayVoiceId.
            val isCurrentPlaying = computed(fun(): Boolean {
                return numberEquals(chatAction.state.currentPlayVoiceId, props.info.id)
            }
            )
            // A value of -1 means no interval is running.
            val intervalId = ref<Number>(-1)
            val frame = ref<Number>(0)
            watch(isCurrentPlaying, fun(b: Boolean) {
                if (b) {
                    // Each 400 ms tick increments frame and wraps it at 3, so the sequence is
                    // 0→1→2→0, one full cycle every 1200 ms.
                    intervalId.value = setInterval(fun() {
                        frame.value++
                        if (numberEquals(frame.value, 3)) {
                            frame.value = 0
                        }
                    }
                    , 400)
                } else {
                    // Resetting frame to 0 here makes the next playback start its animation from
                    // the first frame.
                    clearInterval(intervalId.value)
                    intervalId.value = -1
                    frame.value = 0
                }
            }
            )
            fun gen_toPlay_fn() {
                // The bar is rendered only after isLoaded is true, and by then localVideoCachePath
                // holds the resolved path, not the initial empty string.
                chatAction.playVoice(props.info.id, localVideoCachePath.value)
            }
            val toPlay = ::gen_toPlay_fn
            return fun(): Any? {
                // The key 0 and the "v-if" comment branch follow the compiled v-if pattern, so the
                // bar and its placeholder swap in place.
                return if (unref(isLoaded)) {
                    _cE("view", _uM("key" to 0, "class" to "msgVoiceContain", "onClick" to withModifiers(toPlay, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to "msgVoiceInfo"), _uA(
                            _cE("text", _uM("class" to "msgVoiceDuration"), _tD(unref(duration)), 1 /* TEXT */),
                            _cE("text", _uM("class" to "msgVoiceDuration"), "''"),
                            if (!unref(isCurrentPlaying)) {
                                // The idle icon is shown whenever this message is not the current
                                // voice.
                                _cE("text", _uM("key" to 0, "class" to "iconfont msgVoicePlay"), "\ue607")
                            } else {
                                // While playing, a stable fragment holds three keyed slots.
                                // Exactly one slot renders a glyph for the current frame, and the
                                // other two become comment nodes.
                                _cE(Fragment, _uM("key" to 1), _uA(
                                    if (numberEquals(unref(frame), 0)) {
                                        _cE("text", _uM("key" to 0, "class" to "iconfont msgVoicePlay"), "\ue608")
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(unref(frame), 1)) {
                                        _cE("text", _uM("key" to 1, "class" to "iconfont msgVoicePlay"), "\ue609")
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(unref(frame), 2)) {
                                        // Frame 2 reuses the same glyph as the idle icon.
                                        _cE("text", _uM("key" to 2, "class" to "iconfont msgVoicePlay"), "\ue607")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 64 /* STABLE_FRAGMENT */)
                            }
                        ))
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built lazily, once, by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The msgVoicePlay class rotates every icon glyph by 180 degrees, and its line
                // height matches the 40 px bar height so the glyph is centred vertically.
                return _uM("msgVoiceContain" to _pS(_uM("height" to 40, "flexDirection" to "row", "justifyContent" to "flex-end")), "msgVoiceInfo" to _pS(_uM("height" to 40, "backgroundColor" to "#fdfbef", "paddingRight" to 10, "borderTopLeftRadius" to 8, "borderBottomLeftRadius" to 8, "borderBottomRightRadius" to 8, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "msgVoiceDuration" to _pS(_uM("fontSize" to 14, "marginRight" to 10)), "msgVoicePlay" to _pS(_uM("color" to "#000000", "fontSize" to 18, "lineHeight" to "40px", "transform" to "rotate(180deg)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default message is created by createDefaultChatHistoryMessageitem, so the component
         * still has an info object when the parent passes none.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultChatHistoryMessageitem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
