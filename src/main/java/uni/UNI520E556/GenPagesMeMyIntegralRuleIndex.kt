/*
 * Renders a static help page of rules about earning and keeping points: a navigation bar, then a
 * scrolling list view whose default slot holds question-and-answer text blocks and two headed
 * lists of rule rows. Rule data is built once in setup, and the returned render function turns it
 * into rows through the rule-item component. Page styles are merged lazily with the app-wide
 * styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Page subclass; the constructor only forwards the component instance and renderer name to Page.
 */
class GenPagesMeMyIntegralRuleIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNUSED_PARAMETER")
        var setup: (__props: GenPagesMeMyIntegralRuleIndex) -> Any? = fun(__props: GenPagesMeMyIntegralRuleIndex): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesMeMyIntegralRuleIndex
            val _cache = __ins.renderCache
            // Rows under the first heading; each RuleItem becomes one rendered row, so adding an
            // entry here adds a row with no other change.
            val taskRuleList = _uA(
                RuleItem(title = "设置头像", desc = "5积分,一次性任务,需领取"),
                RuleItem(title = "设置昵称", desc = "5积分,一次性任务,需领取"),
                RuleItem(title = "绑定微信号", desc = "5积分,一次性任务,需领取")
            )
            // Single-entry list shown under the second heading, rendered the same way as
            // taskRuleList.
            val dailyRule = _uA(
                RuleItem(title = "签到", desc = "阶梯积分,自动到账")
            )
            return fun(): Any? {
                // Child components are resolved by registered name on each render call, not stored
                // in the static components map.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalSimpleListView = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                // Root view carries integralRuleContain (white background); the nav bar comes
                // first and the list view second, with all text content passed into the list
                // view's default slot.
                return _cE("view", _uM("class" to "integralRuleContain"), _uA(
                    _cV(_component_globalNav, _uM("title" to "积分规则", "backColor" to "#64da79")),
                    _cV(_component_globalSimpleListView, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "ruleContain"), _uA(
                                _cE("view", _uM("class" to "qItem"), _uA(
                                    _cE("text", _uM("class" to "quqstion"), "Q:我要怎么样获得积分呢?"),
                                    _cE("text", _uM("class" to "answer"), "A:可以通过签到和完成以下任务获得积分")
                                )),
                                _cE("text", _uM("class" to "ruleTitle"), "新手任务"),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(taskRuleList), fun(item, key, _i, _s): Any {
                                    // Each row receives the element and its list index as item and
                                    // key; in Vue's patch flags, 8 marks the props named in the
                                    // trailing array (only item) as dynamic, and the 128 on the
                                    // Fragment marks it as keyed, so rows are matched by key.
                                    return _cV(unref(GenPagesMeMyIntegralRuleComponentsRuleItemClass), _uM("item" to item, "key" to key), null, 8, _uA(
                                        "item"
                                    ))
                                }), 128),
                                _cE("text", _uM("class" to "ruleTitle"), "每日任务"),
                                _cE(Fragment, null, RenderHelpers.renderList(unref(dailyRule), fun(item, key, _i, _s): Any {
                                    // Same row rendering as the first list, with keys restarting
                                    // at 0 for this list.
                                    return _cV(unref(GenPagesMeMyIntegralRuleComponentsRuleItemClass), _uM("item" to item, "key" to key), null, 8, _uA(
                                        "item"
                                    ))
                                }), 128),
                                _cE("view", _uM("class" to "qItem"), _uA(
                                    _cE("text", _uM("class" to "quqstion"), "Q:签到规则是怎么样的?"),
                                    _cE("text", _uM("class" to "answer"), "A:首次签到得1积分,连续签到每次可递增1个积分,连续签到每日可领取积分上线为7积分,若签到中断则重新开始计算,每日签到完成,积分奖励即刻到账")
                                )),
                                _cE("view", _uM("class" to "qItem"), _uA(
                                    _cE("text", _uM("class" to "quqstion"), "Q:积分存在有效期吗?"),
                                    _cE("text", _uM("class" to "answer"), "A:存在的,积分有效期为一年,即从获得积分开始至次年年底,逾期自动作废,如在2022年6月1号获得10积分,将在2023年12月31日23:59:59过期。")
                                )),
                                _cE("view", _uM("class" to "qItem"), _uA(
                                    _cE("text", _uM("class" to "quqstion"), "Q:关于积分兑换?"),
                                    _cE("text", _uM("class" to "answer"), "A:积分不可转让,虚拟商品、非失误商品兑换后,不予退换。")
                                )),
                                _cE("view", _uM("class" to "qItem"), _uA(
                                    _cE("text", _uM("class" to "quqstion"), "Q:关于违规刷积分的惩处?"),
                                    _cE("text", _uM("class" to "answer"), "A:每日最多获得20积分,当超出积分上限时,积分不再累加,若发现有作弊行为,我们有权直接取消相关资格并清零积分,最终解释权归示例平台所有。")
                                ))
                            ))
                        )
                    }), "_" to 1))
                ))
            }
        }
        // Static component options: no props, emits, injections or locally registered components
        // are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // Computed on first access and then cached; this page's styles0 is passed in the first
        // argument array and GenApp.styles in the second.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // A getter, so each read builds a new map; plain numbers are unitless sizes, while line
        // heights are given as px strings.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "integralRuleContain" to _pS(_uM("backgroundColor" to "#FFFFFF")),
                    "ruleContain" to _pS(_uM("paddingBottom" to 60)),
                    "qItem" to _pS(_uM("paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "marginTop" to 20)),
                    "quqstion" to _pS(_uM("fontSize" to 16, "lineHeight" to "30px", "fontWeight" to "bold", "color" to "#000000")),
                    "answer" to _pS(_uM("fontSize" to 14, "color" to "#333333")),
                    "ruleTitle" to _pS(_uM("fontSize" to 15, "paddingTop" to 0, "paddingRight" to 15, "paddingBottom" to 0, "paddingLeft" to 15, "fontWeight" to "bold", "lineHeight" to "42px", "marginTop" to 10, "color" to "#000000"))
                )
            }
    }
}
