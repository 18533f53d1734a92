package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Whether the user of the open conversation is on the logged-in user's blacklist.
 */
open class ChatReceiveMessageState(
    @JsonNotNull
    open var isBlackUser: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatReceiveMessageStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
