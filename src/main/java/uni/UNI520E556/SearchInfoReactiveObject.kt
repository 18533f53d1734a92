/*
 * Wraps a SearchInfo so the two string lists and the search word are read through _tRG. They are
 * written through __v_canSet, a write to the raw object and _tRS. Instances come from
 * SearchInfo.__v_create or from __v_clone, and all wrappers made from one raw object read and
 * write that same object.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass receives the raw values at construction, but the overriding accessors below read
 * only __v_raw.
 */
class SearchInfoReactiveObject(
    __v_raw: SearchInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : SearchInfo(__v_raw.searchRecommendList, __v_raw.searchScrollList, __v_raw.searchWord), IUTSReactive<SearchInfo> {
    override var __v_raw: SearchInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SearchInfoReactiveObject {
        return SearchInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * The cast to UTSArray<String> checks only the array type, not its elements, so a wrong
     * element type would surface only when an element is used as a string.
     */
    override var searchRecommendList: UTSArray<String>
        get() = _tRG(this.__v_raw, "searchRecommendList", this.__v_raw.searchRecommendList, this.__v_isReadonly, this.__v_isShallow) as UTSArray<String>
        set(value) {
            if (!__v_canSet("searchRecommendList")) {
                return
            }
            val oldVal = this.__v_raw.searchRecommendList
            this.__v_raw.searchRecommendList = value
            _tRS(this.__v_raw, "searchRecommendList", oldVal, value)
        }
    override var searchScrollList: UTSArray<String>
        get() = _tRG(this.__v_raw, "searchScrollList", this.__v_raw.searchScrollList, this.__v_isReadonly, this.__v_isShallow) as UTSArray<String>
        set(value) {
            if (!__v_canSet("searchScrollList")) {
                return
            }
            val oldVal = this.__v_raw.searchScrollList
            this.__v_raw.searchScrollList = value
            _tRS(this.__v_raw, "searchScrollList", oldVal, value)
        }
    /**
     * Assigning the same word again still writes the raw object and calls _tRS, because the setter
     * has no equality check of its own.
     */
    override var searchWord: String
        get() = _tRG(this.__v_raw, "searchWord", this.__v_raw.searchWord, this.__v_isReadonly, this.__v_isShallow) as String
        set(value) {
            if (!__v_canSet("searchWord")) {
                return
            }
            val oldVal = this.__v_raw.searchWord
            this.__v_raw.searchWord = value
            _tRS(this.__v_raw, "searchWord", oldVal, value)
        }
}
