/*
 * Renders a follow-tab article list. A globalLoadData child fetches data through the
 * "GetFollowUserDefaultArticleApi" key and reports each batch through onChange. changeList appends
 * that batch to a reactive list, which is rendered as one list-item per entry, each holding an
 * article item component. Because the child is created with needInit false, nothing loads until a
 * parent calls the exposed init. init then asks the child, through its ref, to run loadData. The
 * current list length is passed back to the child as a prop.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.setRefValue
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

open class GenPagesTabMsgFollowComponentsDefaultArticleList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Reads and writes go through the instance's exposed map, so this returns the function that
     * setup registers with expose, not a member of this class.
     */
    open var init: () -> Unit
        get() {
            return unref(this.`$exposed`["init"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "init", value)
        }

    companion object {
        var setup: (__props: GenPagesTabMsgFollowComponentsDefaultArticleList, ctx: SetupContext) -> Any? = fun(__props, ctx): Any? {
            val expose = ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgFollowComponentsDefaultArticleList
            val _cache = __ins.renderCache
            val list = ref(_uA<ArticleListItemType>())
            // Converts the loaded JSON objects into typed items and appends them to the list
            fun gen_changeList_fn(listData: UTSArray<UTSJSONObject>) {
                // Round-trips through JSON text to turn the untyped objects into
                // ArticleListItemType values. A null parse or an empty array leaves the list
                // unchanged. Items are only appended, so successive batches accumulate.
                val data = JSON.parse<UTSArray<ArticleListItemType>>(JSON.stringify(listData))
                if (data != null) {
                    if (data.length > 0) {
                        run {
                            var i: Number = 0
                            while (i < data.length) {
                                list.value.push(data[i])
                                i++
                            }
                        }
                    }
                }
            }
            val changeList = ::gen_changeList_fn
            val isInited = ref(false)
            // Filled by ref_key in the render function once the globalLoadData child exists.
            // Before that it is null, and the safe call in init skips loadData.
            val globalLoadDataRef = ref<VueComponent?>(null)
            // Triggers the first load only once
            fun gen_init_fn() {
                if (!isInited.value) {
                    globalLoadDataRef.value?.`$callMethod`("loadData")
                    // Set after the call, so later init calls on the same instance do not send
                    // loadData again.
                    isInited.value = true
                }
            }
            expose(_uM("init" to ::gen_init_fn))
            return fun(): Any? {
                // Patch flag 8 with listLength marks that prop as dynamic. The child is then
                // re-patched when the list grows, for example from 0 to 10 items after the first
                // batch.
                return _cV(resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass), _uM("ref_key" to "globalLoadDataRef", "ref" to globalLoadDataRef, "needInit" to false, "apiKey" to "GetFollowUserDefaultArticleApi", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                        // Keys are list indexes. Since items are only ever appended, each existing
                        // index keeps its item across renders.
                        return _cE("list-item", _uM("key" to index), _uA(_cV(unref(GenComponentsContentArticleItemIndexClass), _uM("articleItem" to item), null, 8, _uA("articleItem"))))
                    }), 128))
                }), "_" to 1), 8, _uA("listLength"))
            }
        }
        /**
         * No scoped styles are declared, so the normalized style map is built from an empty array.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
