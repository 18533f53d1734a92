/*
 * Switches the article area between two list components by selectUserId and starts each list's
 * loading by calling its init method through component refs. The ref callbacks compare the
 * incoming instance with the last one seen, so each mounted list is initialised once, and a list
 * mounted again arrives as a new instance and is initialised again. The default list waits for the
 * parent's initDefaultArticleList, and either order works: a request made early is kept in
 * defaultWanted, and a request made later runs init at once. Picking a user also clears that
 * user's hasNews flag in the shared store.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

/**
 * The 关注 tab of the message centre: the row of followed users (userdynamic.state.followUserList,
 * loaded by the tab's parent) with 全部 in front; under it the default article list of all followed
 * users, or the articles of the one picked in the row. The parent calls the exposed
 * initDefaultArticleList() when the tab is opened.
 */
open class GenPagesTabMsgFollowIndex : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var initDefaultArticleList: () -> Unit
        get() {
            return unref(this.`$exposed`["initDefaultArticleList"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "initDefaultArticleList", value)
        }
    companion object {
        var setup: (__props: GenPagesTabMsgFollowIndex, __ctx: SetupContext) -> Any? = fun(__props, __ctx): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesTabMsgFollowIndex
            val _cache = __ins.renderCache
            // 0 shows the default list of all followed users; otherwise the id of the picked user.
            val selectUserId = ref<Number>(0)
            // Set by the parent's request or by going back to 全部, and never cleared, so every
            // later default list instance is initialised as soon as its ref arrives.
            var defaultWanted = false
            // The default list instance most recently received by the ref. A null ref on unmount
            // is ignored, so this keeps the old instance until a new one arrives.
            var defaultList: VueComponent? = null
            // The default list instance that init was last called on. Comparing against it stops a
            // second init when both the ref and initDefaultArticleList see the same instance.
            var defaultListInited: VueComponent? = null
            // Plays the same role for the per-user list; every pick creates a new instance,
            // because that list's key includes the user id.
            var followListInited: VueComponent? = null
            // A list is created again each time it comes back into view (v-if), so it is loaded
            // from its ref: once it has rendered (next main-loop task), init() starts its first page.
            val setDefaultListRef = fun(el: Any?) {
                val c = el as VueComponent?
                if (c != null && c !== defaultList) {
                    defaultList = c
                    // Before the parent's first request this only records the instance, so the
                    // list is not loaded until initDefaultArticleList runs.
                    if (defaultWanted) {
                        defaultListInited = c
                        nextTick(fun(){
                            c.`$callMethod`("init")
                        })
                    }
                }
            }
            val setFollowListRef = fun(el: Any?) {
                val c = el as VueComponent?
                if (c != null && c !== followListInited) {
                    followListInited = c
                    // The id is taken now, not inside the delayed call, so init gets the user this
                    // instance was created for. For example, picking user 42 mounts the list with
                    // key "user42" and calls init(42).
                    val userId = selectUserId.value
                    nextTick(fun(){
                        c.`$callMethod`("init", userId)
                    })
                }
            }
            fun gen_initDefaultArticleList_fn() {
                defaultWanted = true
                val c = defaultList
                // Runs when the default list is already mounted: init is called at once, without
                // waiting. A repeated call for the same instance does nothing.
                if (c != null && c !== defaultListInited) {
                    defaultListInited = c
                    c.`$callMethod`("init")
                }
            }
            val initDefaultArticleList = ::gen_initDefaultArticleList_fn
            __expose(_uM("initDefaultArticleList" to initDefaultArticleList))
            fun gen_selectUser_fn(userId: Number) {
                // Picking the user already selected, or 全部 while it is shown, does nothing, so the
                // mounted list is neither replaced nor reloaded.
                if (numberEquals(selectUserId.value, userId)) {
                    return
                }
                selectUserId.value = userId
                // Going back to 全部 also counts as a request, so the new default list instance is
                // initialised by its ref even if the parent never calls again.
                if (numberEquals(userId, 0)) {
                    defaultWanted = true
                }
                // The picked user's articles are now seen: the dot on that user goes away.
                for (item in userdynamic.state.followUserList) {
                    // Every entry with a matching id is changed, directly on the store objects
                    // that the row renders from.
                    if (numberEquals(item.userId, userId)) {
                        item.hasNews = false
                    }
                }
            }
            val selectUser = ::gen_selectUser_fn
            return fun(): Any? {
                return _cE("view", _uM("class" to "followContain"), _uA(
                    if (unref(userdynamic).state.followUserList.length > 0) {
                        // The row is left out while the followed-user list is empty, so there is
                        // no 全部 entry either, but the article area below still renders.
                        _cE("scroll-view", _uM("key" to 0, "class" to "followUsers", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                            _cE("view", _uM("class" to "followUsersAll", "onClick" to fun(){
                                selectUser(0)
                            }), _uA(
                                _cE("view", _uM("class" to "followUsersAllIcon"), _uA(
                                    _cE("text", _uM("class" to "followUsersAllIconText"), "全")
                                )),
                                _cE("text", _uM("class" to _nC(_uA("followUsersAllText", if (numberEquals(unref(selectUserId), 0)) "followUsersAllTextSelected" else ""))), "全部", 2)
                            ), 8, _uA("onClick")),
                            _cE(Fragment, null, RenderHelpers.renderList(unref(userdynamic).state.followUserList, fun(item, index, __index, _cached): Any {
                                // Each item is keyed by its userId and gets selectUser as its
                                // click handler, so the id it emits goes straight into selectUser.
                                return _cV(unref(GenPagesTabMsgFollowComponentsRelationUserItemClass), _uM("key" to item.userId, "userItem" to item, "isSelected" to numberEquals(unref(selectUserId), item.userId), "onClick" to selectUser), null, 8, _uA("userItem", "isSelected"))
                            }), 128)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                        if (numberEquals(unref(selectUserId), 0)) {
                            // The fixed key together with the selectUserId check means leaving and
                            // re-entering 全部 destroys and recreates the default list;
                            // setDefaultListRef is what sees each new instance.
                            _cV(unref(GenPagesTabMsgFollowComponentsDefaultArticleListClass), _uM("key" to "default", "ref" to setDefaultListRef))
                        } else {
                            // The key changes with every picked user, so moving from one user to
                            // another also replaces the list and its state instead of reusing it.
                            _cV(unref(GenPagesTabMsgFollowComponentsFollowUserArticleListClass), _uM("key" to ("user" + unref(selectUserId).toString()), "ref" to setFollowListRef))
                        }
                    ), 4)
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("followContain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "followUsers" to _pS(_uM("height" to 86, "paddingTop" to 10, "paddingRight" to 5, "paddingBottom" to 0, "paddingLeft" to 5, "flexDirection" to "row", "backgroundColor" to "#FFFFFF", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "followUsersAll" to _pS(_uM("width" to 64, "alignItems" to "center")), "followUsersAllIcon" to _pS(_uM("width" to 46, "height" to 46, "borderTopLeftRadius" to 23, "borderTopRightRadius" to 23, "borderBottomRightRadius" to 23, "borderBottomLeftRadius" to 23, "backgroundColor" to "#f3f3f3", "justifyContent" to "center", "alignItems" to "center")), "followUsersAllIconText" to _pS(_uM("fontSize" to 16, "color" to "#333333")), "followUsersAllText" to _pS(_uM("marginTop" to 4, "fontSize" to 12, "color" to "#666666")), "followUsersAllTextSelected" to _pS(_uM("color" to "#000000", "fontWeight" to "bold")))
            }
    }
}
