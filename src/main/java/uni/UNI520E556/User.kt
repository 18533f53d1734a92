package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class User {
    var state: UserState
    init {
        var defaultUser = createDefaultUser()
        this.state = reactive<UserState>(UserState(isLogin = false, userInfo = defaultUser, improvePersonalInfoIsShow = false))
    }
    fun init(){
        var token = getStorageSync("token") as String
        var userInfo = getStorageSync("userInfo") as String
        if(token.length > 0 && userInfo.length > 0){
            var currentUser = JSON.parse<UserInfo>(userInfo)
            if(currentUser != null){
                this.state.userInfo = currentUser
                this.state.isLogin = true
                chatIndex.init()
            }
        }
    }
    fun updateHomeInfo(key : String, kVal : Any){
        this.state.userInfo.set(key,kVal)
        setStorageSync("userInfo",JSON.stringify(this.state.userInfo))
    }
    /** 登录成功后设置token，获取用户信息 */
    fun loginSuccess(newToken : String){
         setStorageSync("token", newToken)
         this.getUserInfo()
    }

    fun getUserInfo() : UTSPromise<Boolean> {
        return UTSPromise<Boolean>({ resolve, reject ->
            login.setLoginStep(3)
            getClientId().then(fun(clientId : String){
                UserGetInfoApi(_uO("clientId" to clientId)).then(fun(res : UTSJSONObject?){
                    login.setLoginStep(0)
                    var userinfo = JSON.parse<UserInfo>(JSON.stringify(res!!["userData"]))
                    if(userinfo != null){
                        this.state.userInfo = userinfo
                        setStorageSync("userInfo",JSON.stringify(this.state.userInfo))
                    }
                    var userLatetInfo = JSON.parse<UserLatestInfo>(JSON.stringify(res["userLatestInfo"]))
                    if(userLatetInfo != null)
                    userdynamic.init(userLatetInfo)
                    var chatIndexUnReadyMessageInfo = JSON.parse<ChatIndexUnReadyMessageInfo>(JSON.stringify(res["chatIndexUnReadyMessageInfo"]))
                    if(chatIndexUnReadyMessageInfo != null)
                    chatIndex.setUnReadyMessageInfo(chatIndexUnReadyMessageInfo.unReadyMessageList,chatIndexUnReadyMessageInfo.unReadyMessageCount)
                    this.state.isLogin = true
                    resolve(true)
                }, fun(){
                    login.setLoginStep(0)
                    resolve(false)
                })
            })
        })
    }
    fun loginOut() : UTSPromise<Boolean> {
        return UTSPromise<Boolean>({ resolve, reject ->
            login.setLoginStep(4)
            LoginOutApi().then(fun(){
                this.clearCurrentSession()
                login.setLoginStep(0)
                indexPage.setShowClickInTip(true)
                resolve(true)
            }, fun(){
                reject(false)
                 login.setLoginStep(0)
            })
        })
    }
    fun clearCurrentSession(){
        /** 清除一些登录数据 */
        removeStorageSync("token")
        removeStorageSync("userInfo")
        this.state.isLogin = false
        this.state.userInfo.id = -1
        // the first-login prompt belongs to the session: a later sign-in raises it anew
        this.state.improvePersonalInfoIsShow = false
    }
    /**
   * 是否正在获取最新的个人信息锁
   */
    var isInGetGetLatestUserInfo : Boolean = false

    fun getLatestUserInfo(){
        //如果正在获取数据直接返回
        if(this.isInGetGetLatestUserInfo)return
        this.isInGetGetLatestUserInfo = true
        setTimeout(fun(){
            this.isInGetGetLatestUserInfo = false
        },3000)
        UserGetLatestUserInfoApi().then(fun(res : UTSJSONObject){
            this.state.userInfo.userName = res["userName"] as String
            this.state.userInfo.faceUrl = res["faceUrl"] as String
            this.state.userInfo.sign = res["sign"] as String
            this.state.userInfo.userLevel = res["userLevel"] as Number
            setStorageSync("userInfo",JSON.stringify(this.state.userInfo))
        }, fun(){

        })
    }


    fun showImprovePersonalInfo(kVal : Boolean){
        this.state.improvePersonalInfoIsShow = kVal
    }
    fun improvePersonalInfo(userName : String,birthday : String,gender : String){
        UserImprovePersonalInfoApi(_uO("id" to this.state.userInfo.id, "userName" to userName,"birthday" to birthday,"gender" to gender)).then(fun(){
        this.state.improvePersonalInfoIsShow = false
        this.state.userInfo.userName = userName
        this.state.userInfo.gender = gender
        this.state.userInfo.birthday = birthday
        setStorageSync("userInfo",JSON.stringify(this.state.userInfo))
        showToast(ShowToastOptions(
            title="提交成功",
            icon="none"
        ))
        }, fun(){

        })
    }
}
