/*
 * Wraps a HomeCannotSeeData so that every read and write of its five properties goes through the
 * raw object held in __v_raw rather than through the values copied into the superclass. Each
 * getter returns what _tRG gives back for the raw value under the readonly and shallow flags. Each
 * setter first asks __v_canSet, then writes to the raw object and reports the change to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * isFollow is passed explicitly, so the wrapper copies the raw value instead of falling back to
 * the default of false.
 */
class HomeCannotSeeDataReactiveObject(
    __v_raw:HomeCannotSeeData,
    __v_isReadonly:Boolean,
    __v_isShallow:Boolean,
    __v_skip:Boolean
):HomeCannotSeeData(
    userId = __v_raw.userId,
    userName = __v_raw.userName,
    isFollow = __v_raw.isFollow,
    faceUrl = __v_raw.faceUrl ,
    message = __v_raw.message
),IUTSReactive<HomeCannotSeeData> {
    override var __v_raw:HomeCannotSeeData
    override var __v_isReadonly:Boolean
    override var __v_isShallow:Boolean
    override var __v_skip:Boolean
    /**
     * The overriding properties have no initializers, so they must all be assigned here before any
     * accessor reads them.
     */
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
     * The clone reuses this.__v_raw rather than this wrapper, so changes made through either
     * object land on the same data.
     */
    override fun __v_clone(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean):HomeCannotSeeDataReactiveObject {
        return HomeCannotSeeDataReactiveObject(this.__v_raw,__v_isReadonly,__v_isShallow,__v_skip)
    }
    override var userId:Number
        get() {
            return _tRG(__v_raw, "userId",__v_raw.userId,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter does nothing: the raw object is left
            // unchanged and _tRS is not called.
            if(__v_canSet("userId")){
                // The old value is read before it is overwritten so that _tRS gets both values.
                // For example, setting isFollow from false to true passes false as oldVal and true
                // as value.
                var oldVal = __v_raw.userId
                __v_raw.userId = value
                _tRS(__v_raw, "userId", oldVal, value)
            }
        }
    override var userName:String
        get() {
            return _tRG(__v_raw, "userName",__v_raw.userName,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            if(__v_canSet("userName")){
                var oldVal = __v_raw.userName
                __v_raw.userName = value
                _tRS(__v_raw, "userName", oldVal, value)
            }
        }
    override var isFollow:Boolean
        get() {
            return _tRG(__v_raw, "isFollow",__v_raw.isFollow,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            if(__v_canSet("isFollow")){
                var oldVal = __v_raw.isFollow
                __v_raw.isFollow = value
                _tRS(__v_raw, "isFollow", oldVal, value)
            }
        }
    override var faceUrl:String
        get() {
            return _tRG(__v_raw, "faceUrl",__v_raw.faceUrl,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            if(__v_canSet("faceUrl")){
                var oldVal = __v_raw.faceUrl
                __v_raw.faceUrl = value
                _tRS(__v_raw, "faceUrl", oldVal, value)
            }
        }
    override var message:String
        get() {
            return _tRG(__v_raw, "message",__v_raw.message,__v_isReadonly,__v_isShallow)
        }
        set(value) {
            if(__v_canSet("message")){
                var oldVal = __v_raw.message
                __v_raw.message = value
                _tRS(__v_raw, "message", oldVal, value)
            }
        }
}
