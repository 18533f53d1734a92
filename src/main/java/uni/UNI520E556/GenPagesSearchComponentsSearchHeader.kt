/*
 * Renders a search header with a back button, a text input bound to a local search string, and a
 * search button. Typing updates that string, and a watcher on it emits changeSearch to the parent,
 * while focusing the input emits onFocus. A keyboard confirm and a tap on the right button both
 * run one handler, which blurs the input and emits startSearch with the typed text, or with the
 * placeHolder prop when nothing is typed. A parent can overwrite the text through the exposed
 * setSearchContent.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniInputElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesSearchComponentsSearchHeader : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins as GenericComponentInstance)

    /**
     * Read from props; the declaration below gives it a default of "", and it feeds both the shown
     * placeholder and the fallback search term.
     */
    open var placeHolder: String by `$props`
    /**
     * The getter and setter go through the `$exposed` map, so they only find a function after
     * setup has called expose with it.
     */
    open var setSearchContent: (value: String) -> Unit
        get() {
            return unref(this.`$exposed`["setSearchContent"]) as (value: String) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "setSearchContent", value)
        }

    companion object {
        /**
         * Runs once per instance; all state lives in these closures, and the returned lambda is
         * the render function that reads them.
         */
        var setup: (__props: GenPagesSearchComponentsSearchHeader, setupContext: SetupContext) -> Any? = fun(__props, setupContext): Any? {
            val expose = setupContext.expose
            val __ins = getCurrentInstance()!!
            val Self = __ins.proxy as GenPagesSearchComponentsSearchHeader
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val props = __props
            // Holds the current input text and starts empty, so the first search with nothing
            // typed falls back to the placeholder.
            var searchContent: Ref<String> = ref("")
            // Fires on every change, including ones made through setSearchContent rather than
            // typing, so the parent is told about programmatic updates too.
            watch(searchContent, fun(newVal: String){
                emits("changeSearch", newVal)
            }
            )
            fun gen_toBack_fn() {
                uni_navigateBack(null)
            }
            val toBack = ::gen_toBack_fn
            fun gen_inputFocus_fn() {
                emits("onFocus")
            }
            val inputFocus = ::gen_inputFocus_fn
            // Filled with the input element through the "ref" entry in the render function; it
            // stays null until that element exists.
            val searchInputRef = ref<UniInputElement?>(null)
            fun gen_onStartSearch_fn() {
                val searchInput = searchInputRef.value
                // Blurring drops focus from the input once a search starts; the null check skips
                // this when the element is not bound yet.
                if (searchInput != null) {
                    searchInput.blur()
                }
                // Typed text wins over the placeholder; e.g. an empty input with placeHolder
                // "shoes" emits startSearch("shoes"). Only length is checked, so a typed "  " is
                // searched as is.
                val searchText = if (searchContent.value.length > 0) {
                    searchContent.value
                } else if (props.placeHolder.length > 0) {
                    props.placeHolder
                } else {
                    ""
                }
                // With both the input and placeHolder empty, a toast is shown and no startSearch
                // event is sent.
                if (searchText.length == 0) {
                    uni_showToast(ShowToastOptions(title = "请输入搜索内容", icon = "none"))
                } else {
                    emits("startSearch", searchText)
                }
            }
            val onStartSearch = ::gen_onStartSearch_fn
            // Writing the ref also triggers the watcher above, so a parent that calls this
            // receives a changeSearch event back.
            fun gen_setSearchContent_fn(value: String) {
                searchContent.value = value
            }
            // Registers the setter under the key that the class property setSearchContent reads.
            expose(_uM("setSearchContent" to ::gen_setSearchContent_fn))
            return fun(): Any {
                val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
                return _cE(Fragment, null, _uA(
                    _cV(_component_globalStatusBar),
                    _cE("view", _uM("class" to "contain"), _uA(
                        _cE("view", _uM("class" to "left", "onClick" to toBack), _uA(
                            _cE("text", _uM("class" to "iconfont leftIcon"), "\ue679")
                        )),
                        _cE("view", _uM("class" to "center"), _uA(
                            _cE("view", _uM("class" to "searchIconContain"), _uA(
                                _cE("text", _uM("class" to "iconfont searchIcon"), "\ue8ef")
                            )),
                            _cE("input", _uM("class" to "indexSearchCenterInput", "ref_key" to "searchInputRef", "ref" to searchInputRef, "auto-focus" to true, "confirm-type" to "search", "onConfirm" to onStartSearch, "onFocus" to inputFocus, "placeholder" to if (Self.placeHolder.length > 0) {
                                Self.placeHolder
                            } else {
                                "请输入搜索内容"
                            }, "modelValue" to unref(searchContent), "onInput" to fun(event: UniInputEvent){
                                // Each keystroke writes the input's current value into the ref,
                                // which in turn drives the changeSearch watcher.
                                searchContent = trySetRefValue(searchContent, event.detail.value)
                            }), null, 40, _uA(
                                "placeholder",
                                "modelValue"
                            ))
                        )),
                        _cE("view", _uM("class" to "right", "onClick" to withModifiers(onStartSearch, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "rightText"), "搜索")
                        ))
                    ))
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * placeHolder is declared as a String with default "", so the length checks in setup and
         * render never see null.
         */
        var props = _nP(_uM("placeHolder" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys = _uA(
            "placeHolder"
        )
        /**
         * Declares the three events this component sends: onFocus, startSearch with the chosen
         * text, and changeSearch with the new text.
         */
        var emits: Map<String, Any?> = _uM("onFocus" to null, "startSearch" to null, "changeSearch" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built on first access by normalizing styles0, then reused for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * This getter builds a new map on every read; styles reads it once through the lazy
         * property above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("contain" to _pS(_uM("height" to 44, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "left" to _pS(_uM("width" to 40, "height" to 44, "justifyContent" to "flex-start", "alignItems" to "center", "flexDirection" to "row")), "leftIcon" to _pS(_uM("fontSize" to 20, "color" to "#979998")), "center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 34, "paddingRight" to 6, "backgroundColor" to "#f4f3f8", "borderTopLeftRadius" to 4, "borderTopRightRadius" to 4, "borderBottomRightRadius" to 4, "borderBottomLeftRadius" to 4, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "searchIconContain" to _pS(_uM("width" to 36, "height" to 34, "justifyContent" to "center", "alignItems" to "center", "marginRight" to 4)), "searchIcon" to _pS(_uM("fontSize" to 20, "color" to "#999999")), "indexSearchCenterInput" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "70rpx", "fontSize" to "26rpx", "color" to "#000000", "width" to "370rpx")), "right" to _pS(_uM("width" to 40, "height" to 40, "justifyContent" to "flex-end", "alignItems" to "center", "flexDirection" to "row")), "rightText" to _pS(_uM("color" to "#000000", "fontSize" to 14, "fontWeight" to "bold")), "indexSearchHeader" to _pS(_uM("backgroundColor" to "#ffffff")), "indexSearchContain" to _pS(_uM("width" to "750rpx")), "indexSearchLeftContain" to _pS(_uM("width" to "55rpx", "height" to "88rpx", "marginRight" to "20rpx", "justifyContent" to "center", "alignItems" to "center")), "indexSearchLeftIcon" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "normal", "color" to "#000000")), "indexSearchCenterContain" to _pS(_uM("width" to "530rpx", "height" to "70rpx")), "indexSearchCenterCloseContain" to _pS(_uM("width" to "90rpx", "height" to "70rpx", "justifyContent" to "center", "alignItems" to "center")), "indexSearchCenterCloseCircle" to _pS(_uM("width" to "30rpx", "height" to "30rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "backgroundColor" to "#aca9bb", "justifyContent" to "center", "alignItems" to "center")), "indexSearchCenterCloseIcon" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx")))
            }
    }
}
