/*
 * Defines a tappable card that opens the article publishing page with type=1 and then asks its
 * parent to close by emitting "close". The tap handler is bound with the stop modifier, so the
 * click does not propagate to enclosing elements. Navigation is requested at once, while the close
 * event is deferred by a 500 ms timer. The component declares "close" as its only event and has no
 * props. Its styles contain only its own class rules, without GenApp's shared styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenPagesLayerPublishComponentsPublishArticle : io.dcloud.uniapp.vue.VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenPagesLayerPublishComponentsPublishArticle) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLayerPublishComponentsPublishArticle
            val _cache = __ins.renderCache
            // This local helper forwards to the instance's emit. Inside setup it shadows the
            // companion's emits map of the same name.
            fun emits(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Closes the layer shortly after opening the article publishing page
            fun gen_click_fn() {
                // The timer is scheduled before navigateTo runs. As a result, "close" reaches the
                // parent 500 ms later instead of in the same tick as the page change.
                setTimeout(fun(){
                    emits("close")
                }, 500)
                navigateTo(NavigateToOptions(url = "/pages/fabu/article/index?type=1"))
            }
            // This function reference is the handler passed into withModifiers below.
            val click = ::gen_click_fn
            return fun(): Any? {
                // The "stop" modifier halts event propagation, so ancestor onClick handlers do not
                // also receive this tap.
                return _cE("view", _uM("class" to "contain", "onClick" to withModifiers(click, _uA("stop"))), _uA(
                    _cE("image", _uM("src" to default__16, "class" to "image")),
                    _cE("text", _uM("class" to "title"), "\u5e16\u5b50\u53d1\u5e03"),
                    _cE("text", _uM("class" to "desc"), "\u81ea\u5df1\u62cd\u5565\u5199\u5565\u90fd\u884c")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "contain" to _pS(_uM("width" to "100%", "height" to 190, "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom,#c7ecce,#e5f6e7)", "borderTopLeftRadius" to 6, "borderTopRightRadius" to 6, "borderBottomRightRadius" to 6, "borderBottomLeftRadius" to 6)),
                    "image" to _pS(_uM("width" to 80, "height" to 80)),
                    "title" to _pS(_uM("fontSize" to 20, "lineHeight" to "30px", "fontWeight" to "bold", "color" to "#000000")),
                    "desc" to _pS(_uM("fontSize" to 16, "lineHeight" to "20px", "color" to "#666666"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        // Declares "close" as the event fired by the timer in gen_click_fn.
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
