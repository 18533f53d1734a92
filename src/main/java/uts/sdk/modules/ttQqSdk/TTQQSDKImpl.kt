/*
 * Wraps the Tencent QQ SDK behind the TTQQSDK interface, covering registration, login, user-info
 * lookup, logout and sharing. register must run first because it creates the Tencent instance kept
 * in mTencent. login and share also need the permission flag set through setIsAgreedAuthorization.
 * Each call reports through the options' success or fail callback, then passes the same result
 * object to complete. login and share each replace one shared activity-result handler, so results
 * that come back to the host activity reach the SDK listener of the latest such call.
 */
package uts.sdk.modules.ttQqSdk

import android.os.Bundle

import com.tencent.tauth.Tencent

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.numberEquals

open class TTQQSDKImpl : TTQQSDK {
    companion object {
        /**
         * Created eagerly and declared as a var, so callers can swap it. All SDK state below
         * belongs to each instance, not to the companion.
         */
        var shared: TTQQSDKImpl = TTQQSDKImpl()
    }
    /**
     * Stays null until register succeeds. While it is null, isInstall returns false, login and
     * share fail with 102, and getUserInfo fails with 301.
     */
    private var mTencent: Tencent? = null
    /**
     * The listeners are kept in fields so the activity-result handler can hand the current one to
     * Tencent.onActivityResultData.
     */
    private var loginListener: LoginListener? = null
    private var shareListener: ShareListener? = null
    private var userInfoListener: UserInfoListener? = null

    /**
     * Before register it answers false without asking the SDK. After register it asks Tencent
     * using the current uni activity.
     */
    override fun isInstall(): Boolean {
        if (mTencent == null) {
            return false
        }
        return (mTencent!! as Tencent).isQQInstalled((UTSAndroid.getUniActivity()!!)!!)
    }

    /**
     * The permission flag is read and written on the Tencent class itself, so it is shared state
     * rather than per instance.
     */
    override fun isAgreedAuthorization(): Boolean {
        return !Tencent.isPermissionNotGranted()
    }

    override fun setIsAgreedAuthorization(isAgreedAuthorization: Boolean) {
        Tencent.setIsPermissionGranted(isAgreedAuthorization)
    }

    /**
     * Without permission, no instance is created and both fail and complete receive code 203. With
     * permission, each call replaces any earlier Tencent instance with one for the given appid.
     */
    override fun register(options: TTQQRegisterOptions): Unit {
        if (isAgreedAuthorization() == false) {
            val fail = TTQQRegisterFailImpl(203)
            if (options.fail != null) {
                options.fail!!.invoke(fail)
            }
            if (options.complete != null) {
                options.complete!!.invoke(fail)
            }
            return
        }
        mTencent = Tencent.createInstance(options.appid, (UTSAndroid.getUniActivity()!!)!!.getApplicationContext())
        val success = TTQQRegisterSuccess()
        if (options.success != null) {
            options.success!!.invoke(success)
        }
        if (options.complete != null) {
            options.complete!!.invoke(success)
        }
    }

    /**
     * Holds the options from the most recent login call and is overwritten on every call,
     * including ones that fail early.
     */
    var loginOptions: TTQQLoginOptions? = null

    /**
     * The checks run in a fixed order, and the first failure wins. Missing permission gives 203,
     * no register gives 102 and QQ not installed gives 101. For example, with permission granted
     * but register never called, fail gets 102 before installation is checked.
     */
    override fun login(options: TTQQLoginOptions): Unit {
        this.loginOptions = options
        if (isAgreedAuthorization() == false) {
            val fail = TTQQLoginFailImpl(203)
            if (loginOptions?.fail != null) {
                loginOptions!!.fail!!.invoke(fail)
            }
            if (loginOptions?.complete != null) {
                loginOptions!!.complete!!.invoke(fail)
            }
            return
        }
        if (mTencent == null) {
            val fail = TTQQLoginFailImpl(102)
            if (loginOptions?.fail != null) {
                loginOptions!!.fail!!.invoke(fail)
            }
            if (loginOptions?.complete != null) {
                loginOptions!!.complete!!.invoke(fail)
            }
            return
        }
        if (isInstall()) {
            val mainActivity = UTSAndroid.getUniActivity()!!
            // The previous handler is removed before a new one is added, so only one forwarder
            // stays registered. Otherwise an earlier handler would also pass the same result to an
            // older listener.
            if (ttqqOnAppActivityResultFunction != null) {
                UTSAndroid.offAppActivityResult(ttqqOnAppActivityResultFunction!!)
            }
            loginListener = LoginListener()
            // Forward activity results to the Tencent SDK so the login listener gets called
            ttqqOnAppActivityResultFunction = { requestCode, resultCode, data ->
                if (mTencent != null) {
                    Tencent.onActivityResultData(requestCode, resultCode, data, loginListener!!)
                }
            }
            UTSAndroid.onAppActivityResult(ttqqOnAppActivityResultFunction!!)
            // On success, login does not call success or complete here. The outcome arrives later
            // through loginListener once the activity result is forwarded.
            mTencent!!.login(mainActivity, "get_user_info,get_simple_userinfo", loginListener!!)
            return
        }
        // Reached only when permission is granted and register has run, but QQ is not installed.
        val fail = TTQQLoginFailImpl(101)
        if (loginOptions?.fail != null) {
            loginOptions!!.fail!!.invoke(fail)
        }
        if (loginOptions?.complete != null) {
            loginOptions!!.complete!!.invoke(fail)
        }
    }

