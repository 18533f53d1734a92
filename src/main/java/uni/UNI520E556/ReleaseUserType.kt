/*
 * Holds a user record with id, name, face URL, level and creation time, each marked non-null for
 * JSON parsing; __v_create returns a reactive wrapper around this same instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ReleaseUserType(
    @JsonNotNull
    open var userId: Number,
    @JsonNotNull
    open var userName: String,
    @JsonNotNull
    open var faceUrl: String,
    @JsonNotNull
    open var userLevel: Number,
    @JsonNotNull
    open var createTime: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ReleaseUserTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
