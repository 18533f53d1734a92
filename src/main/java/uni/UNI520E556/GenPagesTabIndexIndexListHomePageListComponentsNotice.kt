/*
 * Renders one home-page notice as either a text line or an image, depending on the notice's type.
 * The setup function builds a computed image URL and a click handler from the info prop, then
 * returns a render function that reads them. Tapping the notice may open a schema, depending on
 * its click type. Class styles come from styles0 and are normalized once through the lazy styles
 * field.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenPagesTabIndexIndexListHomePageListComponentsNotice : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Backed by the component's props, so it is read-only here; when the parent passes nothing,
     * the default factory in props supplies the value.
     */
    open var info: HomeNoticeItem? by `$props`
    companion object {
        var setup = fun(__props: GenPagesTabIndexIndexListHomePageListComponentsNotice): Any {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesTabIndexIndexListHomePageListComponentsNotice;
            val __renderCache = __ins.renderCache;
            // Recomputed whenever info changes; it yields a URL only for type 2, the same type
            // that renders the image below.
            val imageUrl = computed(fun(): String? {
                return if (numberEquals(__props.info?.type, 2)) {
                    getImageUrl(__props.info?.notice);
                } else {
                    null;
                }
            }
            )
            // Only click type 4 opens the notice content as a schema; types 2 and 3 do nothing here
            fun gen_click_fn() {
                if (numberEquals(__props.info?.clickType, 2) || numberEquals(__props.info?.clickType, 3)) {}
                 else if (numberEquals(__props.info?.clickType, 4)) {
                    // A missing content value is passed as an empty string rather than null.
                    openSchema(__props.info?.content ?: "");
                }
            }
            val click = ::gen_click_fn
            return fun(): Any? {
                // The click handler sits on the outer container, so a tap anywhere on the notice
                // triggers it.
                return _cE("view", _uM("class" to "noticeContain", "onClick" to click
                ), _uA(
                    _cE("view", _uM("class" to "noticeCont"), _uA(
                        if (numberEquals(_ctx.info?.type, 1)) {
                            // Patch flag 1 marks only the text content as dynamic.
                            _cE("text", _uM("key" to 0, "class" to "noticeDesc"), _tD(unref(__props).info?.notice), 1 /* TEXT */);
                        }
                         else {
                            // When type is not 1, a v-if comment node takes this slot. With type 3
                            // or any other value, only the two placeholders render.
                            _cC("v-if", true);
                        }
                        ,
                        if (numberEquals(unref(__props).info?.type, 2)) {
                            // Patch flag 8 with the "src" list marks only src as a dynamic prop.
                            // widthFix keeps the image's aspect ratio at the styled 100% width.
                            _cE("image", _uM("key" to 1, "src" to unref(imageUrl), "class" to "noticeImage", "mode" to "widthFix"), null, 8 /* PROPS */, _uA(
                                "src"
                            ));
                        }
                         else {
                            _cC("v-if", true);
                        }
                    )),
                ));
            }
            ;
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The default is a factory, so each instance gets its own item rather than a shared
         * object.
         */
        var props = _nP(_uM("info" to _uM("type" to "Object", "default" to fun(): HomeNoticeItem {
            return craeteDefaultHomeNoticeItem();
        }
        )))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built from styles0 on first access and then reused; each read of styles0 itself builds a
         * new map.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0,
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("noticeContain" to _pS(_uM("paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "backgroundColor" to "#FFFFFF")), "noticeCont" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to 0, "paddingBottom" to "10rpx", "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#efefef")), "noticeDesc" to _pS(_uM("fontSize" to 16, "fontWeight" to "normal", "color" to "#afafaf")), "noticeImage" to _pS(_uM("borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6, "width" to "100%")))
            }
    }
}
