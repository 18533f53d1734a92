/*
 * Search page with a header input above a clipped area holding a row of three screen-wide panels:
 * search history, matching tips and results. The setup closure keeps two reactive values, the
 * typed text and whether the header is focused, and a computed style slides the row so one panel
 * shows at a time. Header events update those values. Starting a search, whether typed or tapped
 * in history or tips, unfocuses the header, hides the keyboard, saves the text to history and
 * calls the result panel's "search" method through its ref. Tips come from a "|"-separated word
 * string in search state, filtered by substring.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.hideKeyboard
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString

open class GenPagesSearchIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance to wire up the reactive state and child refs, then returns
        // the render closure that reads them.
        var setup: (__props: GenPagesSearchIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSearchIndex
            val _cache = __ins.renderCache
            val searchContent = ref<String>("");
            fun gen_changeSearch_fn(text: String) {
                searchContent.value = text;
            }
            val changeSearch = ::gen_changeSearch_fn
            // Starts true, and with no text typed yet the offset is "0", so the page opens on the
            // history panel.
            val headerIsFocus = ref(true);
            fun gen_inputFocus_fn() {
                headerIsFocus.value = true;
            }
            val inputFocus = ::gen_inputFocus_fn
            // Read once at setup as a plain value, so panel widths and offsets keep this width if
            // the screen size changes later.
            val screenWidth = systemInfo.state.screenWidth;
            // The wrapper holds three panels side by side; shifting "left" shows history/tips or results
            val searchWrapStyle = computed(fun(): UTSJSONObject {
                // Example with width 360: focused and empty gives "0" (history), focused with text
                // gives "-360" (tips), unfocused gives "-720" (results). The wrapper is 1080 wide,
                // enough for all three panels.
                var left = "0";
                if (headerIsFocus.value == true) {
                    if (searchContent.value.length > 0) {
                        left = "-" + screenWidth.toString(10);
                    } else {
                        left = "0";
                    }
                } else {
                    left = "-" + (2 * screenWidth).toString(10);
                }
                return _uO("width" to screenWidth * 3, "left" to left);
            });
            val placeHolder = ref("");
            onLoad(fun(options: OnLoadOptions){
                // The placeholder comes from the page's load options and falls back to empty when
                // none is passed.
                placeHolder.value = options.get("placeHolder") ?: "";
            })
            val searchResultRef = ref<VueComponent?>(null);
            val searchHistoryRef = ref<VueComponent?>(null);
            fun gen_startSearch_fn(text: String) {
                // Clearing focus makes the wrapper style slide to the results panel before the
                // search is issued.
                headerIsFocus.value = false;
                hideKeyboard(null);
                // Saving to history runs asynchronously. The history panel reloads its list only
                // when the save resolves true, and a rejection is ignored, so the search below
                // never waits on it.
                SysSearchHistoryInsert(user.state.userInfo.id, text).then(fun(res){
                    if ((res as Boolean)) {
                        searchHistoryRef.value?.`$callMethod`("getSearchList");
                    }
                }
                , fun(){});
                // The optional call does nothing while the result component is not yet bound to
                // the ref.
                searchResultRef.value?.`$callMethod`("search", text);
            }
            val startSearch = ::gen_startSearch_fn
            val searchHeaderRef = ref<VueComponent?>(null);
            fun gen_clickItem_fn(text: String) {
                // History and tip taps first put the chosen text into the header input, then
                // follow the same path as a typed search.
                searchHeaderRef.value?.`$callMethod`("setSearchContent", text);
                startSearch(text);
            }
            val clickItem = ::gen_clickItem_fn
            val searchWords = computed(fun(): UTSArray<String> {
                // An empty source string returns an empty list, because splitting it would give a
                // single empty entry.
                if (search.state.searchWord.length > 0) {
                    return search.state.searchWord.split("|");
                }
                return _uA<String>();
            });
            val searchTips = computed(fun(): UTSArray<String> {
                // Tips show only while focused. For example, with words "apple|pear", empty text
                // lists both, "ap" keeps only "apple", and an unfocused header lists none.
                if (headerIsFocus.value == true) {
                    if (searchContent.value.length == 0) {
                        return searchWords.value;
                    }
                    return searchWords.value.filter(fun(item): Boolean {
                        return !numberEquals(item.indexOf(searchContent.value), -1);
                    }
                    );
                }
                return _uA<String>();
            });
            return fun(): Any? {
                // The numeric flags are Vue patch hints: 8 with the listed name marks a dynamic
                // prop, 4 a dynamic style, 512 a ref-bound vnode and 64 a stable fragment.
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenPagesSearchComponentsSearchHeaderClass), _uM("ref_key" to "searchHeaderRef", "ref" to searchHeaderRef, "placeHolder" to unref(placeHolder), "onOnFocus" to inputFocus, "onChangeSearch" to changeSearch, "onStartSearch" to startSearch), null, 8, _uA(
                        "placeHolder"
                    )),
                    _cE("view", _uM("class" to "searchContain", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                        _cE("view", _uM("class" to "searchWrap", "style" to _nS(unref(searchWrapStyle))), _uA(
                            _cE("view", _uM("class" to "searchItem", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                                _cV(unref(GenPagesSearchSearchHistoryIndexClass), _uM("ref_key" to "searchHistoryRef", "ref" to searchHistoryRef, "onClickItem" to clickItem), null, 512)
                            ), 4),
                            _cE("view", _uM("class" to "searchItem", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                                _cV(unref(GenPagesSearchSearchTipsIndexClass), _uM("searchTipsList" to unref(searchTips), "ref" to "searchTipsRef", "onClickItem" to clickItem), null, 8, _uA(
                                    "searchTipsList"
                                ))
                            ), 4),
                            _cE("view", _uM("class" to "searchItem", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                                _cV(unref(GenPagesSearchSearchResultIndexClass), _uM("ref_key" to "searchResultRef", "ref" to searchResultRef), null, 512)
                            ), 4)
                        ), 4)
                    ), 4)
                ), 64);
            }
            ;
        }
        // The container fills the remaining height and hides overflow, and the wrapper is an
        // absolute row, so its "left" offset decides which panel is visible.
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "searchContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden")),
                "searchWrap" to _pS(_uM("position" to "absolute", "top" to 0, "height" to "100%", "flexDirection" to "row", "justifyContent" to "flex-start")),
                "searchItem" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%"))
            );
        }
        // Page styles are merged with the app-wide styles on first access.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesSearchIndex.getStyles0()
            ), _uA(
                GenApp.styles
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
