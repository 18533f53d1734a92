/*
 * Wraps a homeListState in a reactive proxy whose list, isInRefresh and isInited accessors all go
 * to the wrapped raw state. Getters hand _tRG the raw object, the key, the current value and the
 * readonly and shallow flags. Setters check __v_canSet, save the old value, write the raw state
 * and then call _tRS. homeListState.__v_create builds this proxy, and __v_clone makes another one
 * over the same raw state.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

//提供响应化对象类型，当Vue视图中访问到该数据类型的时，VueCompiler 编译器会调用 create 方法，生成响应化对象的代理对象
class homeListStateReactiveObject(__v_raw: homeListState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : homeListState(__v_raw.list, __v_raw.isInRefresh, __v_raw.isInited), IUTSReactive<homeListState> {
    /**
     * Holds the state that is actually read and written; these accessors never use the values
     * given to the homeListState constructor.
     */
    override var __v_raw: homeListState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON(): Any {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any {
        return super<IUTSReactive>.toLogV2Simple()
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): homeListStateReactiveObject {
        return homeListStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Only replacing the whole array goes through this setter, so changes made inside the existing
     * array never reach it.
     */
    open override var list: UTSArray<homeArticleItem>
        get() {
            return _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("list")) {
                return
            }
            val oldValue = __v_raw.list
            __v_raw.list = value
            _tRS(__v_raw, "list", oldValue, value)
        }
    open override var isInRefresh: Boolean
        get() {
            return _tRG(__v_raw, "isInRefresh", __v_raw.isInRefresh, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isInRefresh")) {
                return
            }
            // The old value is read first so that _tRS gets the flag as it was before; for
            // example, setting isInRefresh from false to true passes false and true.
            val oldValue = __v_raw.isInRefresh
            __v_raw.isInRefresh = value
            _tRS(__v_raw, "isInRefresh", oldValue, value)
        }
    open override var isInited: Boolean
        get() {
            return _tRG(__v_raw, "isInited", __v_raw.isInited, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isInited")) {
                return
            }
            val oldValue = __v_raw.isInited
            __v_raw.isInited = value
            _tRS(__v_raw, "isInited", oldValue, value)
        }
    }
