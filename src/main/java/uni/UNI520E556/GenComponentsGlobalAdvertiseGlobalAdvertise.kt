/*
 * Renders an advertise banner for one slot. A computed value scans the shared advertise list for
 * the first entry whose position equals the position prop. The render function shows that entry
 * only when its id is not -1, and otherwise emits a v-if placeholder comment. Clicks on the
 * wrapper view and on the globalResource child share one handler, which branches on clickType. A
 * second computed value builds the wrapper's width, padding and top margin from the props.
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
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.utsOpenSchema.openSchema

open class GenComponentsGlobalAdvertiseGlobalAdvertise : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {
  }
  open var widthIs750: Boolean by `$props`
  open var marginTop: Number by `$props`
  open var padding: Number by `$props`
  open var position: Number by `$props`
  companion object {
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    var emits: Map<String, Any?> = _uM()
    /**
     * Defaults apply when a parent omits a prop, so an unconfigured instance looks for the
     * advertise at position 1 and sets a 30rpx top margin.
     */
    var props = _nP(_uM("widthIs750" to _uM("type" to "Boolean", "default" to true), "marginTop" to _uM("type" to "Number", "default" to 30), "padding" to _uM("type" to "Number", "default" to 20), "position" to _uM("type" to "Number", "default" to 1)))
    var propsNeedCastKeys: UTSArray<String> = _uA(
      "widthIs750",
      "marginTop",
      "padding",
      "position"
    )
    var components: Map<String, CreateVueComponent> = _uM()
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(styles0))
    }
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        return _uM("globalAdvertiseContain" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")))
      }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    var setup: (__props: GenComponentsGlobalAdvertiseGlobalAdvertise) -> Any? = fun(__props: GenComponentsGlobalAdvertiseGlobalAdvertise): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenComponentsGlobalAdvertiseGlobalAdvertise
      val _cache = __ins.renderCache
      // First advertise configured for this position, or an empty one when none matches
      val info = computed<AdvertiseItem>(fun(): AdvertiseItem {
        // Linear scan that returns the earliest match, so when several entries share a position,
        // only the first in list order is shown.
        var i: Number = 0
        while (i < advertise.state.advertiseList.length) {
          if (numberEquals(advertise.state.advertiseList[i].position, __props.position)) {
            return advertise.state.advertiseList[i]
          }
          i++
        }
        // The render function hides the banner whenever the item returned here has an id of -1.
        return createEmptyAdvertiseItem()
      }
      )
      fun gen_toDetail_fn() {
        // A clickType of 0, or any value other than 1 or 2, leaves the click with no effect.
        if (numberEquals(info.value.clickType, 0)) {
          return
        } else if (numberEquals(info.value.clickType, 1)) {
          // The article id is written in base 10, so an articleId of 42 opens
          // "/pages/article/index?id=42".
          navigateTo(NavigateToOptions(url = "/pages/article/index?id=" + info.value.articleId.toString(10)))
        } else if (numberEquals(info.value.clickType, 2)) {
          // A null url is passed on as an empty string instead of skipping the call.
          openSchema(info.value.url ?: "")
        }
      }
      val toDetail = ::gen_toDetail_fn
      val globalAdvertiseContainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
        return object : UTSJSONObject() {
          /**
           * With widthIs750 true the wrapper is 750rpx wide with "0 20rpx" padding; with false it
           * is 690rpx wide with padding 0. A marginTop of 30 becomes "30rpx".
           */
          var width = if (__props.widthIs750) {
            "750rpx"
          } else {
            "690rpx"
          }
          var padding: Any = if (__props.widthIs750) {
            "0 20rpx"
          } else {
            0
          }
          var marginTop = __props.marginTop.toString(10) + "rpx"
        } as UTSJSONObject
      }
      )
      return fun(): Any? {
        val _component_globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass)
        return if (!numberEquals(unref(info).id, -1)) {
          _cE("view", _uM("key" to 0, "class" to "globalAdvertiseContain", "onClick" to toDetail, "style" to _nS(unref(globalAdvertiseContainStyle))), _uA(
            _cV(_component_globalResource, _uM("url" to unref(info).image, "isMaxWidth" to true, "isWidthFix" to true, "clickIsShow" to false, "onClick" to toDetail, "borderRadius" to 12), null, 8, _uA(
              "url"
            ))
          ), 4)
        } else {
          // A comment node stands in for the banner when no advertise matches the position.
          _cC("v-if", true)
        }
      }
    }
  }
}
