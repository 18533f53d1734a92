/*
 * Renders one's own voice message as a right-aligned bubble that shows a play icon and the
 * recording's duration. After mount it reads the duration of the local file named by info.content,
 * and it shows the bubble only once that value arrives. Whether this bubble is playing is derived
 * from the shared chatAction state, so starting a different voice elsewhere turns it off here. A
 * watcher on that flag runs a 400 ms timer that steps a frame counter, and the render function
 * picks the icon for the current frame. Tapping the bubble asks chatAction to play this message.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*

open class GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var info: ChatHistoryMessageItem
        get() {
            // When the parent passes no info, this returns the object from
            // createDefaultChatHistoryMessageitem declared in props below.
            return unref((this).`$props`)!!["info"] as ChatHistoryMessageItem
        }
        set(value) {
            (this).`$props`["info"] = value
        }

    companion object {
        var setup = fun(__props: GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessage): Any {
            val __ins = getCurrentInstance()!!
            var `_ctx` = __ins.proxy as GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessage
            var `_cache` = __ins.renderCache
            // The render function returns only a comment node until this turns true, so the bubble
            // stays hidden if the duration promise never resolves.
            var durationLoaded = ref<Boolean>(false)
            var duration = ref<Number>(0)
            onMounted(fun() {
                // info.content is read once at mount, so a later change to the info prop does not
                // fetch a new duration.
                getLocalVoiceDuration(__props.info.content).then(fun(res: Number) {
                    duration.value = res
                    durationLoaded.value = true
                })
            }
            )
            var playing = computed<Boolean>(fun(): Boolean {
                // This is true only while the globally playing id equals this message's id, so at
                // most one bubble with a given id animates.
                return numberEquals(chatAction.state.currentPlayVoiceId, __props.info.id)
            }
            )
            var timerId = ref<Number>(-1)
            var frame = ref<Number>(0)
            // While playing, cycle through three icon frames
            watch(playing, fun(play){
                if (play) {
                    // Example: frame goes 0, then 1 after 400 ms, then 2 after 800 ms, and wraps
                    // to 0 at 1200 ms through the check below.
                    timerId.value = setInterval(fun(){
                        frame.value = inc(frame.value)
                        if (numberEquals(frame.value, 3)) {
                            frame.value = 0
                        }
                    }
                    , 400)
                } else {
                    // Resetting frame to 0 makes the next playback start on the first frame
                    // instead of wherever the last one stopped.
                    clearInterval(timerId.value)
                    timerId.value = -1
                    frame.value = 0
                }
            }
            )
            fun gen_toPlay_fn() {
                // One's own voice message plays from the local recording it was sent from.
                chatAction.playVoice(__props.info.id, __props.info.content)
            }
            val toPlay = ::gen_toPlay_fn
            return fun(): Any? {
                return if (unref(durationLoaded)) {
                    // The stop modifier keeps the tap from also reaching click handlers on
                    // enclosing views.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "msgVoiceContain", "onClick" to withModifiers(toPlay, utsArrayOf(
                        "stop"
                    ))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "msgVoiceInfo"), utsArrayOf(
                            if (!unref(playing)) {
                                // The idle glyph is the same string as frame 2, so the animation
                                // returns to the resting icon once per cycle.
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "iconfont msgVoicePlay"), "\ue607")
                            } else {
                                // Exactly one child renders for frame values 0 to 2, and the
                                // others become comment placeholders, so the child positions stay
                                // fixed between frames.
                                createElementVNode(Fragment, utsMapOf("key" to 1), utsArrayOf(
                                    if (numberEquals(unref(frame), 0)) {
                                        createElementVNode("text", utsMapOf("key" to 0, "class" to "iconfont msgVoicePlay"), "\ue608")
                                    } else {
                                        createCommentVNode("v-if", true)
                                    },
                                    if (numberEquals(unref(frame), 1)) {
                                        createElementVNode("text", utsMapOf("key" to 1, "class" to "iconfont msgVoicePlay"), "\ue609")
                                    } else {
                                        createCommentVNode("v-if", true)
                                    },
                                    if (numberEquals(unref(frame), 2)) {
                                        createElementVNode("text", utsMapOf("key" to 2, "class" to "iconfont msgVoicePlay"), "\ue607")
                                    } else {
                                        createCommentVNode("v-if", true)
                                    }
                                ), 64)
                            },
                            createElementVNode("text", utsMapOf("class" to "msgVoiceDuration"), toDisplayString(unref(duration)), 1),
                            createElementVNode("text", utsMapOf("class" to "msgVoiceDuration"), "''")
                        ))
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
            }
            
        }
        ;
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = Map<String, Map<String, Any?>>()
        var emits: Map<String, Any?> = Map<String, Any?>()
        var props = normalizePropsOptions(utsMapOf("info" to utsMapOf("type" to "Object", "default" to createDefaultChatHistoryMessageitem())))
        var propsNeedCastKeys = utsArrayOf(
            "info"
        )
        var components: Map<String, CreateVueComponent> = Map<String, CreateVueComponent>()
        /**
         * The lazy delegate builds the style map once on first use, although styles0 creates a new
         * map on every access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // msgVoicePlay uses a 40px line height to match the 40-unit container height,
                // which keeps the icon level with the duration text.
                return utsMapOf("msgVoiceContain" to _pS(utsMapOf("height" to 40, "flexDirection" to "row", "justifyContent" to "flex-end")), "msgVoiceInfo" to _pS(utsMapOf("height" to 40, "backgroundColor" to "#fdfbef", "paddingRight" to 10, "borderTopLeftRadius" to 8, "borderBottomLeftRadius" to 8, "borderBottomRightRadius" to 8, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "msgVoiceDuration" to _pS(utsMapOf("fontSize" to 14)), "msgVoicePlay" to _pS(utsMapOf("color" to "#000000", "fontSize" to 18, "lineHeight" to "40px", "marginLeft" to 5)))
            }
    }
}
