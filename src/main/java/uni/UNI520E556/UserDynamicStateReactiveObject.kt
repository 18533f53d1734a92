/*
 * Wraps a UserDynamicState so that every property read and write goes through the reactive
 * runtime. Each getter hands the raw value, the key and the readonly and shallow flags to _tRG and
 * returns what it gives back. Each setter first asks __v_canSet, then swaps the value on the raw
 * object and reports the old and new values to _tRS. The wrapper keeps no field values of its own:
 * the state lives in __v_raw, which wrappers made by __v_clone can share.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values copied into the base constructor are passed to fill its required parameters; the
 * overriding accessors below read and write __v_raw instead.
 */
class UserDynamicStateReactiveObject(
    __v_raw: UserDynamicState,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) :

    UserDynamicState(
        followUserPageIsInit = __v_raw.followUserPageIsInit,
        followUserList = __v_raw.followUserList,
        relationCountInfo = __v_raw.relationCountInfo,
        followUserUnReadArticleCount = __v_raw.followUserUnReadArticleCount,
        userNewFansLatestInfo = __v_raw.userNewFansLatestInfo,
        userTrendLatestInfo = __v_raw.userTrendLatestInfo,
        userNoticeLatestInfo = __v_raw.userNoticeLatestInfo,
    ),
    IUTSReactive<UserDynamicState> {
    /**
     * The wrapped object that holds the real state, assigned in init from the constructor argument
     * of the same name.
     */
    override var __v_raw: UserDynamicState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Returns a new wrapper around the same __v_raw with different flags, so both wrappers see and
     * change one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserDynamicStateReactiveObject {
        return UserDynamicStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var followUserPageIsInit: Boolean
        get() {
    return _tRG(__v_raw, "followUserPageIsInit", __v_raw.followUserPageIsInit, __v_isReadonly, __v_isShallow)
}
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently and the raw object
            // keeps its old value.
            if (!__v_canSet("followUserPageIsInit")) {
                return
            }
    // The old value is read before the assignment so that _tRS receives both values; reading it
    // afterwards would pass the new value twice.
    val old_followUserPageIsInit = __v_raw.followUserPageIsInit
    __v_raw.followUserPageIsInit = value
    _tRS(__v_raw, "followUserPageIsInit", old_followUserPageIsInit, value)
}
    override var followUserList: UTSArray<FollowUserListItem>
        get() {
    return _tRG(__v_raw, "followUserList", __v_raw.followUserList, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("followUserList")) {
                return
            }
    val old_followUserList = __v_raw.followUserList
    __v_raw.followUserList = value
    _tRS(__v_raw, "followUserList", old_followUserList, value)
}
    override var relationCountInfo: UserRelationCountInfo
        get() {
    return _tRG(__v_raw, "relationCountInfo", __v_raw.relationCountInfo, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("relationCountInfo")) {
                return
            }
    val old_relationCountInfo = __v_raw.relationCountInfo
    __v_raw.relationCountInfo = value
    _tRS(__v_raw, "relationCountInfo", old_relationCountInfo, value)
}
    override var followUserUnReadArticleCount: Number
        get() {
    return _tRG(__v_raw, "followUserUnReadArticleCount", __v_raw.followUserUnReadArticleCount, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("followUserUnReadArticleCount")) {
                return
            }
    // For example, changing the count from 3 to 5 stores 5 on __v_raw and calls _tRS with old 3
    // and new 5.
    val old_followUserUnReadArticleCount = __v_raw.followUserUnReadArticleCount
    __v_raw.followUserUnReadArticleCount = value
    _tRS(__v_raw, "followUserUnReadArticleCount", old_followUserUnReadArticleCount, value)
}
    override var userNewFansLatestInfo: UserNewFansLatestInfo
        get() {
    return _tRG(__v_raw, "userNewFansLatestInfo", __v_raw.userNewFansLatestInfo, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("userNewFansLatestInfo")) {
                return
            }
    val old_userNewFansLatestInfo = __v_raw.userNewFansLatestInfo
    __v_raw.userNewFansLatestInfo = value
    _tRS(__v_raw, "userNewFansLatestInfo", old_userNewFansLatestInfo, value)
}
    override var userTrendLatestInfo: UserTrendLatestInfo
        get() {
    return _tRG(__v_raw, "userTrendLatestInfo", __v_raw.userTrendLatestInfo, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("userTrendLatestInfo")) {
                return
            }
    val old_userTrendLatestInfo = __v_raw.userTrendLatestInfo
    __v_raw.userTrendLatestInfo = value
    _tRS(__v_raw, "userTrendLatestInfo", old_userTrendLatestInfo, value)
}
    override var userNoticeLatestInfo: UserNoticeLatestInfo
        get() {
    // The getter returns whatever _tRG returns, given the raw value and this wrapper's flags.
    return _tRG(__v_raw, "userNoticeLatestInfo", __v_raw.userNoticeLatestInfo, __v_isReadonly, __v_isShallow)
}
        set(value) {
            if (!__v_canSet("userNoticeLatestInfo")) {
                return
            }
    val old_userNoticeLatestInfo = __v_raw.userNoticeLatestInfo
    __v_raw.userNoticeLatestInfo = value
    _tRS(__v_raw, "userNoticeLatestInfo", old_userNoticeLatestInfo, value)
}
}
