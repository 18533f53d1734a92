/*
 * Holds the state that chatActionStateReactiveObject serves; __v_create wraps this very instance,
 * so reads and writes through the wrapper reach these fields.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

open class chatActionState(
    @JsonNotNull
    open var currentPlayVoiceId: Number,
    open var InnerAudioContext: InnerAudioContext? = null,
    @JsonNotNull
    open var isShowMsgAction: Boolean = false,
    open var msgActionInfo: ChatHistoryMessageItem? = null,
    @JsonNotNull
    open var clickTop: Number,
    @JsonNotNull
    open var clickBottom: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return chatActionStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
