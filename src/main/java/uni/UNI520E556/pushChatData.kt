/*
 * Holds four required fields as a plain UTSObject, without the reactive wrapper the other classes
 * here use. Its only constructor sets every field.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class pushChatData : UTSObject {
    @JsonNotNull
    var userId: Number

    @JsonNotNull
    var faceUrl: String

    @JsonNotNull
    var nickname: String

    @JsonNotNull
    var receiveUserId: Number

    constructor(userId: Number, faceUrl: String, nickname: String, receiveUserId: Number) : super() {
        this.userId = userId
        this.faceUrl = faceUrl
        this.nickname = nickname
        this.receiveUserId = receiveUserId
    }
}
