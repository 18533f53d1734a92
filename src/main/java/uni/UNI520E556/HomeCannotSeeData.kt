/*
 * Holds a user's id, name, follow flag, face URL and a message in an object that can be made
 * reactive.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeCannotSeeData (
    @JsonNotNull
    open var userId:Number,
    @JsonNotNull
    open var userName:String,
    @JsonNotNull
    open var isFollow:Boolean = false,

    @JsonNotNull
    open var faceUrl:String,
    @JsonNotNull
    open var message:String
):UTSReactiveObject() {
    override fun __v_create(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean):UTSReactiveObject {
        return HomeCannotSeeDataReactiveObject(this,__v_isReadonly,__v_isShallow,__v_skip)
    }
}
