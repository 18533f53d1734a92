/*
 * Holds the upgrade prompt's state: a re-entry guard, visibility, forced mode and version code.
 * __v_create wraps this instance in VersionTypeReactiveObject with the given flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VersionType (
    @JsonNotNull
    open var isInProcess: Boolean = false,
    @JsonNotNull
    open var upgradeIsShow: Boolean = false,
    @JsonNotNull
    open var isForce: Boolean = false,
    @JsonNotNull
    open var versionCode: Number

) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VersionTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
