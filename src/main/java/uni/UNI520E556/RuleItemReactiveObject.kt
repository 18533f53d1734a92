/*
 * Wraps a RuleItem so its title and desc are read through _tRG. They are written through a
 * __v_canSet check, a write to the raw object and a _tRS call with the old and new values, as in
 * the other reactive wrapper classes here.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RuleItemReactiveObject(
    __v_raw: RuleItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : RuleItem(__v_raw.title, __v_raw.desc), IUTSReactive<RuleItem> {
    override var __v_raw: RuleItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Clones share the raw object, so only the readonly, shallow and skip flags differ between
     * them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RuleItemReactiveObject {
        return RuleItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var title: String
        get() = _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldVal = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldVal, value)
        }
    override var desc: String
        get() = _tRG(this.__v_raw, "desc", this.__v_raw.desc, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            // For example, changing desc from "a" to "b" stores "b" in the raw object and passes
            // "a" and "b" to _tRS; a refused write changes nothing.
            val oldVal = this.__v_raw.desc
            this.__v_raw.desc = value
            _tRS(this.__v_raw, "desc", oldVal, value)
        }
}
