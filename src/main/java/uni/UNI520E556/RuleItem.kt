/*
 * Makes a rule line reactive: __v_create hands the reactivity system a RuleItemReactiveObject
 * wrapper, so changes to title or desc are tracked.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One rule line of the points rules page: a title and its description.
 */
open class RuleItem(
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var desc: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RuleItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
