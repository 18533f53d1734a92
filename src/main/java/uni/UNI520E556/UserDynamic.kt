package uni.UNI520E556

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus

class UserDynamic {
    var state : UserDynamicState

    init{
        this.state = reactive<UserDynamicState>(
            UserDynamicState(
                followUserPageIsInit = false,
                followUserList = UTSArray<FollowUserListItem>(),
                relationCountInfo = UserRelationCountInfo(
                    followCount = 0,
                    fansCount = 0,
                    friendsCount = 0
                ),
                followUserUnReadArticleCount = 0,
                userNewFansLatestInfo = UserNewFansLatestInfo(
                    newFansCount = 0,
                    latestFanUserName = ""
                ),
                userTrendLatestInfo = UserTrendLatestInfo(
                    latestTrend = "",
                    unReadTrendCount = 0
                ),
                userNoticeLatestInfo = UserNoticeLatestInfo(
                    latestNoticeTitle = "",
                    unReadNoticeCount = 0
                )
            )
        )
    }

    fun  init(initInfo : UserLatestInfo){
        this.state.relationCountInfo = initInfo.userRelationCountInfo
        this.state.followUserUnReadArticleCount = initInfo.followUserUnReadArticleCount
        this.state.userNewFansLatestInfo = initInfo.userNewFansLatestInfo
        this.state.userTrendLatestInfo = initInfo.userTrendLatestInfo
        this.state.userNoticeLatestInfo = initInfo.userNoticeLatestInfo
    }

    fun  getRelationsCount(){
        this.state.followUserPageIsInit
        UserRelationGetRelationsCountApi().then(fun(res : UTSJSONObject){
            var userRelationCountInfo = JSON.parse<UserRelationCountInfo>(JSON.stringify(res));
            if(userRelationCountInfo != null){
                this.state.relationCountInfo = userRelationCountInfo
            }
        }, fun(){

        })
    }
    fun  getFolowUserList(){
        UserRelationGetFollowUserListApi(object : UTSJSONObject() {
                        var pageNum : Number = 1
                        var pageSize : Number = 30
            }).then(fun(res : UTSJSONObject){
                var list = JSON.parse<UTSArray<FollowUserListItem>>(JSON.stringify(res["list"]));
                if(list != null){
                    this.state.followUserList = list
                }
                this.state.followUserPageIsInit = true
            })
    }
    var  userDynamicUnReadMessageCount : ComputedRef<Number> = computed<Number>( fun() : Number {
           return this.state.followUserUnReadArticleCount + this.state.userNewFansLatestInfo.newFansCount + this.state.userTrendLatestInfo.unReadTrendCount + this.state.userNoticeLatestInfo.unReadNoticeCount;
    }
    );
    fun setUnReadNoticeCount(unReadNoticeCount : Number){
        this.state.userNoticeLatestInfo.unReadNoticeCount = unReadNoticeCount
    }
    fun setNewFansCount(newFansCount : Number){
        this.state.userNewFansLatestInfo.newFansCount = newFansCount
    }
    fun setUnReadTrendCount(unReadTrendCount : Number){
        this.state.userTrendLatestInfo.unReadTrendCount = unReadTrendCount
    }
}
