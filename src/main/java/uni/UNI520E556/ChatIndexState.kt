package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

open class ChatIndexState(
	@JsonNotNull
	open var userId: Number,
	@JsonNotNull
	open var targetUserId: Number,
	@JsonNotNull
	open var headUserList: UTSArray<ChatIndexMessageItem>,
	@JsonNotNull
	open var lastChatList: UTSArray<ChatIndexMessageItem>,
	@JsonNotNull
	open var lastChatDetail: Map<Number, ChatIndexMessageItem>,
	@JsonNotNull
	open var unReadyMessageCount: Number,
	@JsonNotNull
	open var unReadyMessageList: UTSArray<ChatIndexMessageItem>
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ChatIndexStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
