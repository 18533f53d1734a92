/*
 * Holds a third-party login type and its openId as a reactive record; __v_create wraps this
 * instance in a ThirdPartyLoginTmpDataReactiveObject whose accessors read and write these fields.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ThirdPartyLoginTmpData(thirdType: String, openId: String) : UTSReactiveObject() {
    @JsonNotNull
    open var thirdType: String = thirdType;
    @JsonNotNull
    open var openId: String = openId;
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ThirdPartyLoginTmpDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
