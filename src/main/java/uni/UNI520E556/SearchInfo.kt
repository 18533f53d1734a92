/*
 * Plain data for search state with three non-null fields. Its __v_create returns a
 * SearchInfoReactiveObject that wraps this instance with the requested readonly, shallow and skip
 * flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

@Suppress("NAME_SHADOWING", "INAPPLICABLE_JVM_NAME", "PACKAGE_OR_CLASSIFIER_REDECLARATION")
open class SearchInfo (
    @JsonNotNull
    open var searchRecommendList: UTSArray<String>,
    @JsonNotNull
    open var searchScrollList: UTSArray<String>,
    @JsonNotNull
    open var searchWord: String
    ) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SearchInfoReactiveObject(
            this,
            __v_isReadonly,
            __v_isShallow,
            __v_skip
        )
    }
}