    var userInfoOptions: TTQQGetUserInfoOptions? = null

    override fun getUserInfo(options: TTQQGetUserInfoOptions): Unit {
        this.userInfoOptions = options
        // Fails with 301 both before register and when the SDK reports no valid session, for
        // example before any login has completed.
        if (this.mTencent == null || this.mTencent!!.isSessionValid() == false) {
            val fail = TTQQGetUserInfoFailImpl(301)
            if (options.fail != null) {
                options.fail!!.invoke(fail)
            }
            if (options.complete != null) {
                options.complete!!.invoke(fail)
            }
            return
        }
        this.userInfoListener = UserInfoListener()
        // The request runs asynchronously, so this method returns without calling success or
        // complete. The outcome goes to UserInfoListener.
        this.mTencent!!.requestAsync("get_user_info", null, "GET", this.userInfoListener!!)
    }

    var logoutOptions: TTQQLogoutOptions? = null

    /**
     * Always reports success, even if register never ran, because the SDK logout call is skipped
     * when mTencent is null.
     */
    override fun logout(options: TTQQLogoutOptions): Unit {
        this.logoutOptions = options
        if (mTencent != null) {
            mTencent!!.logout((UTSAndroid.getUniActivity()!!)!!)
        }
        val success = TTQQLogoutSuccess()
        if (logoutOptions?.success != null) {
            logoutOptions!!.success!!.invoke(success)
        }
        if (logoutOptions?.complete != null) {
            logoutOptions!!.complete!!.invoke(success)
        }
    }

    var shareOptions: TTQQShareOptions? = null

