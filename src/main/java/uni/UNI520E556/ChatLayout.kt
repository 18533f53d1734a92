package uni.UNI520E556

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus

open class ChatLayout {
	open var state: ChatLayoutState = reactive(ChatLayoutState(
		cannotSendMessage = false,
		currentType = 1,
		realHeight = 0,
		flagScrollBottom = false
	))
	open var bottom: Number = getSystemInfo().state.bottom
	open var keyboardHeight: ComputedRef<Number> = computed(fun(): Number {
		if (this.state.realHeight > 0) {
			return this.state.realHeight
		} else {
			val defaultValue: Any = getStorageSync("keyboardHeight")
			return if (UTSAndroid.`typeof`(defaultValue) == "number") {
				defaultValue as Number
			} else {
				300
			}
		}
	})
	open var chatBtmContainBottom: ComputedRef<Number> = computed(fun(): Number {
		if (numberEquals(this.state.currentType, 1)) {
			return this.bottom
		} else if (numberEquals(this.state.currentType, 2)) {
			return this.keyboardHeight.value
		} else if (numberEquals(this.state.currentType, 3)) {
			return 300
		} else if (numberEquals(this.state.currentType, 4)) {
			return 100 + this.bottom
		} else {
			return this.bottom
		}
	})
	open var chatListPaddingBottom: ComputedRef<Number> = computed(fun(): Number {
		if (this.state.cannotSendMessage) {
			return 25
		}
		var gestureBtmHeight = 44
		if (numberEquals(this.state.currentType, 1)) {
			return gestureBtmHeight
		} else if (numberEquals(this.state.currentType, 2)) {
			return this.keyboardHeight.value + gestureBtmHeight
		} else if (numberEquals(this.state.currentType, 3)) {
			return gestureBtmHeight
		} else if (numberEquals(this.state.currentType, 4)) {
			return gestureBtmHeight + this.bottom
		} else {
			return gestureBtmHeight
		}
	})
	open fun setCurrentype (index: Number) {
			this.state.currentType = index
	}
	open fun setKeyboardHeight (height: Number) {
		if (height > 0) {
			this.state.realHeight = height
			setStorageSync("keyboardHeight", height)
		}
	}
	open fun scrollToBottom () {
		this.state.flagScrollBottom = !this.state.flagScrollBottom
	}
}
