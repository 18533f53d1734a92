/*
 * Holds one user's profile as a mutable object that the uni-app reactivity layer can wrap:
 * identity, contact details, sign-in binding flags, level, tags, privacy status numbers and a QR
 * code string. When a reactive view is requested, __v_create passes the instance to
 * UserInfoReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UserInfo(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var faceUrl: String,
    open var birthday: String? = null,
    open var gender: String? = null,
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var sign: String,
    @JsonNotNull
    open var appleInit: Boolean = false,
    @JsonNotNull
    open var weixinInit: Boolean = false,
    @JsonNotNull
    open var qqInit: Boolean = false,
    @JsonNotNull
    open var pwdInit: Boolean = false,
    @JsonNotNull
    open var age: Number,
    @JsonNotNull
    open var userLevel: Number,
    @JsonNotNull
    open var userTagList: UTSArray<GlobalEnumItem>,
    @JsonNotNull
    open var isMachineAccount: Boolean = false,
    @JsonNotNull
    open var isMachineAdmin: Boolean = false,
    @JsonNotNull
    open var privacyHomeStatus: Number,
    @JsonNotNull
    open var privacyFollowStatus: Number,
    @JsonNotNull
    open var privacyDynamicsStatus: Number,
    @JsonNotNull
    open var privacyCollectStatus: Number,
    @JsonNotNull
    open var privacyStrangerMessageStatus: Number,
    @JsonNotNull
    open var qrCode: String
) : UTSReactiveObject() {
    // Wraps this instance in its reactive proxy.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // This instance and all three flags are passed through unchanged.
        return UserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
