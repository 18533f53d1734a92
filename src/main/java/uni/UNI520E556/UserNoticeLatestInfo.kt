/*
 * Holds the newest notice title and the unread notice count, both marked @JsonNotNull, and can
 * produce a reactive wrapper over itself.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户通知最新信息
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UserNoticeLatestInfo(
    /**
     * 最新通知标题
     */
    @JsonNotNull
    open var latestNoticeTitle: String,
    /**
     * 未读通知数量
     */
    @JsonNotNull
    open var unReadNoticeCount: Number
) : UTSReactiveObject() {
    /**
     * Wraps this very instance, so the wrapper's reads and writes act on these fields; the three
     * flags are passed through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserNoticeLatestInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
