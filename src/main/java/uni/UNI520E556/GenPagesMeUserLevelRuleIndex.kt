/*
 * Shows a fixed rules page for a user's growth value. It has a level table and a table of actions
 * that raise or lower that value. The companion's setup runs per page instance, builds two fixed
 * lists of UTSJSONObject rows, and returns a render function that captures them. That function
 * draws a nav bar titled 人气值规则 and a simple list view. The list view's default slot holds both
 * tables, each a title bar, a header row, then one row per list entry. Nothing is fetched or
 * changed at run time, so edits mean changing the lists, or class names in the render function and
 * styles0 together.
 */
package uni.UNI520E556

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

/**
 * Page subclass whose behaviour all lives in the companion object; the constructor only forwards
 * the component instance and renderer to Page.
 */
open class GenPagesMeUserLevelRuleIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        var setup: (__props: GenPagesMeUserLevelRuleIndex) -> Any = fun(__props: GenPagesMeUserLevelRuleIndex): Any {
            // The !! throws a NullPointerException when no component instance is current, so setup
            // only works when run while the page's instance is being set up, not when called
            // directly.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenPagesMeUserLevelRuleIndex
            val __renderCache = __ins.renderCache
            // Level rows in ascending order. Each range starts one above the end of the previous
            // one (0-29, 30-69, 70-119 up to 1600-3199), and the tenth is open-ended. These are
            // display strings only: no code here parses them or maps a growth value to a level, so
            // keeping them contiguous is done by hand. Rows render in array order, so keep the
            // levels ascending.
            var levelList = _uA(
                object : UTSJSONObject() {
                    var level: Number = 1
                    var range = "0-29"
                },
                object : UTSJSONObject() {
                    var level: Number = 2
                    var range = "30-69"
                },
                object : UTSJSONObject() {
                    var level: Number = 3
                    var range = "70-119"
                },
                object : UTSJSONObject() {
                    var level: Number = 4
                    var range = "120-179"
                },
                object : UTSJSONObject() {
                    var level: Number = 5
                    var range = "180-249"
                },
                object : UTSJSONObject() {
                    var level: Number = 6
                    var range = "250-399"
                },
                object : UTSJSONObject() {
                    var level: Number = 7
                    var range = "400-799"
                },
                object : UTSJSONObject() {
                    var level: Number = 8
                    var range = "800-1599"
                },
                object : UTSJSONObject() {
                    var level: Number = 9
                    var range = "1600-3199"
                },
                object : UTSJSONObject() {
                    var level: Number = 10
                    // Top tier has no upper bound, so there is no next range to keep in step with.
                    var range = "3200以上"
                }
            )
            // Growth-source rows. name, change and desc fill the three table columns from left to
            // right. change is a signed string shown exactly as written and never added up, so
            // values such as +10 or -10 only inform the reader.
            var usegrowthFromList = _uA(
                object : UTSJSONObject() {
                    var name = "每日签到"
                    var change = "+1"
                    var desc = "连续3天额外+2"
                },
                object : UTSJSONObject() {
                    var name = "发布帖子"
                    var change = "+3"
                    var desc = "每日最多+9"
                },
                object : UTSJSONObject() {
                    var name = "选为头条"
                    var change = "+10"
                    var desc = "由运营后台筛选"
                },
                object : UTSJSONObject() {
                    var name = "发表评论"
                    var change = "+2"
                    var desc = "优质评论"
                },
                object : UTSJSONObject() {
                    var name = "添加好友"
                    var change = "+"
                    var desc = "每日最多+3"
                },
                object : UTSJSONObject() {
                    var name = "被举报且属实"
                    var change = "-10"
                    var desc = "严重违规会封号"
                },
                object : UTSJSONObject() {
                    var name = "删除自己帖子"
                    var change = "-2"
                    var desc = "防止刷帖行为"
                }
            )
            // Render function, called on every render of the page; it reads the two captured lists
            // afresh each time, so any change to their length is reflected in the last-row check
            // below.
            return fun(): Any? {
                // Both child components are looked up here by name together with their generated
                // classes, which is why the companion's components map can stay empty.
                val _component_globalNav = resolveEasyComponent("globalNav", GenComponentsGlobalNavGlobalNavClass)
                val _component_globalSimpleListView = resolveEasyComponent("globalSimpleListView", GenComponentsGlobalSimpleListViewGlobalSimpleListViewClass)
                return _cE(
                    Fragment,
                    null,
                    _uA(
                        _cV(_component_globalNav, _uM("title" to "人气值规则")),
                        _cV(_component_globalSimpleListView, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Default slot content: the level box (usegrowthValues) followed by
                            // the source box (usegrowthFrom). In both header rows the text is
                            // forced to #000 inline, overriding the #666666 of the cell text
                            // class, so headers read darker than data rows.
                            return _uA(
                                _cE("view", _uM("class" to "usegrowthValues"), _uA(
                                    _cE("view", _uM("class" to "userLevelTitle"), _uA(
                                        _cE("text", _uM("class" to "userLevelTitleText"), "成长体系")
                                    )),
                                    _cE("view", _uM("class" to "userLevelItem"), _uA(
                                        _cE("view", _uM("class" to "userLevelItemLeft"), _uA(
                                            _cE("text", _uM("class" to "userLevelItemDesc", "style" to _nS(_uM("color" to "#000"))), "等级", 4)
                                        )),
                                        _cE("view", _uM("class" to "userLevelItemRight"), _uA(
                                            _cE("text", _uM("class" to "userLevelItemDesc"), "成长值区间")
                                        ))
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(levelList), fun(item, key, index, _cached): Any {
                                        // Every row except the last gets hasBorderBtm. key is
                                        // compared with length - 1, so with 10 levels the rows at
                                        // key 0 to 8 get it and key 9 gets an empty class. The
                                        // same key is given as the row's key; the list is never
                                        // changed after setup, so keys stay matched to their rows.
                                        return _cE("view", _uM("class" to _nC(_uA("userLevelItem", if (!numberEquals(key, (unref(levelList).length - 1))) {
                                            "hasBorderBtm"
                                        } else {
                                            ""
                                        })), "key" to key), _uA(
                                            _cE("view", _uM("class" to "userLevelItemLeft"), _uA(
                                                _cE("text", _uM("class" to "userLevelItemDesc", "style" to _nS(_uM("color" to "#000"))), "lv" + _tD(item?.get("level")), 5)
                                            )),
                                            _cE("view", _uM("class" to "userLevelItemRight"), _uA(
                                                _cE("text", _uM("class" to "userLevelItemDesc"), _tD(item?.get("range")), 1)
                                            ))
                                        ), 2)
                                    }), 128)
                                )),
                                _cE("view", _uM("class" to "usegrowthFrom"), _uA(
                                    _cE("view", _uM("class" to "usegrowthFromTitle"), _uA(
                                        _cE("text", _uM("class" to "usegrowthFromTitleDesc"), "成长值来源")
                                    )),
                                    _cE("view", _uM("class" to "usegrowthFromItem"), _uA(
                                        _cE("view", _uM("class" to "usegrowthFromSubItem"), _uA(
                                            _cE("text", _uM("class" to "usegrowthFromItemDesc", "style" to _nS(_uM("color" to "#000"))), "行为", 4)
                                        )),
                                        _cE("view", _uM("class" to "usegrowthFromSubItem"), _uA(
                                            _cE("text", _uM("class" to "usegrowthFromItemDesc", "style" to _nS(_uM("color" to "#000"))), "成长值变化", 4)
                                        )),
                                        _cE("view", _uM("class" to "usegrowthFromSubItem"), _uA(
                                            _cE("text", _uM("class" to "usegrowthFromItemDesc", "style" to _nS(_uM("color" to "#000", "border-right" to "none"))), "限制说明", 4)
                                        ))
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(usegrowthFromList), fun(item, key, index, _cached): Any {
                                        // Same last-row rule with 7 entries: keys 0 to 5 get
                                        // hasBorderBtm and key 6 gets an empty class. The third
                                        // cell, in both this row and the header, sets border-right
                                        // to none, leaving the usegrowthFrom box's own right
                                        // border as the table's right edge.
                                        return _cE("view", _uM("class" to _nC(_uA("usegrowthFromItem", if (!numberEquals(key, (unref(usegrowthFromList).length - 1))) {
                                            "hasBorderBtm"
                                        } else {
                                            ""
                                        })), "key" to key), _uA(
                                            _cE("view", _uM("class" to "usegrowthFromSubItem"), _uA(
                                                _cE("text", _uM("class" to "usegrowthFromItemDesc"), _tD(item?.get("name")), 1)
                                            )),
                                            _cE("view", _uM("class" to "usegrowthFromSubItem"), _uA(
                                                _cE("text", _uM("class" to "usegrowthFromItemDesc"), _tD(item?.get("change")), 1)
                                            )),
                                            _cE("view", _uM("class" to "usegrowthFromSubItem"), _uA(
                                                _cE("text", _uM("class" to "usegrowthFromItemDesc", "style" to _nS(_uM("border-right" to "none"))), _tD(item?.get("desc")), 5)
                                            ))
                                        ), 2)
                                    }), 128)
                                ))
                            )
                        }), "_" to 1))
                    ),
                    64
                )
            }
        }
        /**
         * Page options: attributes pass through to the root. The page declares no events, no
         * props, no props to cast, and no injections.
         */
        var inheritAttrs = true
        var emits = _uM<String, Any?>()
        var props = _nP(_uM(
            ))
        var propsNeedCastKeys = UTSArray<String>(
            
        )
        /**
         * Stays empty; globalNav and globalSimpleListView are resolved inside the render function
         * instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Class-name to style map for this page. It is a getter, so each read builds a new map.
         * Keys must match the class strings used in the render function exactly, hasBorderBtm
         * included. Cell widths add up to the 690rpx table width: two 345rpx level cells, or three
         * 230rpx source cells. A fourth source column would need the cell width cut to about
         * 172rpx for the row to still fit.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("ruleContain" to _pS(_uM("width" to "750rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "hasBorderBtm" to _pS(_uM("borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "usegrowthValues" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#efefef", "borderRightColor" to "#efefef", "borderBottomColor" to "#efefef", "borderLeftColor" to "#efefef", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to "20rpx")), "userLevelTitle" to _pS(_uM("width" to "690rpx", "height" to "60rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "userLevelTitleText" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "28rpx", "color" to "#333333", "fontWeight" to "normal")), "userLevelItem" to _pS(_uM("width" to "690rpx", "height" to "60rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "userLevelItemLeft" to _pS(_uM("width" to "345rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#efefef", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "userLevelItemRight" to _pS(_uM("width" to "345rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "userLevelItemDesc" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "24rpx", "color" to "#666666", "fontWeight" to "400")), "usegrowthFrom" to _pS(_uM("width" to "690rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#efefef", "borderRightColor" to "#efefef", "borderBottomColor" to "#efefef", "borderLeftColor" to "#efefef", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginTop" to "20rpx")), "usegrowthFromTitle" to _pS(_uM("width" to "690rpx", "height" to "60rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "usegrowthFromTitleDesc" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "28rpx", "color" to "#333333", "fontWeight" to "normal")), "usegrowthFromItem" to _pS(_uM("width" to "690rpx", "height" to "60rpx", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "usegrowthFromSubItem" to _pS(_uM("width" to "230rpx", "height" to "60rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#efefef", "justifyContent" to "center", "alignItems" to "center")), "usegrowthFromItemDesc" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "28rpx", "color" to "#666666", "fontWeight" to "400")))
            }
        /**
         * Built once on first access through Kotlin's lazy and then reused, combining this page's
         * styles0 with GenApp.styles. The styles0 getter therefore runs only when this block does,
         * and later reads of styles do not rebuild the map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                ),
                _uA(
                    GenApp.styles
                )
            )
        }
        /**
         * No values are injected from ancestor components.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
