/*
 * Holds three Boolean authorization flags, each defaulting to false and marked JsonNotNull on its
 * field; __v_create lets the reactive runtime wrap an instance in
 * AuthorizedStateStateReactiveObject with the requested readonly, shallow and skip flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class AuthorizedStateState(
    isOpenLocationDialog: Boolean = false,
    locationAuthDenied: Boolean = false,
    notificationAuthDenied: Boolean = false
) : UTSReactiveObject() {
    @field:JsonNotNull
    open var isOpenLocationDialog: Boolean = isOpenLocationDialog;
    @field:JsonNotNull
    open var locationAuthDenied: Boolean = locationAuthDenied;
    @field:JsonNotNull
    open var notificationAuthDenied: Boolean = notificationAuthDenied;
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AuthorizedStateStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject;
    }
}
