package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlin.Unit
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeSqlite.DatabaseOptions
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.executeSql
import uts.sdk.modules.limeSqlite.isOpenDatabase
import uts.sdk.modules.limeSqlite.openDatabase
import uts.sdk.modules.limeSqlite.selectSql

val runBlock1: Unit = Unit

fun createHomeCountData(): HomeCountData {
    return HomeCountData(0, 0, 0, 0, 0)
}

fun creatDefaultFollowUserItem(): HomeFollowUserItem {
    return HomeFollowUserItem(0, "", "", "")
}

fun createDefaultUserNoticeListItem(): UserNoticeListItem {
    // The -1 in the fourth field distinguishes a default item from one filled from data, where
    // that field would hold a real value of 0 or more.
    return UserNoticeListItem(0, 0, false, -1, "", "", 0, "", false, "")
}

fun createDefaultUserTrendListItem(): UserTrendListItem {
    return UserTrendListItem(1, 1, "", "", UTSArray(), UTSArray(), UTSArray(), "", 0)
}

fun createDefaultMyCommentType(): MyCommentType {
    return MyCommentType(1, "", "", "", "", 0, 0, "", false, -1, "", "", "", "", "", "")
}

fun createDefaultMyReportListItem(): MyReportListItem {
    return MyReportListItem(0, 0, 0, "", null, null, "", 0, false, "", "")
}

/**
 * Throws a cast exception if any key is missing or holds the wrong type, for example a null
 * targetFaceUrl; the final field is always set to 0 rather than read from obj.
 */
fun converseObjectToChatIndexMessageItem(obj: UTSJSONObject): ChatIndexMessageItem {
    return ChatIndexMessageItem(obj.get("targetUserId") as Number, obj.get("targetUserName") as String, obj.get("targetFaceUrl") as String, obj.get("type") as Number, obj.get("content") as String, obj.get("status") as Number, obj.get("createTime") as Number, 0)
}

/**
 * Has no primary key or unique constraint, so keeping one row per targetUserId depends on the SQL
 * callers run against it.
 */
val createChatHeadSql: String =
    "CREATE TABLE IF NOT EXISTS ChatHead (" + "`targetUserId` longlong, " + "`targetUserName` TEXT, " + "`targetFaceUrl` TEXT, " + "`content` TEXT, " + "`type` NUMBER, " + "`status` NUMBER, " + "`createTime` longlong " + ")"
val createChatUserInfoSql: String =
    "CREATE TABLE IF NOT EXISTS ChatUserInfo (" + "`targetUserId` longlong, " + "`targetUserName` TEXT, " + " `type` NUMBER, " + "`content` TEXT, " + "`localVideo` TEXT, " + "`status` NUMBER, " + "`errorMessage` TEXT, " + "`createTime` longlong " + ")"
/**
 * searchDateTime is an integer column, so ordering by it sorts numerically rather than as text.
 */
val createSysSearchHistorySql: String =
    "CREATE TABLE IF NOT EXISTS SysSearchHistory (" + "`userId` TEXT, " + "`type` number, " + "`searchName` TEXT, " + "`searchDateTime` integer " + ")"
val createTestSql: String =
    "CREATE TABLE IF NOT EXISTS Test (" + "`testName` TEXT" + ")"
/**
 * id autoincrements, so rows keep their insertion order and ids are never reused after deletes;
 * sId and createTime use longlong to hold values wider than 32 bits.
 */
val createHisChatHistrySql: String =
    "CREATE TABLE IF NOT EXISTS HisChatHistory (" + "`id` INTEGER PRIMARY KEY AUTOINCREMENT, " + "`sId` longlong, " + "`isSelf` NUMBER, " + "`type` NUMBER, " + "`content` TEXT, " + "`localVideo` TEXT, " + "`status` NUMBER, " + "`errorMessage` TEXT, " + "`createTime` longlong " + ")"

