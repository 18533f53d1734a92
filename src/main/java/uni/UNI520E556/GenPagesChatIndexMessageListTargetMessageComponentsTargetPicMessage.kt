/*
 * Shows an image message: once mounted, it turns the message content into a local cached file
 * path, reads that image's size, and then renders either the image or a text placeholder. The four
 * refs are written only inside the mount callbacks and read by the render function, so nothing but
 * a placeholder comment appears until those callbacks finish.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div

open class GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessage) -> Any? = fun(__props: GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessage): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessage
            val _cache = __ins.renderCache
            // Starts false and turns true once the image info lookup either succeeds or fails;
            // while false, the render function emits only a v-if comment node.
            val loading = ref<Boolean>(false)
            val picExists = ref<Boolean>(false)
            val picDirection = ref<Boolean>(false)
            val localImgUrl = ref<String>("")
            onMounted(fun() {
                // The message content is the key for the local cache lookup; only a success
                // callback is attached here, so if this promise rejects, loading stays false and
                // nothing is shown.
                getReveiveImageMessageLocalCache(__props.info.content)
                    .then(fun(res_path: String){
                        // The path is stored before the size is known, but the image only renders
                        // after loading turns true.
                        localImgUrl.value = res_path
                        getLocalImageInfo(res_path).then(fun(info: ImageInfo?){
                            if (info == null) {
                                // A null info leaves loading false, so the component keeps
                                // rendering only the placeholder comment.
                                return
                            }
                            // Images more than twice as tall as wide use the smaller style
                            picDirection.value = (info.height / info.width) > 2
                            picExists.value = true
                            loading.value = true
                        }, fun(){
                            // On failure the container still renders, showing the fallback text
                            // instead of an image.
                            picExists.value = false
                            loading.value = true
                        }
                        )
                    }
                    )
            }
            )
            return fun(): Any? {
                // Reads the refs through unref on every render, so changes made by the mount
                // callbacks trigger a re-render.
                return if (unref(loading) as Boolean) {
                    _cE("view", _uM("key" to 0, "class" to "msgPicContain"), _uA(
                        if (unref(picExists) as Boolean) {
                            // Patch flag 10 and the "src" list mark class and src as the parts to
                            // update; keys 0 and 1 keep the image and text branches distinct.
                            _cE("image", _uM("key" to 0, "src" to unref(localImgUrl), "class" to _nC(if (unref(picDirection) as Boolean) {
                                "miniMsgPic"
                            } else {
                                "msgPic"
                            }
                            ), "mode" to "widthFix"), null, 10, _uA(
                                "src"
                            ))
                        } else {
                            _cE("text", _uM("key" to 1), "不存在")
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            }
        }
        // Built once from styles0 on first access and reused afterwards.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(GenPagesChatIndexMessageListTargetMessageComponentsTargetPicMessage.styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("msgPicContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start")), "msgPic" to _pS(_uM("width" to 135, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)), "miniMsgPic" to _pS(_uM("width" to 60, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        // When no info is passed, the object from createDefaultChatHistoryMessageitem() is used.
        var props = _nP(
            _uM(
                "info" to _uM("type" to "Object", "default" to createDefaultChatHistoryMessageitem())
            )
        )
        // Marks info for casting to its declared type, which the typed info property below depends
        // on.
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Reads and writes go through the component's props map under the key info.
     */
    open var info: ChatHistoryMessageItem by `$props`
}