    /**
     * Checks run in order: permission 203, register 102, install 101, empty title 401, missing
     * desc 404, then the field required by the chosen type. Only after all of these pass is the
     * result handler swapped and the share started.
     */
    override fun share(options: TTQQShareOptions): Unit {
        this.shareOptions = options
        if (isAgreedAuthorization() == false) {
            val fail = TTQQShareFailImpl(203)
            if (shareOptions?.fail != null) {
                shareOptions!!.fail!!.invoke(fail)
            }
            if (shareOptions?.complete != null) {
                shareOptions!!.complete!!.invoke(fail)
            }
            return
        }
        if (mTencent == null) {
            val fail = TTQQShareFailImpl(102)
            if (shareOptions?.fail != null) {
                shareOptions!!.fail!!.invoke(fail)
            }
            if (shareOptions?.complete != null) {
                shareOptions!!.complete!!.invoke(fail)
            }
            return
        }
        if (isInstall() == false) {
            val fail = TTQQShareFailImpl(101)
            if (shareOptions?.fail != null) {
                shareOptions!!.fail!!.invoke(fail)
            }
            if (shareOptions?.complete != null) {
                shareOptions!!.complete!!.invoke(fail)
            }
            return
        }
        val mainActivity = UTSAndroid.getUniActivity()!!
        val props = Bundle()
        if (options.title == null || (options.title as String).length == 0) {
            val fail = TTQQShareFailImpl(401)
            if (shareOptions?.fail != null) {
                shareOptions!!.fail!!.invoke(fail)
            }
            if (shareOptions?.complete != null) {
                shareOptions!!.complete!!.invoke(fail)
            }
            return
        }
        // Type 0 may leave desc out. Every other type, even one outside 0–4, fails with 404 when
        // desc is null or empty.
        if (!numberEquals(options.type, 0)) {
            if (options.desc == null || (options.desc as String).length == 0) {
                val fail = TTQQShareFailImpl(404)
                if (shareOptions?.fail != null) {
                    shareOptions!!.fail!!.invoke(fail)
                }
                if (shareOptions?.complete != null) {
                    shareOptions!!.complete!!.invoke(fail)
                }
                return
            }
        }
        props.putString("title", options.title as String)
        if (options.desc != null) {
            props.putString("summary", options.desc as String)
        }
        // Type 0 sets req_type 1 with no targetUrl. Type 1 sets req_type 5 with imageLocalUrl.
        // Types 2 and 3 set req_type 1 with targetUrl taken from videoUrl or href. Type 4 sets
        // req_type 2 with audio_url. A type outside 0–4 sets no req_type. For example, type 3 with
        // href set yields req_type 1 and targetUrl equal to href.
        if (numberEquals(options.type, 0)) {
            props.putInt("req_type", 1)
        } else if (numberEquals(options.type, 1)) {
            if (options.imagePath == null || (options.imagePath as String).length == 0) {
                val fail = TTQQShareFailImpl(402)
                if (shareOptions?.fail != null) {
                    shareOptions!!.fail!!.invoke(fail)
                }
                if (shareOptions?.complete != null) {
                    shareOptions!!.complete!!.invoke(fail)
                }
                return
            }
            props.putInt("req_type", 5)
            // The image path is passed through convert2AbsFullPath before being stored as
            // imageLocalUrl.
            props.putString("imageLocalUrl", UTSAndroid.convert2AbsFullPath((options.imagePath)!!))
        } else if (numberEquals(options.type, 2)) {
            if (options.videoUrl == null || (options.videoUrl as String).length == 0) {
                val fail = TTQQShareFailImpl(406)
                if (shareOptions?.fail != null) {
                    shareOptions!!.fail!!.invoke(fail)
                }
                if (shareOptions?.complete != null) {
                    shareOptions!!.complete!!.invoke(fail)
                }
                return
            }
            props.putInt("req_type", 1)
            props.putString("targetUrl", options.videoUrl as String)
        } else if (numberEquals(options.type, 3)) {
            if (options.href == null || (options.href as String).length == 0) {
                val fail = TTQQShareFailImpl(408)
                if (shareOptions?.fail != null) {
                    shareOptions!!.fail!!.invoke(fail)
                }
                if (shareOptions?.complete != null) {
                    shareOptions!!.complete!!.invoke(fail)
                }
                return
            }
            props.putInt("req_type", 1)
            props.putString("targetUrl", options.href as String)
        } else if (numberEquals(options.type, 4)) {
            if (options.musicUrl == null || (options.musicUrl as String).length == 0) {
                val fail = TTQQShareFailImpl(407)
                if (shareOptions?.fail != null) {
                    shareOptions!!.fail!!.invoke(fail)
                }
                if (shareOptions?.complete != null) {
                    shareOptions!!.complete!!.invoke(fail)
                }
                return
            }
            props.putInt("req_type", 2)
            props.putString("audio_url", options.musicUrl as String)
        }
        // The preview image is optional for every type, and a null or empty path is simply left
        // out of the bundle.
        if (options.previewImagePath != null && (options.previewImagePath as String).length > 0) {
            props.putString("imageUrl", UTSAndroid.convert2AbsFullPath((options.previewImagePath)!!))
        }
        // This uses the same single handler slot as login, so a share started while a login is
        // pending takes over result forwarding.
        if (ttqqOnAppActivityResultFunction != null) {
            UTSAndroid.offAppActivityResult(ttqqOnAppActivityResultFunction!!)
        }
        shareListener = ShareListener()
        // Forward activity results to the Tencent SDK so the share listener gets called
        ttqqOnAppActivityResultFunction = { requestCode, resultCode, data ->
            if (mTencent != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, shareListener!!)
            }
        }
        UTSAndroid.onAppActivityResult(ttqqOnAppActivityResultFunction!!)
        // Scene 0 shares to QQ. Any other scene value goes to Qzone. As with login, the outcome
        // reaches shareListener later rather than this method's callbacks.
        if (numberEquals(options.scene, 0)) {
            mTencent!!.shareToQQ(mainActivity, props, shareListener!!)
        } else {
            mTencent!!.shareToQzone(mainActivity, props, shareListener!!)
        }
    }
}