fun craeteDefaultHomeNoticeItem(): HomeNoticeItem {
    return HomeNoticeItem(1, 1, "", "", "", 1, 1)
}
fun createDefaultLocationItem(): LocationItem {
    return LocationItem(0, "", "", "")
}
fun createEmptyAdvertiseItem(): AdvertiseItem {
    // The -1 first field marks this as an empty placeholder; 111 and 12 are fixed defaults carried
    // into every empty item.
    return AdvertiseItem(-1, "", 111, 12)
}
fun createDefaultChatIndexMessageItem(): ChatIndexMessageItem {
    return ChatIndexMessageItem(0, "", "", 1, "", 0, 0, 0)
}
fun createDefaultUser(): UserInfo {
    // The -1 first field marks a user that has not been loaded; code that checks for a real user
    // can test for it.
    return UserInfo(-1, "", "", "", "", "", "", false, false, false, false, 0, 0, UTSArray<GlobalEnumItem>(), false, false, 0, 0, 0, 0, 0, "")
}
fun createDefaultPopMenuItemList(): UTSArray<popMenuItem> {
    // Returns a one-element list holding a blank item, not an empty list, so callers that read the
    // first element always find one.
    return _uA(popMenuItem("", "", false))
}
fun createDefaultCommonToolItemType(): commonToolItemType {
    return commonToolItemType("", "", "")
}
fun createDefaultPopeMenuSelectOptionItemList(): UTSArray<popMenuSlectOptionItem> {
    // Also a one-element list with a blank entry rather than an empty list.
    return _uA(popMenuSlectOptionItem("", ""))
}
fun createDefaultReleaseUserType(): ReleaseUserType {
    return ReleaseUserType(0, "", "", 1, "")
}
fun createDefaultArticleListType(): ArticleListArticleType {
    return ArticleListArticleType(0, "", "", 0, 0, 0, false, "", "", false, "", "")
}
fun createDefaultArticleListItemType(): ArticleListItemType {
    // Builds fresh nested defaults on each call, so two returned items never share the same inner
    // objects.
    return ArticleListItemType(createDefaultReleaseUserType(), createDefaultArticleListType())
}

fun createDefaultHomeArticleItem(): homeArticleItem {
    return homeArticleItem(2, "", "", "", 1, 1, "")
}

fun createDefaultIntergralDetail(): IntegralDetail {
    return IntegralDetail(0, false, "", false, false, UTSArray<String>(), UTSArray<String>(), false, false, false, false, false, false, "")
}

fun createDefaultRuleItem(): RuleItem {
    return RuleItem("", "")
}

fun CreateDefaultIntegralItem(): IntegralItem {
    return IntegralItem(1, 1, 1, "", 1, "", "")
}

fun createDefaultIntegralGoodsItem(): IntegralGoodsItme {
    return IntegralGoodsItme(0, "", "", 0, 0)
}

fun createDefaultIntegralExchangeItem(): IntegralExchangeItem {
    return IntegralExchangeItem(0, "", 0, 0, "", "", "")
}

fun createDefaultTraceItem(): MyTraceItem {
    return MyTraceItem("", 0, "", "", "", "", 0, "", 0, false)
}

fun createDefaultArticleDraftItem(): ArticleDraftItem {
    return ArticleDraftItem(0, 0, 0, "", "", "", false, "")
}

fun createDefaultReedbackListItem(): FeedbackListItem {
    return FeedbackListItem(0, "", false, "")
}

fun createUserRelationListItem(): UserRelationListItem {
    return UserRelationListItem(0, false, false, false, "", "", false, false, "")
}

fun createUserGrowUpListItem(): UserGrowUpListItem {
    return UserGrowUpListItem(0, 0, 0, "")
}

fun createDefaultPublishAuthUser(): publishAuthUser {
    return publishAuthUser(0, "", "", "", 0, 1, "", "", "", "", false)
}

fun createDefaultArticleDetail(): ArticleDetail {
    return ArticleDetail(0, 0, 0, "", "", "", "", 0, 0, false, 0, false, "", false, 0, "", false, false)
}

fun createSubCommentItem(): ArticleSubCommentItem {
    return ArticleSubCommentItem(1, 1, 1, 1, false, "", false, "", 1, 0, "", "", "", "", false, false, "", "", 0, 0, 0, 0, "")
}

fun createArticleRootCommentItem(): ArticleRootCommentLItem {
    return ArticleRootCommentLItem(1, 1, 1, 1, false, "", false, "", 1, 0, "", "", "", "", false, false, "", "", 0, 0, false, false, 1, UTSArray<ArticleSubCommentItem>(), false)
}

fun createDefaultMessageFixedItem(): messageFixedItem {
    return messageFixedItem("", "", "", "", 0, "")
}

fun createDefaultFollowUserListItem(): FollowUserListItem {
    return FollowUserListItem(0, false, "", "")
}

fun createDefaultMachineUserItem(): MachineUserItem {
    return MachineUserItem(0, "", "", "")
}

fun createDefaultChatHistoryMessageitem(): ChatHistoryMessageItem {
    return ChatHistoryMessageItem(1, 1, false, 1, "", "", 1, "", 0)
}

fun createHomeCannotSeeDat(): HomeCannotSeeData {
    return HomeCannotSeeData(0, "", false, "", "")
}

fun createDefaultHomeUserData(): HomeUserData {
    return HomeUserData(0, "", "", 0, UTSArray(), 0, "", "", "", "", "", "")
}

