/*
 * Wraps a MyTraceItem so that reads and writes of its ten fields pass through the reactive runtime
 * instead of touching the item directly. Each getter hands the raw field value, its key and the
 * readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then updates the raw item
 * and reports the old and new values to _tRS. Every wrapper made from one item, clones included,
 * shares that same raw object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a copy of the raw values, but each overridden accessor below
 * reads and writes __v_raw, so those inherited copies are never consulted here.
 */
class MyTraceItemReactiveObject : MyTraceItem, IUTSReactive<MyTraceItem> {
    /**
     * The item that actually holds the data: every accessor delegates to it, and it is passed
     * unchanged to any clone.
     */
    override var __v_raw: MyTraceItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: MyTraceItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.homeFaceUrl, __v_raw.referId, __v_raw.title, __v_raw.createDate, __v_raw.resource, __v_raw.createTime, __v_raw.id, __v_raw.homeUserName, __v_raw.type, __v_raw.showDate) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same raw item with new flags rather than copying the item, so
     * a change written through one wrapper is seen through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyTraceItemReactiveObject {
        return MyTraceItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var homeFaceUrl: String
        get() {
            // The raw value goes to _tRG with the key and both flags, and the caller gets whatever
            // _tRG returns, not the raw value itself.
            return _tRG(__v_raw, "homeFaceUrl", __v_raw.homeFaceUrl, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: nothing is
            // thrown, the raw item keeps its value and _tRS is not called.
            if (!__v_canSet("homeFaceUrl")) {
                return
            }
            // The old value must be read before the overwrite because _tRS receives both;
            // assigning title "B" over "A" reports old "A" and new "B".
            val _v_oldValue = __v_raw.homeFaceUrl
            __v_raw.homeFaceUrl = value
            // By this point the raw item already holds the new value.
            _tRS(__v_raw, "homeFaceUrl", _v_oldValue, value)
        }
    override var referId: Number
        get() {
            return _tRG(__v_raw, "referId", __v_raw.referId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("referId")) {
                return
            }
            val _v_oldValue = __v_raw.referId
            __v_raw.referId = value
            _tRS(__v_raw, "referId", _v_oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val _v_oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", _v_oldValue, value)
        }
    override var createDate: String
        get() {
            return _tRG(__v_raw, "createDate", __v_raw.createDate, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createDate")) {
                return
            }
            val _v_oldValue = __v_raw.createDate
            __v_raw.createDate = value
            _tRS(__v_raw, "createDate", _v_oldValue, value)
        }
    override var resource: String
        get() {
            return _tRG(__v_raw, "resource", __v_raw.resource, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("resource")) {
                return
            }
            val _v_oldValue = __v_raw.resource
            __v_raw.resource = value
            _tRS(__v_raw, "resource", _v_oldValue, value)
        }
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val _v_oldValue = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", _v_oldValue, value)
        }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val _v_oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", _v_oldValue, value)
        }
    override var homeUserName: String
        get() {
            return _tRG(__v_raw, "homeUserName", __v_raw.homeUserName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("homeUserName")) {
                return
            }
            val _v_oldValue = __v_raw.homeUserName
            __v_raw.homeUserName = value
            _tRS(__v_raw, "homeUserName", _v_oldValue, value)
        }
    override var type: Number
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val _v_oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", _v_oldValue, value)
        }
    /**
     * Each key string equals its property name, so a new field needs its own accessor pair with a
     * matching key.
     */
    override var showDate: Boolean
        get() {
            return _tRG(__v_raw, "showDate", __v_raw.showDate, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("showDate")) {
                return
            }
            val _v_oldValue = __v_raw.showDate
            __v_raw.showDate = value
            _tRS(__v_raw, "showDate", _v_oldValue, value)
        }
}
