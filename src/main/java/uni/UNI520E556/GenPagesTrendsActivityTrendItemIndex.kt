/*
 * Renders one row of the activity feed from the trendInfo prop and opens a related page when the
 * row is tapped. The setup function builds a click handler and two computed values, actionText and
 * isUnread, from props. It then returns a render function that reads those values through unref on
 * each render. The row shows avatars, the joined user names, and the action text followed by the
 * creation time. On the right it shows either a 55 by 55 resource or the item title, and the class
 * styles come from a lazily built map in the companion.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesTrendsActivityTrendItemIndex: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Delegated to $props, so it reflects the value passed by the parent, or the default built by
     * createDefaultUserTrendListItem.
     */
    open var trendInfo: UserTrendListItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenPagesTrendsActivityTrendItemIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTrendsActivityTrendItemIndex
            val _cache = __ins.renderCache
            var props = __props
            // Chooses the target page by trendInfo.type and appends referId in base 10, so type 2
            // with referId 17 opens supportCommentUserList?commentId=17. Types other than 1 to 5
            // match no branch, and the tap does nothing.
            fun gen_click_fn() {
                val targetType = props.trendInfo?.type;
                val referId = props.trendInfo?.referId;
                // Types 1 and 2 go to lists of users who liked an article or a comment, while
                // types 3, 4 and 5 share the article detail page with isTrend=1.
                if(numberEquals(targetType, 1)) {
                    // 文章点赞
					uni_navigateTo(NavigateToOptions(
                        url = "/pages/trends/detail/supportArticleUserList?articleId=" + referId.toString(10)
                    ));
                }else if(numberEquals(targetType, 2)) {
                    // 评论点赞
					uni_navigateTo(NavigateToOptions(
                        url = "/pages/trends/detail/supportCommentUserList?commentId=" + referId.toString(10)
                    ));
                }else if(numberEquals(targetType, 3) || numberEquals(targetType, 4) || numberEquals(targetType, 5)){
					// 跳转文章详情
					uni_navigateTo(NavigateToOptions(
						url = "/pages/article/index?id=" + referId.toString(10) + "&isTrend=1"
					));
				}
				return;
            }
            // Taken once in setup, so every render passes the same handler reference to
            // withModifiers.
            val click = ::gen_click_fn
            // Text describing the trend, indexed by trend type
            val actionText = computed(fun(): String {
                // The array position equals the type code, so type 3 yields "评论了你的帖子" and type 5
                // yields "@了你".
                return _uA("", "赞了你的帖子", "赞了你的评论", "评论了你的帖子", "回复了你的评论", "@了你")[props.trendInfo.type]
            })
            // Treats a missing unread count as read: a count of 2 gives true and a count of 0
            // gives false. The render function uses this to tint the row background.
            val isUnread = computed(fun(): Boolean {
                if (props.trendInfo?.unReadTrendCount == null) {
                    return false
                }
                return props.trendInfo.unReadTrendCount > 0
            })
            return fun(): Any? {
                // Resolved on each render so the right-hand branch can place the shared resource
                // component.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // The stop modifier keeps the tap from reaching parent handlers. The numeric
                // arguments are Vue patch flags: 1 marks text-only children, 8 lists the props
                // that may change, and 4 on the root marks a dynamic style. showLoveIcon repeats
                // the unread test directly instead of reading isUnread.
                return _cE("view", _uM("class" to "commentedItemContain", "onClick" to withModifiers(click, _uA("stop")), "style" to _nS(_uM("backgroundColor" to if (unref(isUnread)) "#f3fdfe" else "#fff"))), _uA(
                    _cV(unref(GenPagesTrendsActivityTrendItemComponentsTrendItemUserClass), _uM("userFaceList" to _ctx.trendInfo?.userFaceList, "showLoveIcon" to (_ctx.trendInfo!!.unReadTrendCount > 0)), null, 8, _uA("userFaceList", "showLoveIcon")),
                    _cE("view", _uM("class" to "commentedItemCenter"), _uA(
                        _cE("text", _uM("class" to "commentedItemuserName"), _tD(_ctx.trendInfo.userNameList?.join("、")), 1),
                        _cE("text", _uM("class" to "commentedItemDesc"), _tD(unref(actionText)) + "。" + _tD(_ctx.trendInfo?.createTime), 1)
                    )),
                    if (_ctx.trendInfo.resource!!.length > 0) {
                        // Keys 0 and 1 let the renderer tell the two branches apart, so it
                        // replaces the node when resource switches between empty and non-empty.
                        _cE("view", _uM("key" to 0, "class" to "commentedItemRight"), _uA(
                            _cV(_component_globalResource, _uM("url" to _ctx.trendInfo?.resource, "width" to 55, "height" to 55), null, 8, _uA("url"))
                        ))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "commentedItemRightTextContain"), _uA(
                            _cE("text", _uM("class" to "commentedItemRightText"), _tD(_ctx.trendInfo?.title), 1)
                        ))
                    }
                ), 4)
            }
        }
        /**
         * Normalised on first access and then shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
            return _uM("commentedItemContain" to _pS(_uM("height" to 75, "flexDirection" to "row", "alignItems" to "center")), "commentedItemCenter" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 60, "justifyContent" to "center", "alignItems" to "flex-start")), "commentedItemuserName" to _pS(_uM("fontSize" to 14, "lineHeight" to "30px", "color" to "#000000", "fontWeight" to "bold", "lines" to 1, "textOverflow" to "ellipsis")), "commentedItemDesc" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "color" to "#494949")), "commentedItemRight" to _pS(_uM("width" to 55, "height" to 55)), "commentedItemRightTextContain" to _pS(_uM("width" to 55, "height" to 55, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "paddingTop" to 5, "paddingRight" to 5, "paddingBottom" to 5, "paddingLeft" to 5)), "commentedItemRightText" to _pS(_uM("fontSize" to 12, "lineHeight" to "15px", "color" to "#000000", "fontWeight" to "normal", "lines" to 3, "textOverflow" to "ellipsis")))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
    
        var emits: Map<String, Any?> = _uM()
        /**
         * Declared as an Object prop with a generated default, so trendInfo has a value even when
         * the parent passes none.
         */
        var props = _nP(_uM("trendInfo" to _uM("type" to "Object", "default" to createDefaultUserTrendListItem())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "trendInfo"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
