/*
 * Renders a one-row author header for an article item: an avatar, then a column holding the user
 * name with a level badge above the creation time and an optional distance. Both props are read
 * through the cast proxy each time the render function that setup returns runs, so the tree is
 * rebuilt from the current prop values. Styles are normalized once, lazily, from styles0.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class GenComponentsContentArticleItemComponentsArticleUser : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    var userInfo: ReleaseUserType by `$props`
    var articleData: ArticleListArticleType by `$props`
    companion object {
        var setup: (__props: GenComponentsContentArticleItemComponentsArticleUser) -> Any? = fun(__props: GenComponentsContentArticleItemComponentsArticleUser): Any? {
            // The non-null assertion throws if setup runs without a current component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsContentArticleItemComponentsArticleUser
            val _cache = __ins.renderCache
            return fun(): Any? {
                // The globalResource component is resolved by name on every render, not once in
                // setup.
                val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                // On the avatar, flag 8 with the listed key marks url as its only dynamic prop, so
                // the fixed 38 by 38 size, margin and 19 radius are not compared on updates.
                return _cE("view", _uM("class" to "userInfo"), _uA(
                    _cV(_component_globalResource, _uM("url" to _ctx.userInfo.faceUrl, "width" to 38, "height" to 38, "marginRight" to 10, "borderRadius" to 19), null, 8, _uA(
                        "url"
                    )),
                    _cE("view", _uM("class" to "UsernameAndOtherInfoContain"), _uA(
                        _cE("view", _uM("class" to "UsernameAndOtherInfoTop"), _uA(
                            _cE("text", _uM("class" to "infoUsername"), _tD(_ctx.userInfo.userName), 1 /* TEXT */),
                            _cV(unref(GenComponentsUserUserLevelClass), _uM("level" to _ctx.userInfo.userLevel), null, 8, _uA(
                                "level"
                            ))
                        )),
                        _cE("view", _uM("class" to "articleItemOtherInfos"), _uA(
                            _cE("text", _uM("class" to "articleItemOtherInfo"), _tD(_ctx.userInfo.createTime), 1 /* TEXT */),
                            if (isTrue(_ctx.articleData.distance)) {
                                // Shown only when isTrue judges distance truthy, prefixed by a
                                // middle dot with 6rpx of left spacing; flag 5 marks both text and
                                // style as dynamic.
                                _cE("text", _uM("key" to 0, "class" to "articleItemOtherInfo", "style" to _nS(_uM("margin-left" to "6rpx"))), "·" + _tD(_ctx.articleData.distance), 5 /* TEXT, STYLE */)
                            } else {
                                // A comment placeholder fills the slot when distance is falsy, so
                                // the children keep the same positions.
                                _cC("v-if", true)
                            }
                        ))
                    ))
                ))
            }
        }
        /**
         * Computed on first access and then reused, so styles0 is built only once through this
         * path.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Being a getter, it builds a new map on each read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("userInfo" to _pS(_uM("width" to "690rpx", "height" to "76rpx", "flexDirection" to "row", "justifyContent" to "flex-start")), "UsernameAndOtherInfoContain" to _pS(_uM("width" to "580rpx", "height" to "76rpx", "paddingTop" to "4rpx", "paddingRight" to 0, "paddingBottom" to "4rpx", "paddingLeft" to 0, "justifyContent" to "space-between", "alignItems" to "flex-start")), "UsernameAndOtherInfoTop" to _pS(_uM("width" to "580rpx", "height" to 15, "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "infoUsername" to _pS(_uM("color" to "#000000", "fontSize" to 14, "lineHeight" to "15px", "marginRight" to 5)), "articleItemOtherInfos" to _pS(_uM("height" to "24rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "articleItemOtherInfo" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "24rpx", "color" to "#aeaeae")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Both props take Object defaults from factory functions when the parent omits them.
         */
        var props = _nP(
            _uM("userInfo" to _uM("type" to "Object", "default" to createDefaultReleaseUserType()), "articleData" to _uM("type" to "Object", "default" to createDefaultArticleListType()))
        )
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "userInfo",
            "articleData"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
