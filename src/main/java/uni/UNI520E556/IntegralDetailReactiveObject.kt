/*
 * Wraps an IntegralDetail so that every property read and write goes to the wrapped record,
 * __v_raw, instead of this object's own inherited state. Each getter passes the raw value plus the
 * readonly and shallow flags to _tRG and returns its result. Each setter first asks __v_canSet,
 * then stores into __v_raw and passes the old and new values to _tRS. __v_clone builds further
 * wrappers over the same __v_raw with other flags, so all of them see each other's writes.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The raw values go to the superclass constructor only because IntegralDetail requires them, and
 * their order must match its parameter list. The accessors below never read those inherited
 * copies. A field later added to IntegralDetail but not overridden here would read and write the
 * stale copy and bypass __v_raw.
 */
class IntegralDetailReactiveObject(__v_raw: IntegralDetail, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IntegralDetail(__v_raw.integralSum, __v_raw.todayIsClock, __v_raw.descWhenTodayIsClock, __v_raw.needFullFirst, __v_raw.needFullSecond, __v_raw.sevenDayDateDesc, __v_raw.sevenDayIntegrals, __v_raw.boundFace, __v_raw.boundPassword, __v_raw.boundWechat, __v_raw.awardedByFace, __v_raw.awardedByPassWord, __v_raw.awardedByWechat, __v_raw.clockInSound), IUTSReactive<IntegralDetail> {
    /**
     * These four are assigned only in the init block at the end. The superclass constructor stores
     * its fields directly rather than through these overridden setters, so nothing reads them
     * earlier.
     */
    override var __v_raw: IntegralDetail
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same __v_raw, not this wrapper, so wrappers never nest and every clone
     * shares one record.
     */
    open override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IntegralDetailReactiveObject {
        return IntegralDetailReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var integralSum: Number
    get(): Number {
        // The value handed over is the current raw field, so a change made directly on __v_raw
        // shows up here on the next read.
        return _tRG(__v_raw, "integralSum", __v_raw.integralSum, __v_isReadonly, __v_isShallow)
    }
    set(value: Number){
        // When __v_canSet refuses the key, the assignment is silently dropped: the raw field keeps
        // its value and _tRS is not called.
        if(!__v_canSet("integralSum")){ return }
        // The old value must be captured before the write, because _tRS receives both. For
        // example, going from 120 to 150 calls _tRS(raw, "integralSum", 120, 150), whereas reading
        // afterwards would pass 150 twice.
        val oldValue = __v_raw.integralSum
        __v_raw.integralSum = value
        // _tRS runs only after the raw field already holds the new value.
        _tRS(__v_raw, "integralSum", oldValue, value)
    }
    open override var todayIsClock: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "todayIsClock", __v_raw.todayIsClock, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("todayIsClock")){ return }
        val oldValue = __v_raw.todayIsClock
        __v_raw.todayIsClock = value
        _tRS(__v_raw, "todayIsClock", oldValue, value)
    }
    open override var descWhenTodayIsClock: String
    get(): String {
        return _tRG(__v_raw, "descWhenTodayIsClock", __v_raw.descWhenTodayIsClock, __v_isReadonly, __v_isShallow)
    }
    set(value: String){
        if(!__v_canSet("descWhenTodayIsClock")){ return }
        val oldValue = __v_raw.descWhenTodayIsClock
        __v_raw.descWhenTodayIsClock = value
        _tRS(__v_raw, "descWhenTodayIsClock", oldValue, value)
    }
    open override var needFullFirst: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "needFullFirst", __v_raw.needFullFirst, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("needFullFirst")){ return }
        val oldValue = __v_raw.needFullFirst
        __v_raw.needFullFirst = value
        _tRS(__v_raw, "needFullFirst", oldValue, value)
    }
    open override var needFullSecond: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "needFullSecond", __v_raw.needFullSecond, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("needFullSecond")){ return }
        val oldValue = __v_raw.needFullSecond
        __v_raw.needFullSecond = value
        _tRS(__v_raw, "needFullSecond", oldValue, value)
    }
    /**
     * Only replacing the whole array goes through this setter. Pushing into the UTSArray returned
     * by the getter does not reach _tRS from this class.
     */
    open override var sevenDayDateDesc: UTSArray<String>
    get(): UTSArray<String> {
        return _tRG(__v_raw, "sevenDayDateDesc", __v_raw.sevenDayDateDesc, __v_isReadonly, __v_isShallow)
    }
    set(value: UTSArray<String>){
        if(!__v_canSet("sevenDayDateDesc")){ return }
        val oldValue = __v_raw.sevenDayDateDesc
        __v_raw.sevenDayDateDesc = value
        _tRS(__v_raw, "sevenDayDateDesc", oldValue, value)
    }
    /**
     * Like sevenDayDateDesc, this setter handles whole-array replacement only, and the elements
     * stay strings.
     */
    open override var sevenDayIntegrals: UTSArray<String>
    get(): UTSArray<String> {
        return _tRG(__v_raw, "sevenDayIntegrals", __v_raw.sevenDayIntegrals, __v_isReadonly, __v_isShallow)
    }
    set(value: UTSArray<String>){
        if(!__v_canSet("sevenDayIntegrals")){ return }
        val oldValue = __v_raw.sevenDayIntegrals
        __v_raw.sevenDayIntegrals = value
        _tRS(__v_raw, "sevenDayIntegrals", oldValue, value)
    }
    open override var boundFace: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "boundFace", __v_raw.boundFace, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("boundFace")){ return }
        val oldValue = __v_raw.boundFace
        __v_raw.boundFace = value
        _tRS(__v_raw, "boundFace", oldValue, value)
    }
    open override var boundPassword: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "boundPassword", __v_raw.boundPassword, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("boundPassword")){ return }
        val oldValue = __v_raw.boundPassword
        __v_raw.boundPassword = value
        _tRS(__v_raw, "boundPassword", oldValue, value)
    }
    open override var boundWechat: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "boundWechat", __v_raw.boundWechat, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("boundWechat")){ return }
        val oldValue = __v_raw.boundWechat
        __v_raw.boundWechat = value
        _tRS(__v_raw, "boundWechat", oldValue, value)
    }
    open override var awardedByFace: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "awardedByFace", __v_raw.awardedByFace, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("awardedByFace")){ return }
        val oldValue = __v_raw.awardedByFace
        __v_raw.awardedByFace = value
        _tRS(__v_raw, "awardedByFace", oldValue, value)
    }
    open override var awardedByPassWord: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "awardedByPassWord", __v_raw.awardedByPassWord, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("awardedByPassWord")){ return }
        val oldValue = __v_raw.awardedByPassWord
        __v_raw.awardedByPassWord = value
        _tRS(__v_raw, "awardedByPassWord", oldValue, value)
    }
    open override var awardedByWechat: Boolean
    get(): Boolean {
        return _tRG(__v_raw, "awardedByWechat", __v_raw.awardedByWechat, __v_isReadonly, __v_isShallow)
    }
    set(value: Boolean){
        if(!__v_canSet("awardedByWechat")){ return }
        val oldValue = __v_raw.awardedByWechat
        __v_raw.awardedByWechat = value
        _tRS(__v_raw, "awardedByWechat", oldValue, value)
    }
    /**
     * Same gate, store and report sequence as the other setters, here for the clockInSound string.
     */
    open override var clockInSound: String
    get(): String {
        return _tRG(__v_raw, "clockInSound", __v_raw.clockInSound, __v_isReadonly, __v_isShallow)
    }
    set(value: String){
        if(!__v_canSet("clockInSound")){ return }
        val oldValue = __v_raw.clockInSound
        __v_raw.clockInSound = value
        _tRS(__v_raw, "clockInSound", oldValue, value)
    }
    init {
        // On each right-hand side the name is the constructor parameter, which shadows the
        // property of the same name, hence the explicit this.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
