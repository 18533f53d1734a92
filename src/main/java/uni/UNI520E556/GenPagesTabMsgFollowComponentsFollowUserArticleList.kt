/*
 * Shows a followed user's articles by wrapping a globalLoadData loader bound to the
 * GetFollowUserDArticleApi key. Each batch the loader hands to onChange is converted and appended
 * to the reactive list, which renders one article item per entry. Loading starts only through the
 * exposed init, which first gives the loader the user id as an extra query and then asks it to
 * load.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST")
open class GenPagesTabMsgFollowComponentsFollowUserArticleList(__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Reads and writes the init function through $exposed, so code holding this instance can call
     * init(followUserId) as if it were a method.
     */
    open var init: (followUserId: Number) -> Unit
        get() {
            return unref(this.`$exposed`["init"]) as (followUserId: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "init", value)
        }
    companion object {
        var setup: (__props: GenPagesTabMsgFollowComponentsFollowUserArticleList, __ctx: SetupContext) -> Any? =
                fun(__props: GenPagesTabMsgFollowComponentsFollowUserArticleList, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __instance = getCurrentInstance()!!
            val _ctx = __instance.proxy as GenPagesTabMsgFollowComponentsFollowUserArticleList
            val _cache = __instance.renderCache
            // Reactive article list; nothing in this component clears it, so every batch delivered
            // by the loader is added after the earlier ones.
            val list = ref(_uA<ArticleListItemType>())
            // Converts the loaded raw JSON objects into typed items and appends them to the list
            fun changeList(array: UTSArray<UTSJSONObject>) {
                // A stringify/parse round trip turns the untyped objects into ArticleListItemType
                // values; a null or empty result leaves the list unchanged.
                val resArray: UTSArray<ArticleListItemType>? = JSON.parse<UTSArray<ArticleListItemType>>(JSON.stringify(array))
                if (resArray != null) {
                    if (resArray.length > 0) {
                        var i: Number = 0
                        while (i < resArray.length) {
                            list.value.push(resArray[i])
                            i++
                        }
                    }
                }
            }
            // Bound to the loader through ref_key; it stays null until the loader is mounted, and
            // init does nothing while it is null.
            val globalLoadDataRef = ref<VueComponent?>(null)
            // Passes the followed user to the loader, then starts loading
            fun init(followUserId: Number) {
                val globalLoadDataRefVal = globalLoadDataRef.value
                if (globalLoadDataRefVal != null) {
                    // setExtendQuery must come before loadData so that the request it starts
                    // carries followUserId.
                    globalLoadDataRefVal.`$callMethod`("setExtendQuery", _uO(
                        "followUserId" to followUserId
                    ))
                }
                val globalLoadDataRefVal1 = globalLoadDataRef.value
                if (globalLoadDataRefVal1 != null) {
                    globalLoadDataRefVal1.`$callMethod`("loadData")
                }
            }
            __expose(_uM("init" to ::init))
            return fun(): Any? {
                // needInit is passed as false, so loading is left to init; listLength is marked as
                // a dynamic prop, which passes the loader the new count after each append.
                return _cV(resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass), _uM("ref_key" to "globalLoadDataRef", "ref" to globalLoadDataRef, "needInit" to false, "apiKey" to "GetFollowUserDArticleApi", "onChange" to ::changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(articleItem, key, __index, _cached): Any {
                            return _cE("list-item", _uM("key" to key), _uA(
                                _cV(unref(GenComponentsContentArticleItemIndexClass), _uM("articleItem" to articleItem), null, 8, _uA(
                                    "articleItem"
                                ))
                            ))
                        }
                        ), 128)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "listLength"
                ))
            }
        }
        ;
        /**
         * The component declares no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    
}
