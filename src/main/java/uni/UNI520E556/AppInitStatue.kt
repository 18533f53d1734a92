/*
 * Holds the two startup flags, which both default to false; when made reactive, it wraps itself in
 * AppInitStatueReactiveObject so reads and writes are tracked.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AppInitStatue (
    @JsonNotNull
    open var isAgreePrivacy: Boolean = false,
    @JsonNotNull
    open var isInited:Boolean = false,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AppInitStatueReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
