/*
 * Holds one IntegralDetail record as plain mutable fields, each marked @JsonNotNull. The nine
 * Boolean flags default to false, while integralSum, descWhenTodayIsClock, both seven-day arrays
 * and clockInSound must be supplied. Note that sevenDayIntegrals holds strings, not numbers.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class IntegralDetail (
    @JsonNotNull
    open var integralSum: Number,
    @JsonNotNull
    open var todayIsClock: Boolean = false,
    @JsonNotNull
    open var descWhenTodayIsClock: String,
    @JsonNotNull
    open var needFullFirst : Boolean = false,
    @JsonNotNull
    open var needFullSecond : Boolean = false,
    @JsonNotNull
    open var sevenDayDateDesc: UTSArray<String>,
    @JsonNotNull
    open var sevenDayIntegrals : UTSArray<String>,
    @JsonNotNull
    open var boundFace : Boolean = false, // 是否绑定面部识别
    @JsonNotNull
    open var boundPassword : Boolean = false, // 是否绑定密码
    @JsonNotNull
    open var boundWechat : Boolean = false, // 是否绑定了微信
    @JsonNotNull
    /**
     * 通过面部识别奖励了xxx积分
     */
    open var awardedByFace : Boolean = false,
    @JsonNotNull
    /**
     * 通过密码奖励了xxx积分
     */
    open var awardedByPassWord : Boolean = false,
    @JsonNotNull
    /**
     * 通过绑定成为奖励用户积分
     */
    open var awardedByWechat : Boolean = false,
    @JsonNotNull
    /**
     * 打卡声音
     */
    open var clockInSound : String,
) : UTSReactiveObject() {
    /**
     * Reactive access gets a wrapper over this very instance rather than over a copy, so writes
     * through the wrapper land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return IntegralDetailReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
