/*
 * Wraps a GlobalEnumItem so that reads and writes of id and name pass through the reactive
 * helpers. The constructor copies the raw item's values up to the superclass, but the overriding
 * accessors go to __v_raw instead, so the wrapper and the raw item share one state. Getters hand
 * each value to _tRG along with the readonly and shallow flags. Setters update the raw item and
 * pass the old and new values to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class GlobalEnumItemReactiveObject(
    __v_raw:GlobalEnumItem,
    __v_isReadonly:Boolean,
    __v_isShallow:Boolean,
    __v_skip:Boolean
):GlobalEnumItem(
    id = __v_raw.id ,
    name = __v_raw.name
),IUTSReactive<GlobalEnumItem> {
    override var __v_raw:GlobalEnumItem
    override var __v_isReadonly:Boolean
    override var __v_isShallow:Boolean
    override var __v_skip:Boolean
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun toJSON():Any{
        return IUTSReactive.DefaultImpls.toJSON(this)
    }
    override fun toLog():Any{
        return IUTSReactive.DefaultImpls.toLog(this)
    }
    override fun toLogV2Simple():Any{
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }
    /**
     * Builds a new wrapper over the same raw item with different flags, so both wrappers see the
     * same data.
     */
    override fun __v_clone(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean):GlobalEnumItemReactiveObject {
        return GlobalEnumItemReactiveObject(this.__v_raw,__v_isReadonly,__v_isShallow,__v_skip)
    }
    override var id:Number
        get() {
            return _tRG(__v_raw, "id",__v_raw.id,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            if(__v_canSet("id")){
                var oldVal = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", oldVal, value)
            }
        }
    override var name:String
        get() {
            return _tRG(__v_raw, "name",__v_raw.name,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            if(__v_canSet("name")){
                var oldVal = __v_raw.name
                __v_raw.name = value
                _tRS(__v_raw, "name", oldVal, value)
            }
        }
}
