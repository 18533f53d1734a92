/*
 * Holds one entry of a user trend list as nine fields, each marked @JsonNotNull. When a reactive
 * view is requested, __v_create wraps this same instance in UserTrendListItemReactiveObject and
 * passes the three flags through unchanged.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class UserTrendListItem (
    @JsonNotNull
    open var type: Number,
    @JsonNotNull
    open var referId: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var resource: String,
    @JsonNotNull
    open var userIdList: UTSArray<Number>,
    @JsonNotNull
    open var userNameList: UTSArray<String>,
    @JsonNotNull
    open var userFaceList: UTSArray<String>,
    @JsonNotNull
    open var createTime: String,
    @JsonNotNull
    open var unReadTrendCount: Number

) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserTrendListItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
