/*
 * Shows a guide or splash page, with the logo and a description image centred between the status
 * bar and the bottom bar. One second after the page loads, it replaces itself with
 * /pages/layer/index. onLoad starts the timer, and the render function only lays out the static
 * content. The page styles from styles0 are merged with the app styles.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenPagesGuideIndex : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
  }
  companion object {
    var setup = fun(__props: GenPagesGuideIndex): Any {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenPagesGuideIndex
      val _cache = __ins.renderCache
      onLoad(fun(_: OnLoadOptions) {
        // The 1000 ms count starts at load, not at first render. redirectTo closes this page
        // instead of stacking a new one, so going back does not return here.
        setTimeout(fun(){
          redirectTo(RedirectToOptions(url = "/pages/layer/index"))
        }, 1000)
      }
      )
      return fun(): Any? {
        val _component_globalStatusBar = resolveEasyComponent("globalStatusBar", GenComponentsGlobalStatusBarGlobalStatusBarClass)
        val _component_globalBottom = resolveEasyComponent("globalBottom", GenComponentsGlobalBottomGlobalBottomClass)
        // "content" grows to fill the space between the status bar and the bottom bar, and it
        // centres both images there.
        return _cE("view", _uM("class" to "contain"), _uA(
          _cV(_component_globalStatusBar),
          _cE("view", _uM("class" to "content"), _uA(
            _cE("image", _uM("src" to "/static/logo.png", "class" to "logo")),
            _cE("image", _uM("src" to default, "class" to "descImage", "mode" to "widthFix"))
          )),
          _cV(_component_globalBottom)
        ))
      }
    }
    ;
    var inheritAttrs = true
    var components = _uM<String, CreateVueComponent>()
    var props = _nP(_uM())
    var propsNeedCastKeys = _uA<String>()
    var emits: Map<String, Any?> = _uM()
    /**
     * Page rules come first and app rules second, and the merge is computed once on first access.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ), _uA(
        GenApp.styles
      ))
    }
    /**
     * The getter builds a new map on each read, but styles reads it only once through lazy.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // flexGrow 1, flexShrink 1 and flexBasis 0% are the long form of flex: 1, and the radius
        // of 10 on each corner rounds the 100×100 logo.
        return _uM("contain" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ffffff")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "center", "alignItems" to "center")), "logo" to _pS(_uM("width" to 100, "height" to 100, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10)), "descImage" to _pS(_uM("width" to 300)))
      }
    var inject: Map<String, Map<String, Any?>> = _uM()
  }
}
