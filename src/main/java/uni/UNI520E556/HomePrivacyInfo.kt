/*
 * Holds four visibility flags, each false by default, for the home page, dynamics, follow and
 * collect views; __v_create hands the reactive system a HomePrivacyInfoReactiveObject that wraps
 * this instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomePrivacyInfo(
    @JsonNotNull
    open var canSeeHomePage: Boolean = false,
    @JsonNotNull
    open var canSeeDynamics: Boolean = false,
    @JsonNotNull
    open var canSeeFollow: Boolean = false,
    @JsonNotNull
    open var canSeeCollect: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomePrivacyInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
