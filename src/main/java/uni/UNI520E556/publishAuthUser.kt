package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class publishAuthUser : UTSReactiveObject {
    @JsonNotNull
    open var userId: Number

    @JsonNotNull
    open var userName: String

    @JsonNotNull
    open var faceUrl: String

    @JsonNotNull
    open var gender: String

    @JsonNotNull
    open var age: Number

    @JsonNotNull
    open var userLevel: Number

    @JsonNotNull
    open var lastLoginTime: String

    @JsonNotNull
    open var clientDesc: String

    @JsonNotNull
    open var distance: String

    @JsonNotNull
    open var ipAddrDesc: String

    @JsonNotNull
    open var isFollow: Boolean

    /**
     * isFollow is the only parameter with a default; it is false when not given.
     */
    constructor(userId: Number, userName: String, faceUrl: String, gender: String, age: Number, userLevel: Number, lastLoginTime: String, clientDesc: String, distance: String, ipAddrDesc: String, isFollow: Boolean = false) : super() {
        this.userId = userId
        this.userName = userName
        this.faceUrl = faceUrl
        this.gender = gender
        this.age = age
        this.userLevel = userLevel
        this.lastLoginTime = lastLoginTime
        this.clientDesc = clientDesc
        this.distance = distance
        this.ipAddrDesc = ipAddrDesc
        this.isFollow = isFollow
    }

    /**
     * Each call builds a new wrapper around this same instance; flags choose read-only, shallow or
     * skip behaviour.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return publishAuthUserReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
