/*
 * Shows a fixed bottom notice that slides into view after a follow or unfollow action and hides
 * itself again. A parent calls the exposed showFollowTip or showUnFollowTip through a component
 * ref. Either call sets the message mode, shows the notice and starts a two-second hide timer. The
 * shared isShow ref drives a computed translateY transform, and a 400ms transition animates the
 * slide. Clicking the notice hides it early. Clicking the cancel area, which appears only in
 * unfollow mode, also emits "cancel" to the parent.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString

/**
 * The accessors read and write the functions that setup publishes through expose, so a parent
 * holding this instance can call them directly.
 */
open class GenComponentsUserUserFollowNotice : VueComponent {
  constructor(__ins: ComponentInternalInstance) : super(__ins) {}
  open var userName: String by `$props`
  open var showFollowTip: () -> Unit
    get() {
      return unref(this.`$exposed`["showFollowTip"]) as () -> Unit
    }
    set(value) {
      setRefValue(this.`$exposed`, "showFollowTip", value)
    }
  open var showUnFollowTip: () -> Unit
    get() {
      return unref(this.`$exposed`["showUnFollowTip"]) as () -> Unit
    }
    set(value) {
      setRefValue(this.`$exposed`, "showUnFollowTip", value)
    }
  companion object {
    var setup: (__props: GenComponentsUserUserFollowNotice, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsUserUserFollowNotice, __ctx: SetupContext): Any? {
      val __ins = getCurrentInstance()!!
      val _ctx = __ins.proxy as GenComponentsUserUserFollowNotice
      val _cache = __ins.renderCache
      val __expose = __ctx.expose
      // isShow controls the slide position, and isFollowTip picks the message and whether the
      // cancel area is rendered.
      var isShow: Ref<Boolean> = ref<Boolean>(false)
      var isFollowTip: Ref<Boolean> = ref<Boolean>(true)
      // Holds the id of the pending auto-hide timer, and zero means no timer is pending.
      var timeoutHandler: Ref<Number> = ref<Number>(1 as Number)
      // The offset clears the bottom inset plus the notice's own 50px height plus a 20px gap, so a
      // bottom of 34 gives 104.
      val bottomOffset = computed({
        systemInfo.state.bottom + 50 + 20
      })
      val globalNoticeContainStyle = computed<UTSJSONObject>(fun(): UTSJSONObject {
        return object : UTSJSONObject() {
          /**
           * When shown, the transform is "translateY(-104)" for an offset of 104, and when hidden
           * it is "translateY(0)", which leaves the notice below the screen edge.
           */
          var transform = "translateY(" + (if (isShow.value) {
            "-" + bottomOffset.value.toString(10)
          } else {
            0
          }).toString(10) + ")"
        }
      })
      // Clears any pending timer before starting a new one, so repeated calls within two seconds
      // extend the display rather than hiding it early.
      fun setDelayAnimal() {
        if (!numberEquals(timeoutHandler.value, 0)) {
          clearTimeout(timeoutHandler.value)
          timeoutHandler.value = 0
        }
        timeoutHandler.value = setTimeout(fun(){
          isShow.value = false
        }, 2000)
      }
      fun showFollowTip() {
        isFollowTip.value = true
        isShow.value = true
        setDelayAnimal()
      }
      fun showUnFollowTip() {
        isFollowTip.value = false
        isShow.value = true
        setDelayAnimal()
      }
      // Only these two functions are reachable from a parent's ref, and the getters on the class
      // read them back from here.
      __expose(_uM("showFollowTip" to ::showFollowTip, "showUnFollowTip" to ::showUnFollowTip))
      fun emits(event: String, vararg args: Any?) {
        __ins.emit(event, *args)
      }
      // Cancels the pending timer first so that a stale callback cannot fire later. Only the
      // cancel path notifies the parent.
      fun toHide(cancelClick: Boolean) {
        if (!numberEquals(timeoutHandler.value, 0)) {
          clearTimeout(timeoutHandler.value)
          timeoutHandler.value = 0
        }
        isShow.value = false
        if (cancelClick) {
          emits("cancel")
        }
      }
      return fun(): Any? {
        // The stop modifier keeps taps on the notice from reaching elements underneath, and this
        // path hides without emitting.
        return _cE("view", _uM("class" to "globalNoticeContain", "style" to _nS(unref(globalNoticeContainStyle)), "onClick" to withModifiers(fun(){
          toHide(false);
        }, _uA(
          "stop"
        ))), _uA(
          _cE("view", _uM("class" to "globalNoticeContent"), _uA(
            _cE("text", _uM("class" to "globalNoticeText"), _tD(if (unref(isFollowTip)) {
              "已关注:" + _ctx.userName
            } else {
              "已取消关注" + _ctx.userName
            }), 1),
            if (isTrue(!unref(isFollowTip))) {
              // Stopping propagation here keeps the container's own click handler from also
              // running, so toHide runs once with true.
              _cE("view", _uM("key" to 0, "class" to "globalNoticeCancelContain", "onClick" to withModifiers(fun(){
                toHide(true);
              }, _uA(
                "stop"
              ))), _uA(
                _cE("text", _uM("class" to "globalNoticeCancel"), "撤销")
              ), 8, _uA(
                "onClick"
              ))
            } else {
              // A comment placeholder takes the cancel area's position when follow mode hides it.
              _cC("v-if", true)
            }
          ))
        ),
          12,
          _uA(
            "onClick"
          )
        );
      }
    }
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
      _nCS(_uA(
        styles0
      ))
    }
    
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any?>> = _uM()
    /**
     * "cancel" is the only declared event and is emitted only from the cancel area.
     */
    var emits: Map<String, Any?> = _uM("cancel" to null)
    var props = _nP(_uM("userName" to _uM("type" to "String", "default" to "")))
    var propsNeedCastKeys: UTSArray<String> = _uA(
      "userName"
    )
    var components: Map<String, CreateVueComponent> = _uM()
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // With bottom -50 and height 50, the container sits just below the screen at zero
        // transform, and the linear 400ms transform transition produces the slide in both
        // directions.
        return _uM("globalNoticeContain" to _pS(_uM("width" to "100%", "height" to 50, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "position" to "fixed", "left" to 0, "bottom" to -50, "transitionProperty" to "transform", "transitionDuration" to "400ms", "transitionTimingFunction" to "linear", "zIndex" to 300)), "globalNoticeContent" to _pS(_uM("paddingTop" to 0, "paddingRight" to 25, "paddingBottom" to 0, "paddingLeft" to 10, "height" to 50, "backgroundColor" to "#000000", "borderTopLeftRadius" to 15, "borderTopRightRadius" to 15, "borderBottomRightRadius" to 15, "borderBottomLeftRadius" to 15, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "globalNoticeText" to _pS(_uM("fontSize" to 13, "color" to "#FFFFFF")), "globalNoticeCancelContain" to _pS(_uM("width" to 80, "height" to 50, "flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center")), "globalNoticeCancel" to _pS(_uM("fontSize" to 13, "color" to "#2eacff")), "@TRANSITION" to _uM("globalNoticeContain" to _uM("property" to "transform", "duration" to "400ms", "timingFunction" to "linear")));
      }
  }
}
