/*
 * Holds eleven user fields as open properties and builds a reactive wrapper for itself through
 * __v_create.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * isFollow is the only parameter with a default (false). The properties are open so the wrapper
 * class can override them with accessors routed to a raw instance.
 */
open class publishAuthUser(userId: Number, userName: String, faceUrl: String, gender: String, age: Number, userLevel: Number, lastLoginTime: String, clientDesc: String, distance: String, ipAddrDesc: String, isFollow: Boolean = false) : UTSReactiveObject() {
    @JsonNotNull
    open var userId: Number = userId

    @JsonNotNull
    open var userName: String = userName

    @JsonNotNull
    open var faceUrl: String = faceUrl

    @JsonNotNull
    open var gender: String = gender

    @JsonNotNull
    open var age: Number = age

    @JsonNotNull
    open var userLevel: Number = userLevel

    @JsonNotNull
    open var lastLoginTime: String = lastLoginTime

    @JsonNotNull
    open var clientDesc: String = clientDesc

    @JsonNotNull
    open var distance: String = distance

    @JsonNotNull
    open var ipAddrDesc: String = ipAddrDesc

    @JsonNotNull
    open var isFollow: Boolean = isFollow


    /**
     * The wrapper keeps this instance as its raw object, so writes through the wrapper change this
     * object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return publishAuthUserReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
