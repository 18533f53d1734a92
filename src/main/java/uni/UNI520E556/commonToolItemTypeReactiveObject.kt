/*
 * Wraps a commonToolItemType so that desc, page and icon are tracked by the reactive runtime.
 * Reads delegate to __v_raw through _tRG. Writes are gated by __v_canSet, applied to __v_raw, and
 * then announced through _tRS with the previous value. Because every accessor goes through
 * __v_raw, the strings copied into the superclass at construction are never consulted again.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class commonToolItemTypeReactiveObject : commonToolItemType, IUTSReactive<commonToolItemType> {
    override var __v_raw: commonToolItemType
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * The superclass needs non-null strings, so the raw values are copied here; after this, only
     * __v_raw is authoritative.
     */
    constructor (__v_raw: commonToolItemType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.desc, __v_raw.page, __v_raw.icon) {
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
     * The new wrapper keeps the same __v_raw, so changes made through either wrapper show up in
     * both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): commonToolItemTypeReactiveObject {
        return commonToolItemTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }

    override var desc: String
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A write blocked by __v_canSet, such as one on a readonly view, is dropped with no
            // error and no notification.
            if (!__v_canSet("desc")) {
                return;
            }
            // The previous string must be captured before it is overwritten, otherwise _tRS could
            // not report what changed.
            val targetDesc = __v_raw.desc
            __v_raw.desc = value
            _tRS(__v_raw, "desc", targetDesc, value)
        }
    override var page: String
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("page")) {
                return;
            }
            val targetPage = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", targetPage, value)
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return;
            }
            val targetIcon = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", targetIcon, value)
        }
}
