/*
 * Renders one chat message sent by the current user: a relative timestamp, then a row holding a
 * send-status indicator, the message body chosen by its type, and the user's avatar on the right.
 * Setup builds a cached time label, a resend handler and a long-press handler, then returns a
 * render function that reads the info prop each time it runs. Status 1 shows a sending animation,
 * and status 2 shows a tappable error badge plus the message's error text under the row. A long
 * press measures this item's on-screen rectangle and passes it, with the message, to
 * chatAction.showMsgAction.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.createSelectorQuery as uni_createSelectorQuery
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

open class GenPagesChatIndexMessageListMyMessageIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Backed by the component props, so it falls back to createDefaultChatHistoryMessageitem()
     * when the parent passes no info.
     */
    var info: ChatHistoryMessageItem by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "DEPRECATION", "UNCHECKED_CAST")
        var setup: (__props: GenPagesChatIndexMessageListMyMessageIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup runs without a current component instance.
            var __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesChatIndexMessageListMyMessageIndex;
            var _cache = __ins.renderCache;
            val props = __props;
            // Cached by computed and read in the template through unref. It gives
            // getOffsetTimeStamp's label for createTime rather than the raw timestamp.
            val offsetTimeStamp = computed<String>(fun(): String {
                return getOffsetTimeStamp(props.info.createTime);
            }
            );
            // A failed message is removed and sent again as a new message of the same type.
            val toRepeadSend = fun(){
                // Captured once before the asynchronous delete, so the resend after the promise
                // uses this message's fields even if the prop is replaced meanwhile.
                val info = props.info;
                // The stored record is deleted first. Only after that promise resolves is the
                // message dropped from the in-memory chatHistory and a fresh send started. A type
                // outside 1 to 4 is deleted but not sent again.
                DBDeleteSpecialIdMessage(info.id).then(fun(_: Boolean){
                    chatHistory.delSpecialIdMessage(info.id);
                    // Types map to senders as 1 text, 2 image, 3 voice and 4 video, the same
                    // numbers the template uses to pick the body component.
                    if (numberEquals(info.type, 1)) {
                        chatSendMessage.sendTextMessage(info.content);
                    } else if (numberEquals(info.type, 2)) {
                        chatSendMessage.sendImageMessage(info.content);
                    } else if (numberEquals(info.type, 3)) {
                        chatSendMessage.sendVoiceMessage(info.content);
                    } else if (numberEquals(info.type, 4)) {
                        // Video is resent from localVideo, while the other three types resend
                        // content.
                        chatSendMessage.sendVideoMessage(info.localVideo);
                    }
                });
            };
            val onLongpress = fun(){
                // The selector is built from the message id in base 10, so id 42 gives
                // ".myMessage42". That matches the second class on the root view, which lets the
                // query find this item's box. The result is cast to NodeInfo before it is handed
                // on.
                uni_createSelectorQuery().select(".myMessage" + props.info.id.toString(10)).boundingClientRect(fun(res){
                    chatAction.showMsgAction(res as NodeInfo, props.info);
                }
                ).exec();
            }
            ;
            // Each render reads _ctx.info again, so status and type changes show up without setup
            // running again.
            return fun(): Any? {
                // Resolved on every render and used only for the avatar at the end of the row.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass);
                // The per-id class here must stay in step with the selector in onLongpress, or the
                // long-press query will not match this view.
                return _cE("view", _uM("class" to _nC(_uA(
                    "myMessageContain",
                    "myMessage" + _ctx.info.id.toString(10)
                )), "onLongpress" to onLongpress), _uA(
                    _cE("view", _uM("class" to "msgTimeContain"), _uA(
                        _cE("text", _uM("class" to "msgTimeText"), _tD(unref(offsetTimeStamp)), 1)
                    )),
                    _cE("view", _uM("class" to "myMessageContent"), _uA(
                        _cE("view", _uM("class" to "myMessageContentLeft")),
                        _cE("view", _uM("class" to "myMessageContentRight"), _uA(
                            if (numberEquals(_ctx.info.status, 1)) {
                                // Status 1 means the message is still sending, so a looping image
                                // stands to the left of the body.
                                _cE("view", _uM("key" to 0, "class" to "sendingImageContain"), _uA(
                                    _cE("image", _uM("src" to "/static/images/chatSendingMessage.gif", "class" to "sendingImage"))
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            if (numberEquals(_ctx.info.status, 2)) {
                                // Status 2 means sending failed. Tapping the red badge runs the
                                // resend, and the "stop" modifier keeps the click from reaching
                                // enclosing views.
                                _cE("view", _uM("key" to 1, "class" to "sendMessageErrorContain", "onClick" to withModifiers(toRepeadSend, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("view", _uM("class" to "sendMessageErrorCont"), _uA(
                                        _cE("text", _uM("class" to "iconfont sendMessageErrorIcon"), "\ue634")
                                    ))
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                            ,
                            _cE("view", null, _uA(
                                if (numberEquals(_ctx.info.type, 1)) {
                                    // Text messages take only the content string, while the
                                    // picture, voice and video components take the whole info
                                    // object.
                                    _cV(unref(GenPagesChatIndexMessageListMyMessageComponentsMyTextMessageClass), _uM("key" to 0, "content" to _ctx.info.content), null, 8, _uA(
                                        "content"
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                                ,
                                if (numberEquals(_ctx.info.type, 2)) {
                                    _cV(unref(GenPagesChatIndexMessageListMyMessageComponentsMyPicMessageClass), _uM("key" to 1, "info" to _ctx.info), null, 8, _uA(
                                        "info"
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                                ,
                                if (numberEquals(_ctx.info.type, 3)) {
                                    _cV(unref(GenPagesChatIndexMessageListMyMessageComponentsMyVoiceMessageClass), _uM("key" to 2, "info" to _ctx.info), null, 8, _uA(
                                        "info"
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                                ,
                                if (numberEquals(_ctx.info.type, 4)) {
                                    _cV(unref(GenPagesChatIndexMessageListMyMessageComponentsMyVideomessageClass), _uM("key" to 3, "info" to _ctx.info), null, 8, _uA(
                                        "info"
                                    ));
                                } else {
                                    _cC("v-if", true);
                                }
                            ))
                        )),
                        _cV(_component_globalResource, _uM("url" to unref(user).state.userInfo.faceUrl, "width" to 40, "height" to 40, "borderRadius" to 40), null, 8, _uA(
                            "url"
                        ))
                    )),
                    if (numberEquals(_ctx.info.status, 2)) {
                        // Also shown only for status 2. It puts errorMessage on its own 30-high
                        // line under the message row.
                        _cE("view", _uM("key" to 0, "class" to "sendingErrorTextContain"), _uA(
                            _cE("text", _uM("class" to "sendingErrorText"), _tD(_ctx.info.errorMessage), 1)
                        ));
                    } else {
                        _cC("v-if", true);
                    }
                ), 34);
            }
            ;
        }
        ;
        /**
         * Component options read by the framework alongside setup. No injections, events or child
         * component registrations are declared.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        /**
         * The single prop is an Object whose default is built by
         * createDefaultChatHistoryMessageitem.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to createDefaultChatHistoryMessageitem())));
        /**
         * info is the only prop named here, and it is the one the class delegates to as
         * ChatHistoryMessageItem.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "info"
        );
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Built once on first access from styles0, which otherwise constructs a new map on every
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Plain numbers are the sizes the template classes use, and strings keep their
                // units, such as "12px" and "16rpx". The 40-wide left spacer mirrors the 40-wide
                // avatar on the right.
                return _uM(
                    "myMessageContain" to _pS(_uM("marginTop" to 20)),
                    "msgTimeContain" to _pS(_uM("height" to 15, "marginBottom" to 15, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "msgTimeText" to _pS(_uM("fontSize" to 12, "lineHeight" to "12px", "color" to "#a8a8a8", "fontWeight" to "400")),
                    "myMessageContent" to _pS(_uM("flexDirection" to "row")),
                    "myMessageContentLeft" to _pS(_uM("width" to 40, "height" to 40, "marginRight" to 10)),
                    "myMessageContentRight" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to 10, "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "flex-end")),
                    "sendingImageContain" to _pS(_uM("width" to 40, "height" to 40, "justifyContent" to "center", "alignItems" to "center", "marginRight" to 4)),
                    "sendingImage" to _pS(_uM("width" to 20, "height" to 20)),
                    "sendMessageErrorContain" to _pS(_uM("width" to 40, "height" to 40, "justifyContent" to "center", "alignItems" to "center")),
                    "sendMessageErrorCont" to _pS(_uM("width" to 20, "height" to 20, "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#f76162", "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)),
                    "sendMessageErrorIcon" to _pS(_uM("fontSize" to 10, "lineHeight" to "10px", "color" to "#FFFFFF")),
                    "sendingErrorTextContain" to _pS(_uM("height" to 30, "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")),
                    "sendingErrorText" to _pS(_uM("color" to "#999999", "fontSize" to 12, "lineHeight" to "30px")),
                    "msgVoiceContain" to _pS(_uM("height" to 40, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "backgroundColor" to "#fdfbef", "borderTopLeftRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")),
                    "msgVoiceDuration" to _pS(_uM("fontSize" to 14)),
                    "msgVoicePlay" to _pS(_uM("color" to "#000000", "fontSize" to 16, "lineHeight" to "40px", "marginRight" to 5))
                );
            }
    }
}
