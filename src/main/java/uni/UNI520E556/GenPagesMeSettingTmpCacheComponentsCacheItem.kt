/*
 * Renders one row of a cache-settings list: a title, a size line with an optional clear button,
 * and an optional description underneath. The parent supplies title, desc, size and showClearBtm
 * as props. Setup returns a render closure that reads those props through the component proxy each
 * time it renders, so prop changes show up on the next render. Tapping the clear button emits a
 * "click" event with no arguments, and the tap is kept from reaching enclosing views. The class
 * styles are declared once in the companion and built lazily on first use.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeSettingTmpCacheComponentsCacheItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    /**
     * Delegated to `$props`, so reading it returns the parent's current value, or the "" default
     * declared in props below when none is passed.
     */
    open var title: String by `$props`

    open var desc: String by `$props`

    open var size: String by `$props`

    /**
     * Only decides whether the clear button exists; the size text is shown either way.
     */
    open var showClearBtm: Boolean by `$props`

    companion object {
        /**
         * Runs once per instance and returns the render function. Helpers defined here, such as
         * emits and toClick, are created once and captured by that closure rather than rebuilt on
         * every render.
         */
        var setup: (GenPagesMeSettingTmpCacheComponentsCacheItem) -> Any? = { __props: GenPagesMeSettingTmpCacheComponentsCacheItem ->
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeSettingTmpCacheComponentsCacheItem
            val _cache = __ins.renderCache
            fun emits(event: String, vararg args: Any?) {
                // Forwards to the instance's emit; the event name used here must also appear in
                // the companion's emits map so the framework treats it as a component event.
                __ins.emit(event, *args)
            }
            fun gen_toClick_fn() {
                emits("click")
            }
            val toClick = ::gen_toClick_fn
            fun(): Any? {
                // Prop names inside this block resolve against `_ctx`, so title, size, desc and
                // showClearBtm are read fresh on every render.
                with (_ctx) {
                    return _cE("view", _uM("class" to "cacheItem"), _uA(
                        _cE("text", _uM("class" to "cacheItemTitle"), _tD(title), 1),
                        _cE("view", _uM("class" to "cacheItemUserSizeContain"), _uA(
                            _cE("text", _uM("class" to "cacheItemUserSize"), _tD(size), 1),
                            if (showClearBtm) {
                                // The "stop" modifier halts propagation, so a tap on the button
                                // does not also trigger a tap handler on a surrounding row or
                                // page.
                                _cE("view", _uM("key" to 0, "class" to "cacheItemClearBtn", "onClick" to withModifiers(toClick, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "cacheItemClearText"), "清理")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        if (isTrue(desc)) {
                            _cE("view", _uM("key" to 0, "class" to "cacheItemDescContain"), _uA(
                                _cE("text", _uM("class" to "cacheItemDescText"), _tD(desc), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                }
            }
        }
        /**
         * Computed from styles0 on first access and then reused, so the style map is built once
         * rather than per instance or per render.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so each read builds a fresh map. Its keys must match the class strings used in
         * the render function above.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "cacheItem" to _pS(
                        _uM(
                            "paddingTop" to 20,
                            "paddingRight" to 10,
                            "paddingBottom" to 20,
                            "paddingLeft" to 10
                        )
                    ),
                    "cacheItemTitle" to _pS(
                        _uM(
                            "fontSize" to 12,
                            "color" to "#5c5c5d",
                            "lineHeight" to "12px"
                        )
                    ),
                    "cacheItemUserSizeContain" to _pS(
                        _uM(
                            "flexDirection" to "row",
                            "height" to 28,
                            "justifyContent" to "space-between",
                            "alignItems" to "flex-end"
                        )
                    ),
                    "cacheItemUserSize" to _pS(
                        _uM(
                            "fontSize" to 19,
                            "lineHeight" to "19px",
                            "color" to "#000000",
                            "fontWeight" to "bold",
                            "marginTop" to 13
                        )
                    ),
                    "cacheItemClearBtn" to _pS(
                        _uM(
                            "width" to 58,
                            "height" to 27,
                            "borderTopWidth" to "1rpx",
                            "borderRightWidth" to "1rpx",
                            "borderBottomWidth" to "1rpx",
                            "borderLeftWidth" to "1rpx",
                            "borderTopStyle" to "solid",
                            "borderRightStyle" to "solid",
                            "borderBottomStyle" to "solid",
                            "borderLeftStyle" to "solid",
                            "borderTopColor" to "#efefef",
                            "borderRightColor" to "#efefef",
                            "borderBottomColor" to "#efefef",
                            "borderLeftColor" to "#efefef",
                            "justifyContent" to "center",
                            "alignItems" to "center",
                            "borderTopLeftRadius" to 2,
                            "borderTopRightRadius" to 2,
                            "borderBottomRightRadius" to 2,
                            "borderBottomLeftRadius" to 2
                        )
                    ),
                    "cacheItemClearText" to _pS(
                        _uM(
                            "color" to "#000000",
                            "fontSize" to 13
                        )
                    ),
                    "cacheItemDescContain" to _pS(
                        _uM("marginTop" to 10)
                    ),
                    "cacheItemDescText" to _pS(
                        _uM(
                            "fontSize" to 13,
                            "lineHeight" to "16px",
                            "color" to "#696a68"
                        )
                    )
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "click" as the only event, with a null entry meaning no payload validator;
         * emits() in setup sends it without arguments.
         */
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * All four props have defaults, so a parent may omit any of them: strings fall back to "",
         * and showClearBtm to false, which hides the button.
         */
        var props = _nP(
            _uM(
                "title" to _uM("type" to "String", "default" to ""),
                "desc" to _uM("type" to "String", "default" to ""),
                "size" to _uM("type" to "String", "default" to ""),
                "showClearBtm" to _uM("type" to "Boolean", "default" to false)
            )
        )
        /**
         * Lists every declared prop, so each of the four values is cast to its declared type
         * before the delegated properties above read it.
         */
        var propsNeedCastKeys = _uA(
            "title",
            "desc",
            "size",
            "showClearBtm"
        )
        /**
         * Empty because the template uses only built-in view and text elements and no child
         * components.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
