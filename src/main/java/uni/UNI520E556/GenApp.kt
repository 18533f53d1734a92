/*
 * Sets up the application object: a global style sheet, lifecycle hooks registered in the
 * constructor, and a login check and an audio player exposed through replaceable function
 * references. On launch it runs appInit.init(), and every return to the foreground calls
 * authorizedState.getAuthorized(). A back press on the last page exits only after a second press
 * within two seconds, which is tracked in the shared firstBackTime.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

import kotlin.reflect.KFunction

import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNNECESSARY_NOT_NULL_ASSERTION")
open class GenApp : BaseApp {
    companion object {
        /**
         * Built once, on first access, from styles0. Because styles0 is a getter, it builds a
         * fresh map each time it is read directly.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                styles0
            ));
        }
        )
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The @FONT-FACE entry loads /static/font.ttf under the iconfont family that the
                // iconfont class uses. The picker classes pair 50-high items with a 50px line
                // height, so each row's text sits vertically centered.
                return _uM("uni-row" to _pS(_uM("flexDirection" to "row")), "uni-column" to _pS(_uM("flexDirection" to "column")), "iconfont" to _pS(_uM("fontFamily" to "iconfont", "transformOrigin" to "center center")), "underLine" to _pS(_uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "globalListItem" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)), "onePickerView" to _pS(_uM("width" to "100%", "height" to 270, "backgroundColor" to "#FFFFFF")), "onePickerViewItem" to _pS(_uM("height" to 50)), "onePickerViewItemText" to _pS(_uM("lineHeight" to "50px", "textAlign" to "center")), "twoPickerView" to _pS(_uM("width" to "100%", "height" to 270, "backgroundColor" to "#FFFFFF")), "twoPickerViewItem" to _pS(_uM("height" to 50)), "twoPickerViewItemText" to _pS(_uM("lineHeight" to "50px", "textAlign" to "center")), "threePickerView" to _pS(_uM("width" to "100%", "height" to 270, "backgroundColor" to "#FFFFFF")), "threePickerViewColumn" to _pS(_uM("width" to "33%")), "threePickerViewItem" to _pS(_uM("height" to 50, "width" to "100%")), "threePickerViewItemText" to _pS(_uM("lineHeight" to "50px", "textAlign" to "center", "fontSize" to 16)), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "iconfont", "src" to "url(\"/static/font.ttf\")")));
            }
    }
    open var checkLogin = ::gen_checkLogin_fn
    open var playAudio = ::gen_playAudio_fn
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(_: OnLaunchOptions) {
            appInit.init();
        }
        , __ins);
        onAppShow(fun(_: OnShowOptions) {
            authorizedState.getAuthorized();
        }
        , __ins);
        onAppHide(fun() {}
        , __ins);
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress");
            // A firstBackTime of 0 means no press is pending. For example, a press at t=1000 shows
            // the toast and records 1000. A second press at t=2500 gives 1500 < 2000 and exits.
            // Once the timer fires near t=3000, the value is 0 again and the next press starts
            // over.
            if (numberEquals(firstBackTime, 0)) {
                showToast(ShowToastOptions(title = "再按一次退出应用", position = "bottom"));
                firstBackTime = Date.now();
                // 2秒内没有再次点击返回则将触发标志置为0
                setTimeout(fun() {
                    firstBackTime = 0;
                }
                , 2000);
            } else if (Date.now() - firstBackTime < 2000) {
                // 如果2秒内又执行了返回则退出
                firstBackTime = Date.now();
                exit(null);
            }
        }
        , __ins);
        onExit(fun() {
            console.log("App Exit");
        }
        , __ins);
    }
    open fun gen_checkLogin_fn(): Boolean {
        // Returns true only when the user is already logged in. Otherwise it calls login.login()
        // and returns false at once, without waiting for any login result.
        if (user.state.isLogin) {
            return true;
        } else {
            login.login();
            return false;
        }
    }
    open fun gen_playAudio_fn(url: String?) {
        // A null or empty url plays nothing. Otherwise each call creates its own audio context,
        // prefixes url with staticBaseUrl, and destroys the context when playback ends.
        if (url != null && url.length > 0) {
            val audio = createInnerAudioContext()!!;
            audio.setSrc(staticBaseUrl + url);
            audio.play();
            audio.onEnded({ _ ->
                audio.destroy();
            }
            );
        }
    }
}
