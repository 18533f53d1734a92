/*
 * Wraps a chatActionState so that its six properties are served from the wrapped __v_raw instance.
 * Each getter returns _tRG's result for the raw value, the key name and the readonly and shallow
 * flags. Each setter checks __v_canSet, writes the raw field, then reports the old and new values
 * to _tRS. Because every wrapper and every clone points at one raw object, state such as the
 * current voice id or the shown message action stays the same however many wrappers exist.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * Copies of the raw values go to the superclass constructor only to fill its required parameters;
 * the overrides below bypass that inherited storage, so later writes never touch it.
 */
class chatActionStateReactiveObject(__v_raw: chatActionState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : chatActionState(__v_raw.currentPlayVoiceId, __v_raw.InnerAudioContext, __v_raw.isShowMsgAction, __v_raw.msgActionInfo, __v_raw.clickTop, __v_raw.clickBottom), IUTSReactive<chatActionState> {
    override var __v_raw: chatActionState = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds the clone on the same raw state with new flags and leaves this wrapper's own flags
     * unchanged.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): chatActionStateReactiveObject {
        return chatActionStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var currentPlayVoiceId: Number
        get() = _tRG(__v_raw, "currentPlayVoiceId", __v_raw.currentPlayVoiceId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("currentPlayVoiceId")) {
                return
            }
            val oldValue = __v_raw.currentPlayVoiceId
            __v_raw.currentPlayVoiceId = value
            _tRS(__v_raw, "currentPlayVoiceId", oldValue, value)
        }
    /**
     * Nullable like the raw field, so _tRG may return null here and callers must handle a missing
     * audio context.
     */
    override var InnerAudioContext: InnerAudioContext?
        get() = _tRG(__v_raw, "InnerAudioContext", __v_raw.InnerAudioContext, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("InnerAudioContext")) {
                return
            }
            val oldValue = __v_raw.InnerAudioContext
            __v_raw.InnerAudioContext = value
            _tRS(__v_raw, "InnerAudioContext", oldValue, value)
        }
    override var isShowMsgAction: Boolean
        get() = _tRG(__v_raw, "isShowMsgAction", __v_raw.isShowMsgAction, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isShowMsgAction")) {
                return
            }
            val oldValue = __v_raw.isShowMsgAction
            __v_raw.isShowMsgAction = value
            _tRS(__v_raw, "isShowMsgAction", oldValue, value)
        }
    override var msgActionInfo: ChatHistoryMessageItem?
        get() = _tRG(__v_raw, "msgActionInfo", __v_raw.msgActionInfo, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("msgActionInfo")) {
                return
            }
            // Assigning null is allowed, and _tRS still receives the previous message as the old
            // value.
            val oldValue = __v_raw.msgActionInfo
            __v_raw.msgActionInfo = value
            _tRS(__v_raw, "msgActionInfo", oldValue, value)
        }
    override var clickTop: Number
        get() = _tRG(__v_raw, "clickTop", __v_raw.clickTop, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("clickTop")) {
                return
            }
            val oldValue = __v_raw.clickTop
            __v_raw.clickTop = value
            _tRS(__v_raw, "clickTop", oldValue, value)
        }
    override var clickBottom: Number
        get() = _tRG(__v_raw, "clickBottom", __v_raw.clickBottom, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("clickBottom")) {
                return
            }
            // Reading oldValue before the write keeps the pair given to _tRS distinct; moving
            // clickBottom from 10 to 25 reports 10, then 25.
            val oldValue = __v_raw.clickBottom
            __v_raw.clickBottom = value
            _tRS(__v_raw, "clickBottom", oldValue, value)
        }
}
