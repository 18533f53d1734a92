/*
 * Renders a four-page tabbed layout, which appears only once the user has agreed to the privacy
 * terms. All four tab pages sit in one horizontal row, and the visible page is chosen by
 * offsetting that row. Setup keeps the selected tab index in a reactive ref. The tab bar child
 * reports selection through its switchTab event, which updates that ref and with it the computed
 * offset style. A second event from the tab bar opens the publish component through a template
 * ref.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesLayerContent : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesLayerContent) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLayerContent
            val _cache = __ins.renderCache
            // Starts at 0, so the first page shows on mount. Valid values are 0 to 3, because
            // layerStyle indexes a four-element array with it.
            val currentMenu = ref<Number>(0);
            // Read once at setup, so page widths and offsets do not follow later changes to
            // systemInfo.
            val screenWidth = systemInfo.state.screenWidth;
            // Pages are laid out side by side; shift the strip left by one screen width per selected tab
            val layerStyle = computed(fun(): UTSJSONObject {
                // With screenWidth 375 and currentMenu 2, left becomes "-750" and width becomes
                // 1500. An index outside 0..3 has no entry in the array.
                return _uO("left" to _uA(
                    0,
                    "-" + (screenWidth).toString(10),
                    "-" + (2 * screenWidth).toString(10),
                    "-" + (3 * screenWidth).toString(10)
                )[currentMenu.value], "width" to 4 * screenWidth);
            }
            );
            // Only sets the ref; layerStyle and the tab bar's currentMenu prop both derive from
            // it.
            fun gen_switchTab_fn(tabIndex: Number) {
                currentMenu.value = tabIndex;
            }
            val switchTab = ::gen_switchTab_fn

            val publishRef = ref<VueComponent?>(null);
            // Relies on the render function binding publishRef to the mounted publish component; a
            // call before that point fails the non-null assertion.
            fun gen_clickReleaseBtm_fn() {
                publishRef.value!!.`$callMethod`("show");
            }
            val clickReleaseBtm = ::gen_clickReleaseBtm_fn

            // Drives the v-if below, so the layout follows the privacy flag held in appInit.state.
            val agreePrivacy = computed<Boolean>(fun(): Boolean {
                return appInit.state.isAgreePrivacy;
            }
            );
            return fun(): Any? {
                val _component_global = resolveEasyComponent("global", GenComponentsGlobalGlobalClass)
                // Until privacy is agreed, only a v-if comment placeholder renders, so no tab
                // page, tab bar or publish component is mounted.
                return if (isTrue(unref(agreePrivacy))) {
                    _cE("view", _uM("key" to 0, "class" to "LayerContain", "style" to _nS(_uM("flex" to "1"))), _uA(
                        _cE("view", _uM("class" to "layerWrap", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                            _cE("view", _uM("class" to "layerContent", "style" to _nS(unref(layerStyle))), _uA(
                                _cE("view", _uM("class" to "layerItem", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                                    _cV(unref(GenPagesTabIndexIndexClass))
                                ), 4),
                                _cE("view", _uM("class" to "layerItem", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                                    _cV(unref(GenPagesTabLocalIndexClass))
                                ), 4),
                                _cE("view", _uM("class" to "layerItem", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                                    _cV(unref(GenPagesTabMsgIndexClass))
                                ), 4),
                                _cE("view", _uM("class" to "layerItem", "style" to _nS(_uM("width" to unref(screenWidth)))), _uA(
                                    _cV(unref(GenPagesTabMeIndexClass))
                                ), 4)
                            ), 4)
                        ), 4),
                        _cV(unref(GenPagesLayerComponentsGlobalTabbarClass), _uM("onSwitchTab" to switchTab, "onClickReleaseBtm" to clickReleaseBtm, "currentMenu" to unref(currentMenu)), null, 8, _uA(
                            "currentMenu"
                        )),
                        _cV(unref(GenPagesLayerPublishIndexClass), _uM("ref_key" to "publishRef", "ref" to publishRef), null, 512),
                        _cV(_component_global)
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built from styles0 on first access and reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesLayerContent.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // layerContent is absolutely positioned inside the relative layerWrap, so its left
                // offset moves the row without changing the wrapper's size.
                return _uM("layerWrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative")), "layerContent" to _pS(_uM("height" to "100%", "position" to "absolute", "top" to 0, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "layerItem" to _pS(_uM("height" to "100%", "position" to "relative")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
