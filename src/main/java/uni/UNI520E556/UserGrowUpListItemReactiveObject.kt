/*
 * Gives UserGrowUpListItem the same reactive wrapping. Its four properties are redirected to the
 * wrapped __v_raw, and reads pass through _tRG with the readonly and shallow flags. Writes are
 * checked by __v_canSet before the old and new values go to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserGrowUpListItemReactiveObject(
    __v_raw: UserGrowUpListItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) :

    UserGrowUpListItem(
        id = __v_raw.id,
        type = __v_raw.type,
        value = __v_raw.value,
        createTime = __v_raw.createTime,
    ),
    IUTSReactive<UserGrowUpListItem> {
    override var __v_raw: UserGrowUpListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Clones share __v_raw, so a write through any clone changes the record that every other
     * wrapper sees.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserGrowUpListItemReactiveObject {
        return UserGrowUpListItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
    return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
}
        set(value) {
            // A refused key leaves the id unchanged, with no error and no call to _tRS.
            if (!__v_canSet("id")) {
                return
            }
    val old_id = __v_raw.id
    __v_raw.id = value
    _tRS(__v_raw, "id", old_id, value)
}
    override var type: Number
        get() {
    return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
    val old_type = __v_raw.type
    __v_raw.type = value
    _tRS(__v_raw, "type", old_type, value)
}
    override var value: Number
        get() {
    return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
    // Inside this setter, value is the incoming argument while __v_raw.value is the stored
    // property, so the old number is captured before it is overwritten.
    val old_value = __v_raw.value
    __v_raw.value = value
    _tRS(__v_raw, "value", old_value, value)
}
    override var createTime: String
        get() {
    return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
    // Taken before overwriting so that _tRS gets the previous string along with the new one.
    val old_createTime = __v_raw.createTime
    __v_raw.createTime = value
    _tRS(__v_raw, "createTime", old_createTime, value)
}
}
