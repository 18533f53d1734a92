/*
 * Holds fan, follow and mutual-follow counts as non-null numbers and can produce a reactive
 * wrapper over itself.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户关系数量信息
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UserRelationCountInfo(
    /**
     * 粉丝数量
     */
    @JsonNotNull
    open var fansCount: Number,
    /**
     * 关注数量
     */
    @JsonNotNull
    open var followCount: Number,
    /**
     * 互粉数量
     */
    @JsonNotNull
    open var friendsCount: Number
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags unchanged to the
     * UserRelationCountInfoReactiveObject constructor.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserRelationCountInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
