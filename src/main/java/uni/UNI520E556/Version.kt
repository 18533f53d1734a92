/*
 * Drives an upgrade prompt through one reactive VersionType state. showUpgrade decides whether and
 * when to set upgradeIsShow, and donnotUpgrade hides the prompt and saves a storage flag that
 * later calls check.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class Version {
    var state: VersionType = reactive(VersionType(false, false, false, 1));
    open fun showUpgrade(isForce: Boolean, versionCode: Number) {
        // isInProcess blocks repeat calls for 2000 ms, so a second call made 1 s after the first
        // does nothing.
        if (!this.state.isInProcess) {
            this.state.isInProcess = true;
            if (isForce) {
                this.state.isForce = true;
                setTimeout(fun(){
                    this.state.upgradeIsShow = true;
                }
                , 300);
            } else {
                this.state.isForce = false;
                // The key joins the prefix with the decimal version code; for example, 12 gives
                // "upgrade12".
                var info = getStorageSync("upgrade" + versionCode.toString(10)) as Any;
                // only prompt when this version has not been dismissed via donnotUpgrade
                if (UTSAndroid.`typeof`(info) == "string" && (info as String).length == 0) {
                    this.state.versionCode = versionCode;
                    setTimeout(fun(){
                        this.state.upgradeIsShow = true;
                    }
                    , 300);
                }
            }
            setTimeout(fun(){
                this.state.isInProcess = false;
            }
            , 2000);
        }
    }
    open fun donnotUpgrade() {
        // Uses the versionCode saved by the last non-forced prompt and stores boolean true, which
        // fails the string check in showUpgrade.
        setStorageSync("upgrade" + this.state.versionCode.toString(10), true);
        this.state.upgradeIsShow = false;
    }
}
