package uni.UNI520E556

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeSqlite.SQLiteSuccess
import uts.sdk.modules.limeSqlite.SqlOperationOptions
import uts.sdk.modules.limeSqlite.SqliteFail
import uts.sdk.modules.limeSqlite.selectSql

//转义sql字符串字面量中的单引号
private fun escapeSqlString(value: String): String {
    // Doubling each single quote keeps the text inside the SQL literal. For example, O'Neil
    // becomes O''Neil, which SQLite stores back as O'Neil.
    return value.replace("'", "''")
}

//执行某条sql，并且获取这条数据的Id，然后使用该id执行另一条查询语句
fun execAndSelectOne(execSql: String, selectOneSql: String, purpose: String): UTSPromise<UTSJSONObject?> {
    return UTSPromise<UTSJSONObject?> { resolve, reject ->
        checkDatabaseIsOpen().then(fun(given: Boolean){
            if (!given) {
                // If the database is not open, the result is null and neither statement runs.
                resolve(null)
            } else {
                execOneSql(execSql, purpose).then(fun(value: Boolean){
                    if (!value) {
                        // If the exec step reports false, the select is skipped.
                        resolve(null)
                    } else {
                        selectOne(selectOneSql, purpose).then(fun(result: UTSJSONObject?){
                            resolve(result)
                        })
                    }
                })
            }
        })
    }
}

//执行某条sql，然后执行另一条查询语句获取多条数据
fun execAndSelectList(execSql: String, selectListSql: String, purpose: String): UTSPromise<UTSArray<UTSJSONObject>> {
    return UTSPromise<UTSArray<UTSJSONObject>> { resolve, reject ->
        execOneSql(execSql, purpose).then(fun(){
            selectList(selectListSql, purpose).then(fun(array: UTSArray<UTSJSONObject>){
                resolve(array)
            })
        }, fun(){
            // If the exec step rejects, the result is an empty list and the select is never run.
            resolve(UTSArray())
        })
    }
}

//查询单条信息
fun selectOne(sql: String, purpose: String): UTSPromise<UTSJSONObject?> {
    return UTSPromise<UTSJSONObject?> { resolve, reject ->
        checkDatabaseIsOpen().then(fun(isOpen: Boolean){
            if (!isOpen) {
                resolve(null)
            } else {
                selectSql(SqlOperationOptions("db", _uA(sql), fun(success: SQLiteSuccess){
                    // Only the first row is returned, and an empty result gives null.
                    if (success.result.length > 0) {
                        resolve(success.result[0])
                    } else {
                        resolve(null)
                    }
                }
				, fun(fail: SqliteFail){
                    showToast(ShowToastOptions(title = "数据库查询失败,请联系管理员", icon = "none"))
                    console.log("执行sql出错:${purpose},原因:", fail)
                    // A failed query resolves null instead of rejecting. Callers therefore cannot
                    // tell "no row" from "query error"; only the toast and the log show the
                    // failure.
                    resolve(null)
                }))
            }
        })
    }
}

//查询一个数值
fun selectCount(sql: String, purpose: String): UTSPromise<Number> {
    return UTSPromise<Number> { resolve, reject ->
        selectList(sql, purpose).then(fun(array: UTSArray<UTSJSONObject>){
            // Any result other than exactly one row gives 0.
            if (numberEquals(array.length, 1)) {
                // The count is read from a column that must be aliased "count". If that column is
                // missing or null, the result is 0.
                resolve(array[0].getNumber("count") ?: 0)
            } else {
                resolve(0)
            }
        })
    }
}

