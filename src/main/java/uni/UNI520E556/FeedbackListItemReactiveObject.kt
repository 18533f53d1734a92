/*
 * Wraps a FeedbackListItem so that reads and writes of id, content, isReply and createTime pass
 * through the reactive hooks. Each getter passes the raw object, the property name, its current
 * value and the readonly and shallow flags to _tRG, and returns its result. Each setter first asks
 * __v_canSet, then writes to the wrapped object and passes the old and new value to _tRS. All data
 * lives in __v_raw, so several wrappers over one raw item see the same values.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNNECESSARY_NOT_NULL_ASSERTION")
class FeedbackListItemReactiveObject : FeedbackListItem, IUTSReactive<FeedbackListItem> {
    override var __v_raw: FeedbackListItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * Returns a new wrapper with the given flags around the same raw item, so writes through
     * either wrapper change the one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FeedbackListItemReactiveObject {
        return FeedbackListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The raw values go to the parent constructor only to satisfy its signature. The overriding
     * accessors below never read the parent's copies, so later changes to __v_raw still show
     * through.
     */
    constructor(__v_raw: FeedbackListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.content, __v_raw.isReply, __v_raw.createTime) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var id: Number
        get() {
            return _tRG<Number, Boolean>(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("id")) {
                return;
            }
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS<Number>(__v_raw, "id", oldValue, value);
        }
    override var content: String
        get() {
            return _tRG<String, Boolean>(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("content")) {
                return;
            }
            val oldValue = __v_raw.content;
            __v_raw.content = value;
            _tRS<String>(__v_raw, "content", oldValue, value);
        }
    override var isReply: Boolean
        get() {
            return _tRG<Boolean, Boolean>(__v_raw, "isReply", __v_raw.isReply, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isReply")) {
                return;
            }
            val oldValue = __v_raw.isReply;
            __v_raw.isReply = value;
            _tRS<Boolean>(__v_raw, "isReply", oldValue, value);
        }
    override var createTime: String
        get() {
            return _tRG<String, Boolean>(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return;
            }
            val oldValue = __v_raw.createTime;
            __v_raw.createTime = value;
            _tRS<String>(__v_raw, "createTime", oldValue, value);
        }
}
