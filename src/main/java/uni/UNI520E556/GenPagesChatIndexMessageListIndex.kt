/*
 * Renders a chat message list in a scrolling list-view and scrolls it to the bottom when needed.
 * The setup function holds a reactive scroll offset and moves it after mount and whenever
 * chatLayout's currentType or flagScrollBottom changes. It then returns a render function that
 * draws each entry of chatHistory.historyChatListPage as either a self or a target message
 * component, then a 10px spacer and the chat action component. Reaching the top of the list asks
 * chatHistory for earlier messages.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesChatIndexMessageListIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props_UNUSED__: GenPagesChatIndexMessageListIndex): Any {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesChatIndexMessageListIndex;
            val __renderCache = __ins.renderCache;
            val scrollTop = ref<Number>(0);
            // A plain counter, not reactive, starting at 10000. Each call bumps it first, giving
            // 10001 then 10002, so scrollTop always receives a value it has not held before.
            var scrollTopCurrent: Number = 10000;
            // A fresh, larger scroll-top value makes the list-view scroll to the end again
            val scrollToBottom = fun(){
                // The 200 ms delay applies the new offset only after the mount or watcher callback
                // that asked for it has returned.
                setTimeout(fun(){
                    scrollTop.value = ++scrollTopCurrent;
                }, 200);
            }
            ;
            onMounted(fun(){
                scrollToBottom();
            });
            // Watchers fire only when the computed value changes, so setting currentType to its
            // current value does not scroll.
            watch(computed(fun(): Number {
                return chatLayout.state.currentType;
            }
            ), fun(){
                scrollToBottom();
            });
            // Any flip of flagScrollBottom, true to false or false to true, triggers a scroll.
            watch(computed(fun(): Boolean {
                return chatLayout.state.flagScrollBottom;
            }
            ), fun(){
                scrollToBottom();
            });
            val clickContain = fun(){
                // Only currentType 2 is changed to 5 by a tap on the list area. Every other value
                // is left alone.
                if (numberEquals(chatLayout.state.currentType, 2)) {
                    chatLayout.setCurrentype(5);
                }
            }
            ;
            val scrolltoupper = fun(){
                chatHistory.getEarlierMsg();
            }
            ;
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("style" to _nS(_uM("flex" to 1, "paddingBottom" to unref(chatLayout).chatListPaddingBottom.value)), "onClick" to clickContain), _uA(
                        _cE("list-view", _uM("class" to "contain", "scroll-top" to unref(scrollTop), "scroll-with-animation" to true, "bounces" to false, "onScrolltoupper" to scrolltoupper), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(chatHistory).historyChatListPage.value, fun(item, index, __index, _cached): Any {
                                return _cE("list-item", _uM("class" to "listItem", "key" to item.id), _uA(
                                    if (isTrue(item.isSelf)) {
                                        _cV(unref(GenPagesChatIndexMessageListMyMessageIndexClass), _uM("key" to 0, "info" to item), null, 8, _uA(
                                            "info"
                                        ))
                                    } else {
                                        _cV(unref(GenPagesChatIndexMessageListTargetMessageIndexClass), _uM("key" to 1, "info" to item), null, 8, _uA(
                                            "info"
                                        ))
                                    }
                                    ))
                            }
                            ), 128),
                            _cE("list-item", _uM("style" to _nS(_uM("height" to "10px"))), null, 4)
                        ), 40, _uA(
                            "scroll-top"
                        ))
                    ), 4),
                    _cV(unref(GenPagesChatIndexMessageListComponentsChatActionComponentClass))
                ), 64)
            }
            ;
        }
        ;
        // Computed once on first access from styles0, whose getter builds a new map on every call.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A flex basis of 0% with grow 1 lets the list-view take all the height left
                // inside its flex parent.
                return _uM("contain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "listItem" to _pS(_uM("paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10)));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var emits = _uM<String, Any?>();
        var components = _uM<String, CreateVueComponent>();
    }
}
