/*
 * Wraps a messageFixedItem in a reactive proxy over its six fields. Reads go through _tRG with the
 * raw object, the key and the readonly and shallow flags. Writes are gated by __v_canSet, applied
 * to the raw object, and then passed to _tRS along with the previous value.
 * messageFixedItem.__v_create produces this proxy, and __v_clone yields a proxy with new flags
 * over the same raw item.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

//提供响应化对象类型，当Vue视图中访问到该数据类型的时，VueCompiler 编译器会调用 create 方法，生成响应化对象的代理对象
class messageFixedItemReactiveObject(__v_raw: messageFixedItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : messageFixedItem(__v_raw.firsColor, __v_raw.secondColor, __v_raw.name, __v_raw.value, __v_raw.rightNum, __v_raw.page), IUTSReactive<messageFixedItem> {
    /**
     * Every accessor below targets this object, while the copies handed to the messageFixedItem
     * constructor only fill the base class.
     */
    override var __v_raw: messageFixedItem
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
    /**
     * The clone shares __v_raw, so a change written through the clone is visible through this
     * proxy too.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): messageFixedItemReactiveObject {
        return messageFixedItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var firsColor: String
        get() {
            return _tRG(__v_raw, "firsColor", __v_raw.firsColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected write returns silently, leaving the raw item unchanged and not calling
            // _tRS.
            if (!__v_canSet("firsColor")) {
                return
            }
            val oldValue = __v_raw.firsColor
            __v_raw.firsColor = value
            _tRS(__v_raw, "firsColor", oldValue, value)
        }
    open override var secondColor: String
        get() {
            return _tRG(__v_raw, "secondColor", __v_raw.secondColor, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("secondColor")) {
                return
            }
            val oldValue = __v_raw.secondColor
            __v_raw.secondColor = value
            _tRS(__v_raw, "secondColor", oldValue, value)
        }
    open override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    open override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            // Inside this setter the bare name value means the setter parameter, while
            // __v_raw.value is the stored field, so this line saves the stored value and the next
            // line writes the new one.
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    open override var rightNum: Number
        get() {
            return _tRG(__v_raw, "rightNum", __v_raw.rightNum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rightNum")) {
                return
            }
            val oldValue = __v_raw.rightNum
            __v_raw.rightNum = value
            _tRS(__v_raw, "rightNum", oldValue, value)
        }
    /**
     * This setter follows the same check, save, write and report order as the others; page is the
     * last of the six keys.
     */
    open override var page: String
        get() {
            return _tRG(__v_raw, "page", __v_raw.page, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("page")) {
                return
            }
            val oldValue = __v_raw.page
            __v_raw.page = value
            _tRS(__v_raw, "page", oldValue, value)
        }
    }
