/*
 * Holds the state of the home list: the article list plus refresh and initialised flags, both
 * defaulting to false. __v_create wraps this instance in a homeListStateReactiveObject with the
 * given flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class homeListState (
    @JsonNotNull
    open var list: UTSArray<homeArticleItem>,
    @JsonNotNull
    open var isInRefresh: Boolean = false,  //是否下拉刷新
    @JsonNotNull
    open var isInited: Boolean = false,  //是否已经初始化了数据
    
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return homeListStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
