/*
 * Renders one row of a message list as a Vue component: an avatar, the sender's name, an optional
 * relative time, optional status icons, a one-line preview and an unread-count badge, all taken
 * from the `info` prop. `setup` builds three computed values (preview text, row class and time
 * text) and a click handler, then returns the render function that reads them on every render. A
 * click always opens the chat page for `info.userId`, passing the name and avatar in the query.
 * The `clickStatus` ref is the only local state; it greys the row for about 100 ms around the
 * navigation.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

open class GenPagesTabMsgMessageComponentsMessageItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var showStatus: Boolean
        get() {
            // Typed props accessors read and write the raw `$props` map, so the cast here throws
            // if the stored value is not a Boolean; the declared default of false keeps this from
            // happening when the parent omits the prop.
            return this.`$props`["showStatus"] as Boolean
        }
    set(value) {
        this.`$props`["showStatus"] = value
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var isBackGrey: Boolean
        get() {
            return this.`$props`["isBackGrey"] as Boolean
        }
    set(value) {
        this.`$props`["isBackGrey"] = value
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    var info: ChatIndexMessageItem
        get() {
            // When the parent passes no `info`, the value comes from the default declared in
            // `props`, built by `createDefaultChatIndexMessageItem`.
            return this.`$props`["info"] as ChatIndexMessageItem
        }
    set(value) {
        this.`$props`["info"] = value
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "USELESS_CAST")
        var setup = fun(props: GenPagesTabMsgMessageComponentsMessageItem): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgMessageComponentsMessageItem
            val _cache = __ins.renderCache
            // Maps the message type to preview text: type 1 shows `content` verbatim, types 2 to 4
            // show a fixed bracketed label, and any other type, such as 0 or 5, gives "" so the
            // preview is not rendered.
            val computedType = computed(fun(): String {
                val type = props.info.type
                if (numberEquals(type, 1)) {
                    return props.info.content
                }
                if (numberEquals(type, 2)) {
                    return "[图片]"
                }
                if (numberEquals(type, 3)) {
                    return "[语音]"
                }
                if (numberEquals(type, 4)) {
                    return "[视频]"
                }
                return ""
            }
            )
            // True only between a click and the 100 ms reset timer, when the row is not already
            // grey.
            val clickStatus = ref(false)
            val chatItemClass = computed(fun(): String {
                // Either source of grey gives the same class, so a row with `isBackGrey` set shows
                // no visible change while it is pressed.
                if (props.isBackGrey || clickStatus.value) {
                    return "chatItemContainGrey"
                }
                return ""
            }
            )
            val createTimeText = computed(fun(): String {
                // A `createTime` of zero or below yields "", which makes the render function drop
                // the time text entirely.
                if (props.info.createTime > 0) {
                    return getOffsetTimeStamp(props.info.createTime)
                }
                return ""
            }
            )
            fun navigateToChat() {
                // Both branches below use the same query string, built here from the user id in
                // base 10, the user name and the avatar URL.
                val url = "/pages/chat/index/index?targetUserId=" + props.info.userId.toString(10) + "&targetUserName=" + props.info.userName + "&targetFaceUrl=" + props.info.faceurl
                if (props.isBackGrey) {
                    navigateTo(NavigateToOptions(url = url))
                    return
                }
                // Briefly show the grey highlight before navigating, then clear it
                clickStatus.value = true
                setTimeout(fun() {
                    navigateTo(NavigateToOptions(url = url))
                }
                , 50)
                setTimeout(fun() {
                    clickStatus.value = false
                }
                , 100)
            }
            val onClick = fun() {
                navigateToChat()
            }
            // Resolves the two child components on every render and builds the vnode tree; the
            // trailing numbers are Vue patch flags (1 dynamic text, 2 dynamic class, 8 dynamic
            // props listed after them).
            return fun(): Any? {
                val _component_global_resource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                val _component_global_num = resolveEasyComponent("globalNum", GenComponentsGlobalNumGlobalNumClass)
                // The root combines the fixed container class with `chatItemClass`, which is
                // either the grey class or "".
                return _cE("view", _uM("class" to _nC(_uA(
                    "messageItemContain",
                    unref(chatItemClass)
                )), "onClick" to onClick), _uA(
                    _cV(_component_global_resource, _uM("url" to _ctx.info.faceurl, "width" to 56, "height" to 56, "borderRadius" to 28, "clickIsShow" to false, "marginRight" to 20), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "messageContent"), _uA(
                        _cE("view", _uM("class" to "userNameContain"), _uA(
                            _cE("text", _uM("class" to "userName"), _tD(_ctx.info.userName), 1),
                            if (unref(createTimeText).length > 0) {
                                _cE("text", _uM("key" to 0, "class" to "time"), _tD(unref(createTimeText)), 1)
                            } else {
                                // A comment placeholder takes the place of a hidden branch, so
                                // sibling positions stay fixed between renders.
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "chatContent"), _uA(
                            if (isTrue(_ctx.showStatus && numberEquals(_ctx.info.status, 1))) {
                                // Status 1 and status 2 each show their own icon glyph, and only
                                // while `showStatus` is true; any other status shows neither.
                                _cE("text", _uM("key" to 0, "class" to "iconfont chatTextIcon"), "\ue6e0")
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(_ctx.showStatus && numberEquals(_ctx.info.status, 2))) {
                                _cE("text", _uM("key" to 1, "class" to "iconfont chatTextIcon"), "\ue65f")
                            } else {
                                _cC("v-if", true)
                            },
                            if (unref(computedType).length > 0) {
                                // The keys 0 to 3 tell the conditional children in this row apart
                                // when branches appear or disappear.
                                _cE("view", _uM("key" to 2, "class" to "chatTextContain"), _uA(
                                    _cE("text", _uM("class" to "chatText"), _tD(unref(computedType)), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (_ctx.info.num > 0) {
                                _cV(_component_global_num, _uM("key" to 3, "num" to _ctx.info.num, "needPosition" to false), null, 8, _uA(
                                    "num"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ), 2)
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * All three props fall back to these defaults, which is what lets the getters above cast
         * without null checks.
         */
        var props = _nP(_uM("showStatus" to _uM("type" to "Boolean", "default" to false), "isBackGrey" to _uM("type" to "Boolean", "default" to false), "info" to _uM("type" to "Object", "default" to createDefaultChatIndexMessageItem())))
        /**
         * Lists the props whose raw values need casting to their declared Kotlin types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showStatus",
            "isBackGrey",
            "info"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once, on first access; `styles0` rebuilds its map on each read, so the lazy
         * value avoids repeating that work.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Keys are the class names used in the render function; `chatText` limits the
                // preview to one line with an ellipsis, and `chatItemContainGrey` only changes the
                // background.
                return _uM("messageItemContain" to _pS(_uM("height" to 70, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "chatItemContainGrey" to _pS(_uM("backgroundColor" to "#f8f8f8")), "messageContent" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 56, "justifyContent" to "center")), "userNameContain" to _pS(_uM("height" to 15, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "userName" to _pS(_uM("fontSize" to 13, "fontWeight" to "bold", "color" to "#000000", "lineHeight" to "15px")), "time" to _pS(_uM("fontSize" to 10, "color" to "#afafaf", "lineHeight" to "15px")), "chatContent" to _pS(_uM("marginTop" to 7, "height" to 20, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "chatTextIcon" to _pS(_uM("color" to "#545454", "fontSize" to 17, "marginRight" to 6)), "chatTextContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 20, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "chatText" to _pS(_uM("fontSize" to 13, "lineHeight" to "20px", "lines" to 1, "textOverflow" to "ellipsis", "color" to "#545454")))
            }
    }
}
