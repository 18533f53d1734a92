/*
 * Renders a card of newbie point tasks from the detail prop: setting an avatar, setting a password
 * and binding WeChat. Each task gets its own row until its reward is claimed. The setup function
 * turns six booleans in detail into one computed flag and returns a render function. Each row
 * shows either a button that navigates away to do the task or a claim button. A claim calls
 * UserIntegralCompleteNewbieTaskApi, then plays a sound and emits refresh, so rows only change
 * once a new detail value arrives through the prop.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

open class GenPagesMeMyIntegralIndexComponentsNewBieTaskInfo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Reads the detail prop through the component's props map. Its default comes from
     * createDefaultIntergralDetail() and it is cast to IntegralDetail, as listed in
     * propsNeedCastKeys.
     */
    open var detail: IntegralDetail by `$props`
    companion object {
        @Suppress("UNUSED_VARIABLE")
        var setup: (__props: GenPagesMeMyIntegralIndexComponentsNewBieTaskInfo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // The proxy is the same component viewed as this class, so the render function reads
            // detail from it; the computed flag reads the same value through __props.
            val this_ = __ins.proxy as GenPagesMeMyIntegralIndexComponentsNewBieTaskInfo
            val _cache = __ins.renderCache
            // Local helper that forwards to the instance emitter; the only event fired is refresh,
            // which matches the emits declaration on the companion.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // true once every newbie task is both done and rewarded
            val allTasksDone = computed(fun(): Boolean {
                return __props.detail!!.boundFace && __props.detail!!.awardedByFace && __props.detail!!.boundPassword && __props.detail!!.awardedByPassWord && __props.detail!!.boundWechat && __props.detail!!.awardedByWechat
            })
            // Handler for the avatar row's set button; it returns to the previous page instead of
            // opening a new one.
            fun gen_toChangeFace_fn() {
                uni_navigateBack(null)
            }
            val toChangeFace = ::gen_toChangeFace_fn
            // Opens the password initialisation page for the password task.
            fun gen_toInitPassword_fn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/me/setting/settingAccount/password/initPassword"))
            }
            val toInitPassword = ::gen_toInitPassword_fn
            // Opens the account settings page, where the WeChat binding is expected to be done.
            fun gen_toBindWechat_fn() {
                uni_navigateTo(NavigateToOptions(url = "/pages/me/setting/settingAccount/index/index"))
            }
            val toBindWechat = ::gen_toBindWechat_fn
            // Sends the task type to the claim API. The type is one of BoundFace, BoundPassword or
            // BoundWechat, as passed by the three claim buttons.
            fun gen_completeNewbieTask_fn(type: String) {
                UserIntegralCompleteNewbieTaskApi(_uO("type" to type)).then(fun() {
                    // 完成任务-播放语音
                    getApp().vm?.playAudio(__props.detail.clockInSound)
                    // The component does not change its own state after a claim; any row
                    // disappears only when the owner supplies a detail with the matching awarded
                    // flag set to true.
                    emits("refresh")
                }
                , fun() {
                })
            }
            val completeNewbieTask = ::gen_completeNewbieTask_fn
            return fun(): Any? {
                // The whole card is replaced by a placeholder once all six flags are true. For
                // example, if only awardedByWechat is false, the card still renders, but only the
                // WeChat row appears, because the other two rows hide on their own awarded flags.
                return if (!unref(allTasksDone)) {
                    _cE("view", _uM("key" to 0, "class" to "taskList"), _uA(
                        _cE("text", _uM("class" to "taskTitle"), "新手任务"),
                        if (this_.detail?.awardedByFace == true) {
                            _cC("v-if", true)
                        } else {
                            _cE("view", _uM("key" to 0, "class" to "taskItem"), _uA(
                                _cE("view", _uM("class" to "taskItemleft"), _uA(
                                    _cE("view", _uM("class" to "taskiconContain"), _uA(
                                        _cE("text", _uM("class" to "iconfont taskicon"), "\ue606")
                                    )),
                                    _cE("view", _uM("class" to "taskInfo"), _uA(
                                        _cE("text", _uM("class" to "taskInfotexxt1"), "设置头像"),
                                        _cE("text", _uM("class" to "taskInfotexxt2"), "+5积分")
                                    ))
                                )),
                                if (this_.detail?.boundFace == false) {
                                    // The stop modifier keeps this click from propagating to
                                    // enclosing views. Keys 0 and 1 tell the renderer that the set
                                    // and claim buttons are different nodes, so switching between
                                    // them replaces the node instead of patching it.
                                    _cE("text", _uM("key" to 0, "class" to "taskItemright", "onClick" to withModifiers(toChangeFace, _uA(
                                        "stop"
                                    ))), "去设置")
                                } else {
                                    // The claim button shows once boundFace is no longer false but
                                    // awardedByFace is still not true, meaning the task is done
                                    // and its points are unclaimed.
                                    _cE("text", _uM("key" to 1, "class" to "taskItemright tasktodo", "onClick" to fun(){
                                        completeNewbieTask("BoundFace")
                                    }), "领取", 8, _uA(
                                        "onClick"
                                    ))
                                }
                            ))
                        },
                        if (this_.detail?.awardedByPassWord == true) {
                            _cC("v-if", true)
                        } else {
                            _cE("view", _uM("key" to 1, "class" to "taskItem"), _uA(
                                _cE("view", _uM("class" to "taskItemleft"), _uA(
                                    _cE("view", _uM("class" to "taskiconContain"), _uA(
                                        _cE("text", _uM("class" to "iconfont taskicon"), "\ue618")
                                    )),
                                    _cE("view", _uM("class" to "taskInfo"), _uA(
                                        _cE("text", _uM("class" to "taskInfotexxt1"), "设置密码"),
                                        _cE("text", _uM("class" to "taskInfotexxt2"), "+5积分")
                                    ))
                                )),
                                if (this_.detail?.boundPassword == false) {
                                    _cE("text", _uM("key" to 0, "class" to "taskItemright", "onClick" to withModifiers(toInitPassword, _uA(
                                        "stop"
                                    ))), "去设置")
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "taskItemright tasktodo", "onClick" to fun(){
                                        completeNewbieTask("BoundPassword")
                                    }), "领取", 8, _uA(
                                        "onClick"
                                    ))
                                }
                            ))
                        },
                        if (this_.detail?.awardedByWechat == true) {
                            _cC("v-if", true)
                        } else {
                            _cE("view", _uM("key" to 2, "class" to "taskItem"), _uA(
                                _cE("view", _uM("class" to "taskItemleft"), _uA(
                                    _cE("view", _uM("class" to "taskiconContain"), _uA(
                                        _cE("text", _uM("class" to "iconfont taskicon"), "\ue603")
                                    )),
                                    _cE("view", _uM("class" to "taskInfo"), _uA(
                                        _cE("text", _uM("class" to "taskInfotexxt1"), "绑定微信"),
                                        _cE("text", _uM("class" to "taskInfotexxt2"), "+5积分")
                                    ))
                                )),
                                if (!this_.detail.boundWechat) {
                                    _cE("text", _uM("key" to 0, "class" to "taskItemright", "onClick" to withModifiers(toBindWechat, _uA(
                                        "stop"
                                    ))), "去设置")
                                } else {
                                    _cE("text", _uM("key" to 1, "class" to "taskItemright tasktodo", "onClick" to fun(){
                                        completeNewbieTask("BoundWechat")
                                    }), "领取", 8, _uA(
                                        "onClick"
                                    ))
                                }
                            ))
                        }
                    ))
                } else {
                    // Renders an empty placeholder in place of the card once every task is done
                    // and rewarded.
                    _cC("v-if", true)
                }
            }
        }
        /**
         * Built lazily on first access by normalising styles0, so the style table is assembled
         * once per class.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so each read builds a new map; styles reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Class names map to style objects. The taskItemright pill and the tasktodo
                // variant use the same green background; tasktodo additionally sets black text for
                // claim buttons.
                return _uM("taskList" to _pS(_uM("marginTop" to 12, "marginRight" to 15, "marginBottom" to 0, "marginLeft" to 15, "paddingTop" to 0, "paddingRight" to 12, "paddingBottom" to 12, "paddingLeft" to 12, "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "backgroundColor" to "#FFFFFF")), "taskTitle" to _pS(_uM("lineHeight" to "40px", "fontSize" to 16, "color" to "#000000")), "taskItem" to _pS(_uM("width" to 320, "height" to 40, "marginTop" to 10, "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "taskItemleft" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "taskiconContain" to _pS(_uM("width" to 35, "height" to 35, "borderTopLeftRadius" to 1, "borderTopRightRadius" to 1, "borderBottomRightRadius" to 1, "borderBottomLeftRadius" to 1, "backgroundColor" to "#f6f6f6", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginRight" to 7)), "taskicon" to _pS(_uM("fontSize" to 18, "color" to "#64da79")), "taskInfo" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "taskInfotexxt1" to _pS(_uM("fontSize" to 15, "color" to "#000000")), "taskInfotexxt2" to _pS(_uM("fontSize" to 11, "color" to "#757575")), "taskItemright" to _pS(_uM("width" to 55, "height" to 25, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "fontSize" to 10, "textAlign" to "center", "lineHeight" to "25px", "backgroundColor" to "#64da79")), "tasktodo" to _pS(_uM("color" to "#000000", "backgroundColor" to "#64da79")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares refresh as the single event this component emits, with no payload validator.
         */
        var emits: Map<String, Any?> = _uM("refresh" to null)
        /**
         * Detail is declared as an Object prop with a default. The setup code dereferences it
         * without a null check, so it relies on that default when the owner passes nothing.
         */
        var props = _nP(_uM("detail" to _uM("type" to "Object", "default" to createDefaultIntergralDetail())))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "detail"
        )
        /**
         * No child components are registered; the template uses only built-in view and text
         * elements.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
