package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChatIndexUnReadyMessageInfo(
	@JsonNotNull
	open var unReadyMessageList: UTSArray<ChatIndexMessageItem>,
	@JsonNotNull
	open var unReadyMessageCount: Number
) : UTSObject()