//获取指定用户的置顶用户列表
fun DBChatHeadGetList(userId: Number): UTSPromise<UTSArray<ChatIndexMessageItem>> {
    // The inner MAX(id) groups rows by the other party, whichever side sent them, which leaves one
    // latest message per conversation. The LEFT JOIN keeps pinned users who have no history yet,
    // so they get type -1, content '' and createTime 0, and the DESC order puts them last.
    val sql = "\n" +
        "\t\t\tSELECT  chh.userId, cu.userName,cu.faceurl,IFNULL(ch.type, -1) AS type,IFNULL(ch.content, '') AS content,IFNULL(ch.createTime, 0) AS createTime\n" +
        "\t\t\tFROM chat_head chh\n" +
        "\t\t\tLEFT JOIN chat_user_info cu ON chh.targetUserId = cu.userId\n" +
        "\t\t\t\n" +
        "\t\t\tLEFT JOIN (\n" +
        "\t\t\t    SELECT userId,targetUserId,type,content,createTime FROM chat_history" +
        "   " + "WHERE id IN (\n" +
        "\t\t\t        SELECT MAX(id)  FROM chat_history WHERE (userId = ${userId.toString(10)} OR targetUserId = ${userId.toString(10)})\n" +
        "\t\t\t        GROUP BY\n" +
        "\t\t\t            CASE\n" +
        "\t\t\t                WHEN userId = ${userId.toString(10)} THEN targetUserId\n" +
        "\t\t\t                ELSE userId\n" +
        "\t\t\t            END\n" +
        "\t\t\t    )\n" +
        "\t\t\t) ch\n" +
        "\t\t\tON (\n" +
        "\t\t\t    (ch.userId = ${userId.toString(10)} AND ch.targetUserId = chh.targetUserId) " +
        " " + "OR (ch.targetUserId = ${userId.toString(10)} AND ch.userId = chh.targetUserId)\n" +
        "\t\t\t)\n" +
        "\t\t\tWHERE chh.userId = ${userId.toString(10)} " +
        " " + "AND chh.isValid = true ORDER BY createTime DESC"
    return UTSPromise<UTSArray<ChatIndexMessageItem>> { resolve, reject ->
        selectList(sql, "获取指定用户的置顶用户列表").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatIndexMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    val item = array[i]
                    resultList.push(
                        ChatIndexMessageItem(item["userId"] as Number, item["userName"] as String, item["faceurl"] as String, item["type"] as Number, item["content"] as String, -1, item["createTime"] as Number, -1)
                    )
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//获取与指定用户之间的最后一条聊天记录
fun DbChatGetSpecialUserLastMessage(userId: Number, targetUserId: Number): UTSPromise<ChatIndexMessageItem?> {
    val sql = "\t" +
        "SELECT\th.targetUserId,u.userName targetUserName,u.faceurl targetFaceUrl,h.type,h.status,\n" +
        "\t\t\t\t\t\th.content,\n" +
        "\t\t\t\t\t\th.createTime\n" +
        "\t\t\t\t\t\tfrom chat_history h \n" +
        "\t\t\t\t\t\tLEFT JOIN chat_user_info u on h.targetUserId = u.userId\n" +
        "\t\t\t\t\t\twhere (h.userId = ${userId.toString(10)} and h.targetUserId = ${targetUserId.toString(10)} or h.userId = ${targetUserId.toString(10)} and h.targetUserId = ${userId.toString(10)})\n" +
        "\t\t\t\t\t\tORDER BY h.id desc limit 1"
    return UTSPromise<ChatIndexMessageItem?> { resolve, reject ->
        selectList(sql, "获取指定用户的最后一条聊天记录").then(fun(array: UTSArray<UTSJSONObject>){
            // No message with this user gives null.
            if (numberEquals(array.length, 0)) {
                resolve(null)
            } else {
                val item = array[0]
                resolve(converseObjectToChatIndexMessageItem(item))
            }
        })
    }
}

//获取首页聊天列表中与每个对方的最后一条聊天记录
fun DbChatIndexAllHistoryList(userId: Number): UTSPromise<UTSArray<ChatIndexMessageItem>> {
    val sql = "\t" +
        "SELECT\th.targetUserId,u.userName targetUserName,u.faceurl targetFaceUrl,h.type,h.status,\n" +
        "\t\t\t\t\t\th.content,\n" +
        "\t\t\t\t\t\th.createTime\n" +
        "\t\t\t\t\t\tfrom chat_history h \n" +
        "\t\t\t\t\t\tLEFT JOIN chat_user_info u on h.targetUserId = u.userId\n" +
        "\t\t\t\t\t\twhere h.id in (\n" +
        "\t\t\t\t\t\t\tSELECT max(id) from chat_history WHERE userId = ${userId.toString(10)} group by targetUserId\n" +
        "\t\t\t\t\t\t)\n" +
        "\t\t\t\t\t\tORDER BY h.id desc"
    return UTSPromise<UTSArray<ChatIndexMessageItem>> { resolve, reject ->
        selectList(sql, "获取指定用户的首页聊天记录").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatIndexMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    resultList.push(converseObjectToChatIndexMessageItem(array[i]))
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//获取userId与其它指定用户的所有聊天记录
fun DBGetHistoryMessageList(userId: Number, targetUserId: Number): UTSPromise<UTSArray<ChatHistoryMessageItem>> {
    // Only rows with this exact userId and targetUserId direction are returned, oldest first by
    // createTime.
    val sql = "SELECT id,sId,isSelf,type,content,thumbnail,localVideo,status,errorMessage,createTime from chat_history WHERE userId = ${userId.toString(10)} and targetUserId = ${targetUserId.toString(10)} order by createTime asc"
    return UTSPromise<UTSArray<ChatHistoryMessageItem>> { resolve, reject ->
        selectList(sql, "获取userId与其它指定用户的所有聊天记录").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatHistoryMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    resultList.push(converseObjectToHistoryMessageItem(array[i]))
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//添加自己发送的信息
fun DBAddSelfMessage(userId: Number, targetUserId: Number, type: Number, content: String, localVideo: String): UTSPromise<ChatHistoryMessageItem?> {
    val insertSql = "INSERT INTO \tchat_history(sId,isSelf,userId,targetUserId,type,content,localVideo,status,createTime)\n" +
        "\t\t\t\t\tVALUES(-1,1,${userId.toString(10)},${targetUserId.toString(10)},${type.toString(10)},'${escapeSqlString(content)}','${escapeSqlString(localVideo)}',1,STRFTIME('%s',datetime('now')))"
    // last_insert_rowid() reads the id of the newest insert on the same connection. It only refers
    // to the message just added because execAndSelectOne runs this query after the insert has
    // resolved.
    val lastRowSql = "select id,sId,isSelf,type,content,thumbnail,localVideo,status,errorMessage,createTime from chat_history where id = last_insert_rowid()"
    return UTSPromise<ChatHistoryMessageItem?> { resolve, reject ->
        execAndSelectOne(insertSql, lastRowSql, "发送消息后将消息添加到本地数据库中并返回该消息").then(fun(result: UTSJSONObject?){
            // A null result means the insert or the follow-up select did not produce a row.
            if (result == null) {
                resolve(null)
            } else {
                resolve(converseObjectToHistoryMessageItem(result))
            }
        })
    }
}

//添加对方发送的信息
fun DBAddReceiveMsg(userId: Number, targetUserId: Number, messageList: UTSArray<ChatUnreadMessageListItem>): UTSPromise<UTSArray<ChatHistoryMessageItem>> {
    return UTSPromise<UTSArray<ChatHistoryMessageItem>> { resolve, reject ->
        val insertSqlArray = UTSArray<String>()
        val sIds = UTSArray<Number>()
        run {
            var i: Number = 0
            while(i < messageList.length){
                val errorInfo = messageList[i]
                // Received messages are stored with isSelf = 0, and the server id is kept in sId.
                // createTime is written as a quoted literal, not as a number.
                insertSqlArray.push("(0,${errorInfo.id.toString(10)},${userId.toString(10)},${targetUserId.toString(10)},${errorInfo.type.toString(10)},'${escapeSqlString(errorInfo.content)}','${errorInfo.createTime.toString(10)}')")
                sIds.push(errorInfo.id)
                i++
            }
        }
        val insertSql = "INSERT INTO chat_history(isSelf,sId,userId,targetUserId,type,content,createTime) values ${insertSqlArray.join(",")}"
        // The rows are found again by server id, so the result order follows sId and not the order
        // of messageList.
        val getMsgSql = "select id,sId,isSelf,type,content,thumbnail,localVideo,status,errorMessage,createTime from chat_history where sId in (${sIds.join(",")}) order by sId asc"
        execAndSelectList(insertSql, getMsgSql, "添加对方的消息").then(fun(array: UTSArray<UTSJSONObject>){
            val resultList = UTSArray<ChatHistoryMessageItem>()
            run {
                var i: Number = 0
                while(i < array.length){
                    resultList.push(converseObjectToHistoryMessageItem(array[i]))
                    i++
                }
            }
            resolve(resultList)
        })
    }
}

//发送成功后重置消息的sId
fun DBUpdateMessageIsSendSuccess(cId: Number, sId: Number, createTime: Number, content: String): UTSPromise<Boolean> {
    // If content is empty, the stored content is left unchanged and only the status, sId and time
    // are updated.
    val sql = if (content.length > 0) {
        "UPDATE chat_history set status = 3,sId = ${sId.toString(10)},content = '${escapeSqlString(content)}',createTime = '${createTime.toString(10)}' where id = ${cId.toString(10)}"
    } else {
        "UPDATE chat_history set status = 3,sId = ${sId.toString(10)},createTime = '${createTime.toString(10)}' where id = ${cId.toString(10)}"
    }
    // Status 3 marks a message as sent. Inserts start at 1, and failures use 2.
    return execOneSql(sql, "发送成功后重置消息为已发送成功")
}

//发送失败后将消息标记为发送失败并记录原因
fun DBUpdateMessageIsSendError(id: Number, errorMessage: String): UTSPromise<Boolean> {
    // Status 2 marks a failed send, and the reason is stored in errorMessage.
    return execOneSql("UPDATE chat_history set status = 2,errorMessage = '${escapeSqlString(errorMessage)}' where id = ${id.toString(10)}", "发送失败后重置消息为已发送失败")
}

//删除本地数据库指定sId集合的消息
fun DBDeleteSpecialSidsMessage(sIds: UTSArray<Number>): UTSPromise<Boolean> {
    return execOneSql("DELETE from chat_history where sId in (${sIds.join(",")})", "删除本地数据库指定sId集合的消息")
}

//删除本地数据库指定id的消息
fun DBDeleteSpecialIdMessage(id: Number): UTSPromise<Boolean> {
    return execOneSql("DELETE from chat_history where id = ${id.toString(10)}", "删除本地数据库指定id的消息")
}
