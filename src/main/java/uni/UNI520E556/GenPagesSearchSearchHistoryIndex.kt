/*
 * Shows a user's saved search history and a list of recommended searches as two sections of
 * tappable items, and re-emits a tapped item's text to the parent as a clickItem event. On mount,
 * setup loads the history for the current user into reactive state, and the exposed getSearchList
 * lets a parent reload it later. The trash icon hides the keyboard and opens a confirm dialog;
 * only that dialog's click truncates the stored history and empties the local list.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS

open class GenPagesSearchSearchHistoryIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads and writes through $exposed, so it only resolves once setup has called __expose with
     * the getSearchList key.
     */
    open var getSearchList: () -> Unit
        get() {
            return unref(this.`$exposed`["getSearchList"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "getSearchList", value)
        }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSearchSearchHistoryIndex, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSearchSearchHistoryIndex
            val _cache = __ins.renderCache
            // Starts empty, so the history section stays hidden until the fetch resolves with at
            // least one entry.
            val searchHistory = ref(UTSArray<String>())
            fun gen_getSearchList_fn() {
                // On success the whole array is replaced, not merged; the empty rejection handler
                // leaves the previous list on screen.
                SysSearchHistoryGetList(user.state.userInfo.id).then(fun(result: UTSArray<String>){
                    searchHistory.value = result
                }
                , fun(){}
                )
            }
            val getSearchList = ::gen_getSearchList_fn
            // Loads the history once when mounted; any later refresh has to come through the
            // exposed function.
            onMounted(fun(){
                getSearchList()
            }
            )
            // Registers the same function the class property getSearchList reads from $exposed, so
            // a parent holding this instance can trigger a reload.
            __expose(_uM("getSearchList" to getSearchList))
            // Filled by the render function's ref_key binding; while it is still null, the safe
            // call makes the show request do nothing.
            val interactiveConfirmRef = ref<VueComponent?>(null)
            // Hide the keyboard and ask for confirmation before clearing the history
            fun gen_toPreDelAllHistory_fn() {
                hideKeyboard(null)
                interactiveConfirmRef.value?.`$callMethod`("show")
            }
            val toPreDelAllHistory = ::gen_toPreDelAllHistory_fn
            // Called only through the confirm dialog's click; on success it clears the local list
            // instead of fetching again, which hides the history section on the next render.
            fun gen_delAllHistory_fn() {
                SysSearchHistoryTruncate(user.state.userInfo.id).then(fun(){
                    searchHistory.value = UTSArray<String>()
                }
                , fun(){}
                )
            }
            val delAllHistory = ::gen_delAllHistory_fn
            // Forwards to the instance emitter; the event name used here matches the single entry
            // declared in the companion emits map.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Receives the text of the tapped item from either section and passes it up unchanged,
            // so the parent sees one clickItem event for both sections.
            fun gen_onClickItem_fn(content: String) {
                emits("clickItem", content)
            }
            val onClickItem = ::gen_onClickItem_fn
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "searchHistoryContain"), _uA(
                        if (unref(searchHistory).length > 0) {
                            _cE("view", _uM("key" to 0), _uA(
                                _cE("view", _uM("class" to "searchHistoryTop"), _uA(
                                    _cE("text", _uM("class" to "searchHistoryTitle"), "历史搜索"),
                                    _cE("view", _uM("class" to "searchHistoryIconContain", "onClick" to toPreDelAllHistory), _uA(
                                        _cE("text", _uM("class" to "iconfont searchHistoryIcon"), "\ue67e")
                                    ))
                                )),
                                _cE("view", _uM("class" to "searchHistoryItems"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(searchHistory), fun(item, __key, __index, _cached): Any {
                                        // Each child gets the renderList key, and flag 8 with the
                                        // list containing "content" marks content as its only
                                        // dynamic prop for patching.
                                        return _cV(unref(GenPagesSearchSearchHistoryComponentsSearchItemClass), _uM("key" to __key, "content" to item, "onClick" to onClickItem), null, 8, _uA(
                                            "content"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                        ,
                        if (unref(search).state.searchRecommendList.length > 0) {
                            _cE("view", _uM("key" to 1), _uA(
                                _cE("view", _uM("class" to "searchHistoryTop"), _uA(
                                    _cE("text", _uM("class" to "searchHistoryTitle"), "猜你想搜")
                                )),
                                _cE("view", _uM("class" to "searchHistoryItems"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(search).state.searchRecommendList, fun(item, __key, __index, _cached): Any {
                                        return _cV(unref(GenPagesSearchSearchHistoryComponentsSearchItemClass), _uM("key" to __key, "content" to item, "onClick" to onClickItem), null, 8, _uA(
                                            "content"
                                        ))
                                    }
                                    ), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    )),
                    _cV(unref(GenComponentsInteractiveInteractiveConfirmClass), _uM("ref_key" to "interactiveConfirmRef", "ref" to interactiveConfirmRef, "desc" to "确认删除全部历史记录?", "onClick" to delAllHistory), null, 512)
                ), 64)
            }
        }
        /**
         * Normalized from styles0 only on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Builds a fresh map on every read; in this class only the lazy styles reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "searchHistoryContain" to _pS(_uM("height" to "100%", "width" to "100%", "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)),
                    "searchHistoryTop" to _pS(_uM("height" to 25, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to 30)),
                    "searchHistoryTitle" to _pS(_uM("fontSize" to 14, "color" to "#000000", "fontWeight" to "bold")),
                    "searchHistoryIconContain" to _pS(_uM("width" to 25, "height" to 25, "justifyContent" to "center", "alignItems" to "center")),
                    "searchHistoryIcon" to _pS(_uM("color" to "#9c9c9c", "fontSize" to 17)),
                    "searchHistoryItems" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-start", "flexWrap" to "wrap", "paddingTop" to 10))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares clickItem as the only event this component emits, with no validator.
         */
        var emits: Map<String, Any?> = _uM("clickItem" to null)
        /**
         * No props are declared, so the component depends on the user and search state and on its
         * parent calling the exposed method.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
