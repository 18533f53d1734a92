/*
 * Wraps a homeArticleItem in a reactive proxy. Each property getter reads from the wrapped raw
 * object through _tRG, passing the key, the current value and the readonly and shallow flags. Each
 * setter asks __v_canSet first, then writes the raw object and reports the old and new values to
 * _tRS. The values passed to the superclass constructor only build the homeArticleItem base, and
 * every read and write here goes to __v_raw. __v_clone builds another proxy over the same raw
 * object with different flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

//提供响应化对象类型，当Vue视图中访问到该数据类型的时，VueCompiler 编译器会调用 create 方法，生成响应化对象的代理对象
class homeArticleItemReactiveObject(__v_raw: homeArticleItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : homeArticleItem(__v_raw.type, __v_raw.resources, __v_raw.userName, __v_raw.publishTime, __v_raw.articleId, __v_raw.userId, __v_raw.title), IUTSReactive<homeArticleItem> {
    /**
     * The wrapped object that every property accessor reads and writes; any proxy made by
     * __v_clone shares it.
     */
    override var __v_raw: homeArticleItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The constructor parameters have the same names as these fields, so the this. prefix is what
     * makes each line assign a field rather than assign a parameter to itself.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Calls the IUTSReactive default explicitly, and toLog and toLogV2Simple below do the same.
     */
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
     * Only the flags change and __v_raw is passed as it is, so a readonly clone and this proxy see
     * the same data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): homeArticleItemReactiveObject {
        return homeArticleItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns with the raw object unchanged
            // and does not call _tRS.
            if (!__v_canSet("type")) {
                return
            }
            // The old value is captured before the assignment, because reading it afterwards would
            // hand _tRS the new value twice.
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    open override var resources: String
        get() {
            return _tRG(__v_raw, "resources", __v_raw.resources, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resources")) {
                return
            }
            val oldValue = __v_raw.resources
            __v_raw.resources = value
            _tRS(__v_raw, "resources", oldValue, value)
        }
    open override var userName: String
        get() {
            return _tRG(__v_raw, "userName", __v_raw.userName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userName")) {
                return
            }
            val oldValue = __v_raw.userName
            __v_raw.userName = value
            _tRS(__v_raw, "userName", oldValue, value)
        }
    open override var publishTime: String
        get() {
            return _tRG(__v_raw, "publishTime", __v_raw.publishTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("publishTime")) {
                return
            }
            val oldValue = __v_raw.publishTime
            __v_raw.publishTime = value
            _tRS(__v_raw, "publishTime", oldValue, value)
        }
    open override var articleId: Number
        get() {
            return _tRG(__v_raw, "articleId", __v_raw.articleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("articleId")) {
                return
            }
            val oldValue = __v_raw.articleId
            __v_raw.articleId = value
            _tRS(__v_raw, "articleId", oldValue, value)
        }
    open override var userId: Number
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val oldValue = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
    open override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // This follows the same order as every setter above: check, keep the old value, write
            // the raw object, then report to _tRS.
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    }