fun createDefaultHomeRelation(): HomeRelation {
    return HomeRelation(0, 0, false, false, 0)
}

fun createDefaultHomePrivacyInfo(): HomePrivacyInfo {
    return HomePrivacyInfo(false, false, false, false)
}

/**
 * Expects one HisChatHistory row; isSelf is stored as a NUMBER column, so it becomes true only
 * when the value equals 1, and 0 or any other number gives false.
 */
fun converseObjectToHistoryMessageItem(obj: UTSJSONObject): ChatHistoryMessageItem {
    return ChatHistoryMessageItem(obj.get("id") as Number, obj.get("sId") as Number, numberEquals(obj.get("isSelf"), 1), obj.get("type") as Number, obj.get("content") as String, obj.get("localVideo") as String, obj.get("status") as Number, obj.get("errorMessage") as String, obj.get("createTime") as Number)
}

// Resolves true when the "db" database is open; if it is not, opens it and creates the tables first.
fun checkDatabaseIsOpen(): UTSPromise<Boolean> {
    // Never rejects: every path either resolves or leaves the promise pending, so callers only
    // branch on the Boolean and a .catch never fires.
    return UTSPromise(fun(resolve, reject){
        // An already-open "db" skips table creation entirely; the CREATE statements only run on
        // the call that actually opens the database.
        isOpenDatabase(DatabaseOptions("db", success = fun(res: SQLiteSuccess) {
            resolve(true);
        }
        , fail = fun(err: SqliteFail) {
                openDatabase(DatabaseOptions("db", success = fun(res: SQLiteSuccess) {
                    // All five CREATE TABLE statements go in one batch; each uses IF NOT EXISTS,
                    // so reopening a database that already has the tables leaves them and their
                    // rows unchanged.
                    executeSql(SqlOperationOptions("db", _uA(createChatHeadSql, createHisChatHistrySql, createChatUserInfoSql, createSysSearchHistorySql, createTestSql), success = fun(res: SQLiteSuccess) {
                        resolve(true);
                    }
                    , fail = fun(err: SqliteFail) {
                            console.log(err);
                            showToast(ShowToastOptions(title = "初始化数据库失败,请联系管理员", icon = "none"));
                        }
                    ));
                }
                , fail = fun(err: SqliteFail) {
                        console.log(err);
                        showToast(ShowToastOptions(title = "初始化数据库失败,请联系管理员", icon = "none"));
                        // Resolving false here makes execOneSql and selectList take their "not
                        // open" branch instead of running SQL against a closed database.
                        resolve(false);
                    }
                ));
            }
        ));
    });
}
/**
 * Resolves true only when the statement ran; a closed database or a failed statement both give
 * false, and the purpose text only appears in the log.
 */
fun execOneSql(sql: String, purpose: String): UTSPromise<Boolean> {
    return UTSPromise(fun(resolve, reject){
        checkDatabaseIsOpen().then(fun(isOpen: Boolean){
            if (isOpen) {
                executeSql(SqlOperationOptions("db", _uA(sql), success = fun(res: SQLiteSuccess) {
                    resolve(true);
                }
                , fail = fun(err: SqliteFail) {
                        // The toast reads as an initialisation failure even though this branch is
                        // a failed statement on an already-open database.
                        showToast(ShowToastOptions(title = "初始化数据库失败,请联系管理员", icon = "none"));
                        console.log("执行-" + purpose + "-出错,sql:" + sql + "  --- 原因:", err);
                        resolve(false);
                    }
                ));
            }
            else {
                resolve(false);
            }
        }
        );
    });
}
/**
 * Failure and a closed database both resolve an empty array, so callers cannot tell "no rows" from
 * "query failed" by the result alone.
 */
fun selectList(sql: String, purpose: String): UTSPromise<UTSArray<UTSJSONObject>> {
    return UTSPromise(fun(resolve, reject){
        checkDatabaseIsOpen().then(fun(isOpen: Boolean){
            if (isOpen) {
                selectSql(SqlOperationOptions("db", _uA(sql), success = fun(res: SQLiteSuccess){
                    // Rows come back as UTSJSONObject values keyed by column name, which is the
                    // shape the converse functions below read from.
                    resolve(res.result);
                }
                , fail = fun(err: SqliteFail) {
                        showToast(ShowToastOptions(title = "数据库执行失败,请联系管理员", icon = "none"));
                        console.log("执行sql出错:" + purpose + ",原因:", err, sql);
                        resolve(UTSArray<UTSJSONObject>());
                    }
                ));
            }
            else {
                resolve(UTSArray<UTSJSONObject>());
            }
        }
        );
    });
}
