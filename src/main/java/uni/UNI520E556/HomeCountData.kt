/*
 * Keeps five counts as Numbers: articleCount, rentHouseCount, sellHouseCount, dynamicCount and
 * collectCount. None has a default, so all five must be supplied.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeCountData (
    @JsonNotNull open var articleCount: Number,
    @JsonNotNull open var rentHouseCount: Number,
    @JsonNotNull open var sellHouseCount: Number,
    @JsonNotNull open var dynamicCount: Number,
    @JsonNotNull open var collectCount: Number

):UTSReactiveObject(){
    /**
     * Returns a HomeCountDataReactiveObject built around this instance with the given readonly,
     * shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly:Boolean,__v_isShallow:Boolean,__v_skip:Boolean):UTSReactiveObject {
        return HomeCountDataReactiveObject(this,__v_isReadonly,__v_isShallow,__v_skip)
    }
}
