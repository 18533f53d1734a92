/*
 * Renders the message tab as one column: three fixed summary rows built from userdynamic state,
 * followed by chat rows taken from four lists on chatIndex. setup runs once per instance. It
 * creates the computed summary items and returns the render function, which reads those items and
 * the lists again on each re-render. Each summary row goes to the fixed-item component and each
 * chat entry to the message-item component, which receives the whole entry as info. The only
 * style, messageContain, lets the root view grow to fill the space its parent gives it.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesTabMsgMessageIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTabMsgMessageIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __renderCache = __ins.renderCache
            val __ctx = __ins.proxy as GenPagesTabMsgMessageIndex
            // Fixed entries shown above the chat list: new fans, activities and platform notices
            val newFansInfo = computed<messageFixedItem>(fun (): messageFixedItem {
                return messageFixedItem("#49e8e7", "#468ffe", "新粉丝", userdynamic.state.userNewFansLatestInfo.latestFanUserName, userdynamic.state.userNewFansLatestInfo.newFansCount, "/pages/trends/newFans/index")
            }
            )
            // Built like newFansInfo, but from the latest trend text and the unread trend count,
            // pointing at the activity page.
            val trendInfo = computed<messageFixedItem>(fun (): messageFixedItem {
                return messageFixedItem("#fd8e69", "#ff3c63", "活动", userdynamic.state.userTrendLatestInfo.latestTrend, userdynamic.state.userTrendLatestInfo.unReadTrendCount, "/pages/trends/activity/index")
            }
            )
            // Built the same way from the latest notice title and the unread notice count.
            val noticeInfo = computed<messageFixedItem>(fun (): messageFixedItem {
                return messageFixedItem("#84bbfe", "#79a5fe", "平台通知", userdynamic.state.userNoticeLatestInfo.latestNoticeTitle, userdynamic.state.userNoticeLatestInfo.unReadNoticeCount, "/pages/trends/notice/index")
            }
            )
            // The computed values and lists are read inside this function rather than in setup, so
            // each render sees their current values and the view can track them as dependencies.
            return fun(): Any? {
                // Children are drawn in a fixed order: the three summary rows, then
                // headHaveUnReadyMessageUserList, dontHaveUnReadyMessageHeadUserList,
                // notHeadHaveUnReadyMessageUserList and filterLastChatList. Reordering these calls
                // changes the order on screen.
                return _cE("view", _uM("class" to "messageContain"), _uA(
                    _cV(unref(GenPagesTabMsgMessageComponentsFixedItemClass), _uM("leftIcon" to "\ue649", "info" to unref(newFansInfo)), null, 8, _uA(
                        "info"
                    )),
                    _cV(unref(GenPagesTabMsgMessageComponentsFixedItemClass), _uM("leftIcon" to "\ue7c4", "info" to unref(trendInfo)), null, 8, _uA(
                        "info"
                    )),
                    _cV(unref(GenPagesTabMsgMessageComponentsFixedItemClass), _uM("leftIcon" to "\ue7c4", "info" to unref(noticeInfo)), null, 8, _uA(
                        "info"
                    )),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(chatIndex).headHaveUnReadyMessageUserList.value, fun(item, __key, __index, _cached): Any {
                        // Flag 8 with ["info"] marks info as the only prop diffed on update, and
                        // flag 128 makes each list a keyed fragment, so rows are matched by
                        // userId, which should be unique within a list. Only this first group
                        // passes showStatus false.
                        return _cV(unref(GenPagesTabMsgMessageComponentsMessageItemClass), _uM("showStatus" to false, "isBackGrey" to true, "key" to item.userId, "info" to item), null, 8, _uA(
                            "info"
                        ))
                    }
                    ), 128),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(chatIndex).dontHaveUnReadyMessageHeadUserList.value, fun(item, __key, __index, _cached): Any {
                        return _cV(unref(GenPagesTabMsgMessageComponentsMessageItemClass), _uM("showStatus" to true, "isBackGrey" to true, "key" to item.userId, "info" to item), null, 8, _uA(
                            "info"
                        ))
                    }
                    ), 128),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(chatIndex).notHeadHaveUnReadyMessageUserList.value, fun(item, __key, __index, _cached): Any {
                        return _cV(unref(GenPagesTabMsgMessageComponentsMessageItemClass), _uM("showStatus" to true, "isBackGrey" to true, "key" to item.userId, "info" to item), null, 8, _uA(
                            "info"
                        ))
                    }
                    ), 128),
                    _cE(Fragment, null, RenderHelpers.renderList(unref(chatIndex).filterLastChatList.value, fun(item, __key, __index, _cached): Any {
                        // This last list is the only one drawn with isBackGrey false, which sets
                        // it apart from the three groups above.
                        return _cV(unref(GenPagesTabMsgMessageComponentsMessageItemClass), _uM("showStatus" to true, "isBackGrey" to false, "key" to item.userId, "info" to item), null, 8, _uA(
                            "info"
                        ))
                    }
                    ), 128)
                ))
            }
            ;
        }
        ;
        var inheritAttrs = true
        /**
         * The maps for inject, emits, props and components are all empty, because the children are
         * referenced directly in the render function instead of being registered by name.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access by passing styles0 through _nCS, then cached by lazy.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("messageContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")))
            }
    }
}
