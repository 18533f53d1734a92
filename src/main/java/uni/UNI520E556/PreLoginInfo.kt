/*
 * Plain holder for four strings whose __v_create gives the reactive runtime a
 * PreLoginInfoReactiveObject wrapping this instance.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PreLoginInfo(@JsonNotNull
open var number: String, @JsonNotNull
open var slogan: String, @JsonNotNull
open var privacyName: String, @JsonNotNull
open var privacyUrl: String) : UTSReactiveObject() {
    /**
     * The wrapper keeps a reference to this object, not a copy, so writes through it change these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PreLoginInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
