/*
 * Renders one row of a user's growth record. The left column shows a description looked up from
 * the record's type, with its creation time below. The right side shows the record's value. The
 * info prop feeds a computed description, and the render function rereads info on every render to
 * pick how the value is styled. Positive values get a plus sign, while zero and negative values
 * are shown in red exactly as they are.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesMeUserLevelIndexComponentsGrowUpItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by the component's props, so each read returns whatever the parent last passed, or
     * the declared default below.
     */
    open var info: UserGrowUpListItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeUserLevelIndexComponentsGrowUpItem) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeUserLevelIndexComponentsGrowUpItem
            val _cache = __ins.renderCache
            // Description text for each growth record type, indexed by type
            val typeList = _uA(
                "",
                "每日登录",
                "发布帖子",
                "添加好友",
                "删除帖子",
                "帖子上头条",
                "优质评价",
                "被举报"
            )
            // Indexes typeList directly by type, so type must stay within 0 to 7; type 0 gives an
            // empty description and type 2 gives the third entry. It recomputes only when
            // info.type changes.
            val typeText = computed(fun(): String {
                return typeList[__props.info.type]
            })
            return fun(): Any? {
                return _cE("view", _uM("class" to "PrestigeItemContain"), _uA(
                    _cE("view", _uM("class" to "PrestigeItemLeft"), _uA(
                        _cE("text", _uM("class" to "PrestigeItemDesc"), _tD(unref(typeText)), 1),
                        _cE("text", _uM("class" to "PrestigeItemTime"), _tD(_ctx.info.createTime), 1)
                    )),
                    if (_ctx.info.value > 0) {
                        // Only strictly positive values take the plus prefix, so 5 shows "+5"
                        // while 0 falls through to the else branch.
                        _cE("text", _uM("key" to 0, "class" to "PrestigeItemRight"), "+" + _tD(_ctx.info.value), 1)
                    } else {
                        // Separate keys keep the two branches as distinct nodes. Here the value
                        // keeps its own sign, so -3 shows "-3" in red.
                        _cE("text", _uM("key" to 1, "class" to "PrestigeItemRight", "style" to _nS(_uM("color" to "#F00"))), _tD(_ctx.info.value), 5)
                    }
                ))
            }
        }
        /**
         * Built from styles0 once, on first access, then shared by every instance of the
         * component.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "PrestigeItemContain" to _pS(_uM("height" to 50, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")),
                    "PrestigeItemLeft" to _pS(_uM("height" to 50, "flexDirection" to "column", "justifyContent" to "flex-start", "alignItems" to "flex-start")),
                    "PrestigeItemDesc" to _pS(_uM("color" to "#333333", "fontSize" to 14, "lineHeight" to "20px")),
                    "PrestigeItemTime" to _pS(_uM("color" to "#999999", "fontSize" to 12, "lineHeight" to "15px")),
                    "PrestigeItemRight" to _pS(_uM("fontSize" to 15, "color" to "#000000"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Without an info from the parent, the prop falls back to the record that
         * createUserGrowUpListItem built when this companion was initialized.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createUserGrowUpListItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA("info")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
