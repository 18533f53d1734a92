/*
 * Draws the avatar cluster of a trend item from a list of face image URLs and a flag. When the
 * list has one, two or three entries it shows one large avatar, two overlapping small ones, or
 * three small ones in a triangle, and the flag adds a heart badge in the corner. The setup
 * function reads both props through the component proxy on every render and passes each URL to the
 * "globalResource" image component. With zero, four or more faces no avatar branch matches, so
 * only the container and perhaps the badge appear. The class names used by the render function are
 * defined in a style table that is built once, on first use.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Vue component class; its props are exposed as delegated properties and its options live in the
 * companion object.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesTrendsActivityTrendItemComponentsTrendItemUser : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){}

    /**
     * The length chooses the layout branch, and the render reads only indices 0 to 2, so extra
     * entries are ignored.
     */
    open var userFaceList: UTSArray<String> by `$props`
    /**
     * Controls only the heart badge and has no effect on the avatar layout.
     */
    open var showLoveIcon: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure; props are read through the proxy
         * inside that closure, so prop changes show on the next render.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesTrendsActivityTrendItemComponentsTrendItemUser) -> Any? = fun(__props: GenPagesTrendsActivityTrendItemComponentsTrendItemUser): Any? {
            // The not-null assertion throws if setup is called outside a component instance.
            var __ins = getCurrentInstance()!!
            var __ctx = __ins.proxy as GenPagesTrendsActivityTrendItemComponentsTrendItemUser
            var _ctx = __ctx
            var _cache = __ins.renderCache
            // The avatar layout is chosen by how many faces are given (one, two or three)
            return fun(): Any? {
                // Resolved by name inside the render closure, so it is looked up on every render.
                var _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
                return _cE("view", _uM("class" to "userTrendUserFaceContain"), _uA(
                    (if (numberEquals(_ctx.userFaceList.length, 1)) {
                        // The branches carry distinct keys (0 to 3), so the renderer treats a
                        // change in face count as a different node, not an update of the same one.
                        _cE("view", _uM("key" to 0, "class" to "userTrendUser1FaceCont"), _uA(
                            _cV(_component_globalResource, _uM("url" to _ctx.userFaceList[0], "width" to 56, "height" to 56, "borderRadius" to 28), null, 8, _uA(
                                "url"
                            )),
                        ))
                    } else {
                        // Each condition has an else, so the child array always holds four entries
                        // in a fixed order.
                        _cC("v-if", true)
                    }),
                    (if (numberEquals(_ctx.userFaceList.length, 2)) {
                        // The two 27-unit images sit in 32-unit boxes at opposite corners of the
                        // 56-unit container: the first at bottom-left and the second at top-right.
                        // The boxes overlap by 32 + 32 - 56 = 8.
                        _cE("view", _uM("key" to 1, "class" to "userTrendUser2FaceCont"), _uA(
                            _cE("view", _uM("class" to "userTrendUser2FaceItem", "style" to _nS(_uM("left" to "0", "bottom" to "0"))), _uA(
                                _cV(_component_globalResource, _uM("url" to _ctx.userFaceList[0], "width" to 27, "height" to 27, "borderRadius" to 13), null, 8, _uA(
                                    "url"
                                )),
                            ), 4),
                            _cE("view", _uM("class" to "userTrendUser2FaceItem", "style" to _nS(_uM("top" to "0", "right" to "0"))), _uA(
                                _cV(_component_globalResource, _uM("url" to _ctx.userFaceList[1], "width" to 27, "height" to 27, "borderRadius" to 13), null, 8, _uA(
                                    "url"
                                )),
                            ), 4),
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (numberEquals(_ctx.userFaceList.length, 3)) {
                        // The images form a triangle: the first is offset 26rpx from the left at
                        // the top, the second is at bottom-left and the third at bottom-right.
                        _cE("view", _uM("key" to 2, "class" to "userTrendUser3FaceCont"), _uA(
                            _cE("view", _uM("class" to "userTrendUser3FaceItem", "style" to _nS(_uM("left" to "26rpx", "top" to "0"))), _uA(
                                _cV(_component_globalResource, _uM("url" to _ctx.userFaceList[0], "width" to 27, "height" to 27, "borderRadius" to 13), null, 8, _uA(
                                    "url"
                                )),
                            ), 4),
                            _cE("view", _uM("class" to "userTrendUser3FaceItem", "style" to _nS(_uM("left" to "0", "bottom" to "0"))), _uA(
                                _cV(_component_globalResource, _uM("url" to _ctx.userFaceList[1], "width" to 27, "height" to 27, "borderRadius" to 13), null, 8, _uA(
                                    "url"
                                )),
                            ), 4),
                            _cE("view", _uM("class" to "userTrendUser3FaceItem", "style" to _nS(_uM("right" to "0", "bottom" to "0"))), _uA(
                                _cV(_component_globalResource, _uM("url" to _ctx.userFaceList[2], "width" to 27, "height" to 27, "borderRadius" to 13), null, 8, _uA(
                                    "url"
                                )),
                            ), 4),
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                    (if (isTrue(_ctx.showLoveIcon)) {
                        _cE("view", _uM("key" to 3, "class" to "commentedItemLoveContain"), _uA(
                            _cE("view", _uM("class" to "commentedItemLoveCont"), _uA(
                                _cE("text", _uM("class" to "iconfont commentedItemLoveContIcon"), "\ue621")
                            )),
                        ))
                    } else {
                        _cC("v-if", true)
                    }),
                ))
            }
            ;
        }
        /**
         * Merged once, on first access, from the single table below.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read, but the lazy value above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Mixed units: the container radius is "28rpx", while sizes are plain numbers. In
                // the three-face layout the two bottom boxes are 29 wide inside a width of 56, so
                // they overlap by 2. The badge sits at right -4, so it sticks out 4 units past the
                // container edge.
                return _uM("userTrendUserFaceContain" to _pS(_uM("width" to 56, "height" to 56, "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "position" to "relative", "marginRight" to 6)), "userTrendUser1FaceCont" to _pS(_uM("width" to 56, "height" to 56, "justifyContent" to "center", "alignItems" to "center", "marginRight" to 10)), "userTrendUser2FaceCont" to _pS(_uM("width" to 56, "height" to 56, "position" to "relative")), "userTrendUser2FaceItem" to _pS(_uM("width" to 32, "height" to 32, "flexDirection" to "row", "alignItems" to "center", "position" to "absolute")), "userTrendUser3FaceCont" to _pS(_uM("width" to 56, "height" to 56, "position" to "relative")), "userTrendUser3FaceItem" to _pS(_uM("width" to 29, "height" to 29, "flexDirection" to "row", "alignItems" to "center", "position" to "absolute")), "commentedItemLoveContain" to _pS(_uM("position" to "absolute", "bottom" to 0, "right" to -4, "width" to 24, "height" to 24, "borderTopLeftRadius" to 12, "borderTopRightRadius" to 12, "borderBottomRightRadius" to 12, "borderBottomLeftRadius" to 12, "backgroundColor" to "#ffffff", "justifyContent" to "center", "alignItems" to "center")), "commentedItemLoveCont" to _pS(_uM("width" to 17, "height" to 17, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundColor" to "#f34278", "justifyContent" to "center", "alignItems" to "center")), "commentedItemLoveContIcon" to _pS(_uM("color" to "#FFFFFF", "fontSize" to 6)))
            }
        /**
         * Attributes that are not declared as props fall through to the root view.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The array default is a factory, so each instance gets its own empty list, and an empty
         * list renders no avatars.
         */
        var props = _nP(_uM("userFaceList" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        ), "showLoveIcon" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Only the Boolean prop is listed here.
         */
        var propsNeedCastKeys = _uA(
            "showLoveIcon"
        )
        /**
         * Nothing is registered locally; the image component is found by name at render time.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
