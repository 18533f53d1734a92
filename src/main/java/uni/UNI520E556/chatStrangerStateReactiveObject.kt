/*
 * Proxies a chatStrangerState so that every read and write of its three fields goes through the
 * reactive runtime's tracking helpers. Each getter reads the value from the wrapped raw object and
 * passes it to _tRG along with the readonly and shallow flags. Each setter first asks __v_canSet,
 * then writes the new value into the raw object, and then reports the old and new values to _tRS.
 * The superclass constructor copies the raw values once, but the overridden accessors never read
 * those copies, because all of them go through __v_raw.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class chatStrangerStateReactiveObject : chatStrangerState, IUTSReactive<chatStrangerState> {
    override var __v_raw: chatStrangerState
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * The flags are stored exactly as given. One raw instance can sit behind several wrappers that
     * have different readonly, shallow or skip settings.
     */
    constructor (__v_raw: chatStrangerState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.isTargetStranger, __v_raw.canSendMessage, __v_raw.canSendMessageCount) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON();
    }

    override fun toLog(): Any {
        return super<IUTSReactive>.toLog();
    }

    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple();
    }

    /**
     * The clone shares __v_raw instead of copying it, so a readonly or shallow view made this way
     * always sees the same underlying state as the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): chatStrangerStateReactiveObject {
        return chatStrangerStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var isTargetStranger: Boolean
        get() {
            return _tRG(__v_raw, "isTargetStranger", __v_raw.isTargetStranger, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When the write is refused, the setter returns silently: the raw object is left
            // untouched and _tRS is not called.
            if (!__v_canSet("isTargetStranger")) {
                return;
            }
            // The old value is read before the assignment so that _tRS gets both values. For
            // example, a change from false to true reports false as the old value and true as the
            // new one.
            val targetIsTargetStranger = __v_raw.isTargetStranger
            __v_raw.isTargetStranger = value
            _tRS(__v_raw, "isTargetStranger", targetIsTargetStranger, value)
        }
    override var canSendMessage: Boolean
        get() {
            return _tRG(__v_raw, "canSendMessage", __v_raw.canSendMessage, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("canSendMessage")) {
                return;
            }
            val targetCanSendMessage = __v_raw.canSendMessage
            __v_raw.canSendMessage = value
            _tRS(__v_raw, "canSendMessage", targetCanSendMessage, value)
        }
    override var canSendMessageCount: Number
        get() {
            return _tRG(__v_raw, "canSendMessageCount", __v_raw.canSendMessageCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // The count setter uses the same guard as the flag setters, so a refused write leaves
            // the stored count exactly as it was.
            if (!__v_canSet("canSendMessageCount")) {
                return;
            }
            val targetCanSendMessageCount = __v_raw.canSendMessageCount
            __v_raw.canSendMessageCount = value
            _tRS(__v_raw, "canSendMessageCount", targetCanSendMessageCount, value)
        }
}
