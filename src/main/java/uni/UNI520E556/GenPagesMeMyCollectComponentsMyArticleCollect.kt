/*
 * Shows the user's collected articles inside a globalLoadData wrapper, which is given the
 * "MyArticleCollectList" api key. Setup keeps one reactive list. The wrapper hands batches of JSON
 * objects to changeList, which appends them to the list. The render function then draws one
 * article item per entry and reports the current count back to the wrapper as listLength.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc

open class GenPagesMeMyCollectComponentsMyArticleCollect : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var inheritAttrs: Boolean = true
        var components: Map<String, CreateVueComponent> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var setup: (__props: GenPagesMeMyCollectComponentsMyArticleCollect) -> Any? = fun(__props: GenPagesMeMyCollectComponentsMyArticleCollect): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyCollectComponentsMyArticleCollect
            val _cache = __ins.renderCache
            // Entries are only ever appended, never removed, so each batch adds to what earlier
            // batches loaded.
            var list: Ref<UTSArray<ArticleListItemType>> = ref(UTSArray())
            // Converts the loaded JSON objects to typed items and appends them to the list
            fun gen_changeList_fn(array: UTSArray<UTSJSONObject>) {
                // A stringify-then-parse round trip turns the untyped objects into
                // ArticleListItemType values; if the parse yields null, the batch adds nothing.
                val listData = JSON.parse<UTSArray<ArticleListItemType>>(JSON.stringify(array))
                if (listData != null) {
                    var i: Number = 0
                    while (i < listData.length) {
                        list.value.push(listData[i])
                        i++
                    }
                }
            }
            val changeList = ::gen_changeList_fn
            return fun(): Any? {
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                // Reading the list length here makes the render depend on the list, so each push
                // re-renders. The flag 8 marks listLength as the only prop compared on update.
                return _cV(_component_globalLoadData, _uM("apiKey" to "MyArticleCollectList", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item: ArticleListItemType, index: Number, __index: Number, _cached: Any?): Any {
                            // The index serves as the key, which stays stable because items are
                            // only appended: with 3 items, a batch of 2 adds keys 3 and 4 and
                            // leaves 0 to 2 in place.
                            return _cE("list-item", _uM("key" to index), _uA(
                                _cV(unref(GenComponentsContentArticleItemIndexClass), _uM("articleItem" to item), null, 8 /* PROPS */, _uA(
                                    "articleItem"
                                ))
                            ))
                        }), 128 /* KEYED_FRAGMENT */)
                    )
                }), "_" to 1), 8 /* PROPS */, _uA(
                    "listLength"
                ))
            }
        }
        // The component defines no style rules of its own.
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(UTSArray())
        }
    }
}
