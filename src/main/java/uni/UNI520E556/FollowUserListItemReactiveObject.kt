/*
 * Reactive wrapper for a FollowUserListItem that keeps the plain item in __v_raw and routes its
 * four properties through it. Reads pass the raw object, the property name, the current value and
 * the readonly and shallow flags to _tRG, and return what it gives back. A write is dropped when
 * __v_canSet refuses the name. Otherwise the old value is saved, the raw field is overwritten, and
 * the old and new values go to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNNECESSARY_NOT_NULL_ASSERTION")
class FollowUserListItemReactiveObject : FollowUserListItem, IUTSReactive<FollowUserListItem> {
    override var __v_raw: FollowUserListItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FollowUserListItemReactiveObject {
        return FollowUserListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Copies of the raw values reach the parent constructor only to satisfy it. The overriding
     * accessors read and write __v_raw, so the parent's copies are never consulted here.
     */
    constructor(__v_raw: FollowUserListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.userId, __v_raw.hasNews, __v_raw.userName, __v_raw.faceUrl) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override var userId: Number
        get() {
            return _tRG<Number, Boolean>(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return;
            }
            val oldValue = __v_raw.userId;
            __v_raw.userId = value;
            _tRS<Number>(__v_raw, "userId", oldValue, value);
        }
    override var hasNews: Boolean
        get() {
            return _tRG<Boolean, Boolean>(__v_raw, "hasNews", __v_raw.hasNews, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hasNews")) {
                return;
            }
            // The old value is taken before the assignment so that _tRS receives the previous
            // value. When hasNews goes from false to true, it gets false and true rather than true
            // twice.
            val oldValue = __v_raw.hasNews;
            __v_raw.hasNews = value;
            _tRS<Boolean>(__v_raw, "hasNews", oldValue, value);
        }
    override var userName: String
        get() {
            return _tRG<String, Boolean>(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return;
            }
            val oldValue = __v_raw.userName;
            __v_raw.userName = value;
            _tRS<String>(__v_raw, "userName", oldValue, value);
        }
    override var faceUrl: String
        get() {
            return _tRG<String, Boolean>(__v_raw, "faceUrl", __v_raw.faceUrl, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("faceUrl")) {
                return;
            }
            val oldValue = __v_raw.faceUrl;
            __v_raw.faceUrl = value;
            _tRS<String>(__v_raw, "faceUrl", oldValue, value);
        }
}
