/*
 * Shows the platform notices as a list that only grows. The page's setup keeps a reactive list and
 * hands globalLoadData the callback changeList. For each batch the loader passes in, changeList
 * converts the loose JSON rows into UserNoticeListItem objects and appends them, so earlier pages
 * stay on screen. Each render draws the nav bar and the loader, gives the loader the current row
 * count, and fills the loader's default slot with one list-item holding a SystemNotice per entry.
 * The unread-notice count is reset after every batch, not just the first.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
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

/**
 * pages/trends/notice/index (平台通知): the platform's notices, page by page from UserNoticeGetListApi
 * (globalLoadData key "getNoticeListApi"); the server marks them read when it lists them, so the
 * unread-notice badge of the message centre is cleared once the first page has arrived. A row opens
 * its article or link (SystemNotice).
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "UNNECESSARY_NULL_ASSERTION", "UNUSED_VARIABLE", "UNUSED_EXPRESSION", "REDUNDANT_ELSE_IN_WHEN")
open class GenPagesTrendsNoticeIndex(__ins: ComponentInternalInstance, __renderer: String?): Page(__ins, __renderer) {
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTrendsNoticeIndex) -> Any? = fun(__props: GenPagesTrendsNoticeIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTrendsNoticeIndex
            val _cache = __ins.renderCache
            // Only grows: changeList appends to it and nothing in this page removes entries.
            var list = ref(UTSArray<UserNoticeListItem>())
            fun gen_changeList_fn(array: UTSArray<UTSJSONObject>) {
                // The stringify/parse round trip turns the untyped UTSJSONObject rows into typed
                // UserNoticeListItem objects. If the parse gives null, nothing is added, but the
                // unread count below is still reset.
                val parsed = JSON.parse<UTSArray<UserNoticeListItem>>(JSON.stringify(array))
                if (parsed != null) {
                    var i: Number = 0
                    // The index is a UTS Number, so the comparison and increment go through the
                    // compareTo and inc helpers imported above.
                    while (i < parsed.length) {
                        list.value.push(parsed[i])
                        i++
                    }
                }
                // Runs after every batch, including an empty or unparseable one.
                userdynamic.setUnReadNoticeCount(0)
            }
            // A function reference made once in setup, so every render passes the loader the same
            // callable.
            val changeList = ::gen_changeList_fn
            return fun(): Any? {
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalLoadData = resolveEasyComponent("globalLoadData", GenComponentsGlobalLoadDataGlobalLoadDataClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalNav, _uM("title" to "平台通知")),
                    _cV(_component_globalLoadData, _uM("apiKey" to "getNoticeListApi", "onChange" to changeList, "listLength" to unref(list).length), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, __key, __index, _cached): Any {
                                return _cE("list-item", _uM("key" to __key, "class" to "noticeListItem"), _uA(
                                    _cV(unref(GenPagesTrendsNoticeComponentsSystemNoticeClass), _uM("noticeItem" to item), null, 8, _uA("noticeItem"))
                                ))
                            }), 128)
                        )
                    }), "_" to 1), 8, _uA("listLength"))
                ), 64)
            }
        }
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Built lazily on first access: this page's styles0 is normalised together with
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(
            GenApp.styles
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each row gets 10 px of horizontal padding on a light grey background.
                return _uM("noticeListItem" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#f5f5f5")))
            }
    }
}
