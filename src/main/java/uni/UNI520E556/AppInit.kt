/*
 * Drives app startup, where system info is always initialised but the business modules start only
 * when the stored privacy value passes a check. agreePrivacy sets the reactive flag, stores it and
 * then reruns init. After that check, init starts third-party login, registers a push listener and
 * initialises the user. It then requests the app config and hands the parsed result to the page,
 * menu, search, local, advertise and enum modules. The home list load starts as soon as the
 * request is issued, not after the request resolves.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.onPushMessage
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPush.OnPushMessageCallbackResult

open class AppInit {
    open var state:AppInitStatue = reactive(AppInitStatue(
        isAgreePrivacy = false,
        isInited = false
    ))

    /**
     * Order matters: the value is stored before init runs, so init's storage check sees it.
     */
    open fun agreePrivacy() {
        this.state.isAgreePrivacy = true
        setStorageSync("isAgreePrivacy", true);
        this.init();
    }

    open fun init() {
        // 初始化系统环境
        systemInfo.init();
        // 只有同意隐私协议后,才初始化各业务系统
        if (UTSAndroid.`typeof`(getStorageSync("isAgreePrivacy") as Any) == "string") {
            // Returns early when the stored privacy value has type string, so no business module
            // starts and isAgreePrivacy stays false.
            return;
        }
        this.state.isAgreePrivacy = true;

        loginThird.init();

        // 监听客户端在线收到推送消息
        onPushMessage(fun(result: OnPushMessageCallbackResult) {
            // 处理消息
            receiveMessage.reveiveMessage(result)
        })

        user.init();

        // 请求系统公共参数
        GlobalGetAppConfigApi().then(fun(response: UTSJSONObject){
            // Set on any successful response, even if the typed parse below yields null.
            this.state.isInited = true
            // The response is turned into JSON text and parsed back to get a typed GlobalConfig; a
            // null result skips every module setup.
            val newResult = JSON.parse<GlobalConfig>(JSON.stringify(response));
            if (newResult != null) {
                // 1.初始化首页配置
                indexPage.init(newResult.indexConfig);

                // 2.初始化首页菜单
                indexMenu.init(newResult.homeMenuList);

                // 3.初始化搜索
                search.init(newResult.searchInfo);

                // 4.初始化本地
                local.init(newResult.travelList, newResult.delicacyList);

                // 5.初始化广告
                advertise.init(newResult.advertiseList);

                // 6.初始化标签和举报的类型
                enumConfig.init(newResult.userTagEnumList, newResult.userReportEnumList);

                // 7. 初始化用户动态的最新内容
                if (newResult.userLatestInfo != null){
                    userdynamic.init(newResult.userLatestInfo!!);
                }

                // 8. 初始化聊天内容需要接受的消息列表
                if (newResult.chatIndexUnReadyMessageInfo != null) {
                    // The same round trip gives a typed object, and the !! throws if this parse
                    // yields null.
                    var resultItem = JSON.parse<ChatIndexUnReadyMessageInfo>(JSON.stringify(newResult.chatIndexUnReadyMessageInfo));
                    chatIndex.setUnReadyMessageInfo(resultItem!!.unReadyMessageList, resultItem.unReadyMessageCount);
                }
            }
        }, fun(){
        });
        // 首页列表初始化
        homePageList.loadMoreData(null);
    }

}
