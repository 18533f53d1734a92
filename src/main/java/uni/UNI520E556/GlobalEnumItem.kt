/*
 * An id and name pair that can be made reactive. __v_create wraps this instance in a
 * GlobalEnumItemReactiveObject that carries the readonly, shallow and skip flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class GlobalEnumItem (
    @JsonNotNull
    open var id:Number,
    @JsonNotNull
    open var name:String
):UTSReactiveObject(){
    override fun __v_create(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean):UTSReactiveObject {
        return GlobalEnumItemReactiveObject(this,__v_isReadonly,__v_isShallow,__v_skip)
    }
}
