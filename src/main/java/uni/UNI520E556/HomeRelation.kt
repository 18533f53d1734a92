/*
 * Holds follow, thumbs-up and fan counts plus follow and block flags; the counts have no defaults
 * and must be supplied, while the flags default to false.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeRelation(
    @JsonNotNull
    open var followCount: Number,
    @JsonNotNull
    open var thumbsUpCount: Number,
    @JsonNotNull
    open var isFollow: Boolean = false,
    @JsonNotNull
    open var isBlack: Boolean = false,
    @JsonNotNull
    open var fansCount: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeRelationReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
