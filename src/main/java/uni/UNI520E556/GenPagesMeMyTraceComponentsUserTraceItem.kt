/*
 * Renders one trace record as a card: its title, an optional resource preview, and an info row
 * showing its type and creation time. The setup function captures the current instance and returns
 * a render function that reads the record through the userTrace prop. Tapping the card opens an
 * article page, but only when the record's type is 12. Tapping the info row emits "clickExtend"
 * with the record's id. Styles are normalized once, lazily, from a single style map.
 */
package uni.UNI520E556

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesMeMyTraceComponentsUserTraceItem : VueComponent {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {
		// The userTrace accessor reads and writes through this props map, so it must be assigned
		// here before any access.
		this.userTraceDelegate = this.`$props`;
	}
	companion object {
		private fun setupToDetail(`this`: GenPagesMeMyTraceComponentsUserTraceItem) {
			// Any other type is ignored. For example, type 12 with referId 57 navigates to
			// "/pages/article/index?id=57".
			if (numberEquals(`this`.userTrace.type, 12)) {
				navigateTo(NavigateToOptions("/pages/article/index?id=" + `this`.userTrace.referId.toString(10)));
			}
		}
		
		private fun setupEmits(instance: ComponentInternalInstance, event: String, vararg args: Any?) {
			instance.emit(event, *args);
		}
		
		private fun setupToClickExtend(`this`: GenPagesMeMyTraceComponentsUserTraceItem, instance: ComponentInternalInstance) {
			// Sends the record's id under "clickExtend", the only event declared in emits.
			setupEmits(instance, "clickExtend", `this`.userTrace.id);
		}
		
		// Builds the component and returns its render function
		var setup: (GenPagesMeMyTraceComponentsUserTraceItem) -> Any? = fun(element: GenPagesMeMyTraceComponentsUserTraceItem): Any? {
			var instance = getCurrentInstance()!!;
			var `$data`:`GenPagesMeMyTraceComponentsUserTraceItem` = instance.proxy as GenPagesMeMyTraceComponentsUserTraceItem;
			instance.renderCache;
			val toDetail = fun() {
				setupToDetail(element);
			}
			
			val toClickExtend = fun() {
				setupToClickExtend(element, instance);
			}
			
			return fun(): Any? {
				val globalResource = resolveEasyComponent("globalResource", GenComponentsGlobalResourceGlobalResourceClass);
				// The "stop" modifier keeps the card's tap from propagating past it.
				return _cE("view", _uM("class" to "userTraceItemCont", "onClick" to withModifiers(toDetail, _uA(
					"stop"
				))), _uA(
					_cE("view", _uM("class" to "userTraceItem"), _uA(
						_cE("view", _uM("class" to "chatTraceItemDesc"), _uA(
							_cE("text", _uM("class" to "chatTraceItemDescText"), _tD(`$data`.userTrace.title), 1)
						)),
						if (`$data`.userTrace.resource != "") {
							// Renders only when resource is non-empty, at 66 by 45 to fit the
							// 45-high row. Flag 8 with ["url"] marks url as the only prop to diff
							// on updates.
							_cV(globalResource, _uM("key" to 0, "url" to `$data`.userTrace.resource, "width" to 66, "height" to 45), null, 8, _uA(
								"url"
							))
						} else {
							// The comment node stands in for the false v-if branch, so the sibling
							// positions stay stable.
							_cC("v-if", true)
						}
					)),
					_cV(unref(GenPagesMeMyTraceComponentsUserTraceInfoClass), _uM("type" to `$data`.userTrace.type, "time" to `$data`.userTrace.createTime, "onClick" to toClickExtend), null, 8, _uA(
						"type",
						"time"
					))
				));
			}
			
		};
		/**
		 * Normalized on first access, then reused.
		 */
		val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any?>>>
			get() {
				// The title text wraps to at most two lines and ends in an ellipsis.
				return _uM("userTraceItemCont" to _pS(_uM("width" to "100%", "height" to 95, "borderTopLeftRadius" to 10, "borderTopRightRadius" to 10, "borderBottomRightRadius" to 10, "borderBottomLeftRadius" to 10, "backgroundColor" to "#FFFFFF", "boxShadow" to "0 0 5px 0 #E9E9E9", "paddingTop" to 10, "paddingRight" to 10, "paddingBottom" to 10, "paddingLeft" to 10, "justifyContent" to "space-between", "marginBottom" to 20)), "userTraceItem" to _pS(_uM("height" to 45, "flexDirection" to "row", "justifyContent" to "flex-start")), "chatTraceItemDesc" to _pS(_uM("height" to 45, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "chatTraceItemDescText" to _pS(_uM("fontSize" to 12, "lineHeight" to "22px", "color" to "#333333", "lines" to 2, "textOverflow" to "ellipsis")));
			}
		
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any?>> = _uM();
		var emits: Map<String, Any?> = _uM("clickExtend" to null);
		/**
		 * Falls back to createDefaultTraceItem() when no userTrace is passed. propsNeedCastKeys
		 * marks this prop for conversion to MyTraceItem.
		 */
		var props = _nP(_uM("userTrace" to _uM("type" to "Object", "default" to createDefaultTraceItem())));
		var propsNeedCastKeys: UTSArray<String> = _uA(
			"userTrace"
		);
		var components: Map<String, CreateVueComponent> = _uM();
	}
	open var userTrace: MyTraceItem
		get() {
			// Throws if the stored value is not a MyTraceItem.
			return this.userTraceDelegate["userTrace"] as MyTraceItem;
		}
		set(value) {
			this.userTraceDelegate["userTrace"] = value;
		}
	private val userTraceDelegate: Map<String, Any?>;
}
