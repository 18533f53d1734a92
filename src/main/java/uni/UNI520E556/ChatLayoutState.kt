package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatLayoutState(
	@JsonNotNull
	open var cannotSendMessage: Boolean = false,
	@JsonNotNull
	open var currentType: Number,
	@JsonNotNull
	open var realHeight: Number,
	@JsonNotNull
	open var flagScrollBottom: Boolean = false
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ChatLayoutStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
