// Stand-in for the uni-app x runtime's event types (io.dcloud.uniapp.runtime): the events element handlers
// receive. Each has a plain constructor (type, detail) so the host's console and tests can fire them;
// createUniEvent picks the class an element's handler expects from the tag and event name.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UniEvent(open var type: String) {
    open var target: UniElement? = null
    open var currentTarget: UniElement? = null
    open var timeStamp: Number = System.currentTimeMillis()
    open var bubbles: Boolean = false
    open var cancelable: Boolean = false
    var defaultPrevented: Boolean = false
        private set
    var propagationStopped: Boolean = false
        private set

    open fun stopPropagation() {
        propagationStopped = true
    }

    /**
     * This stub's stopImmediatePropagation only sets the same flag that stopPropagation sets. A
     * DOM event, which this class follows, would also keep the element's remaining listeners for
     * the event from running.
     */
    open fun stopImmediatePropagation() {
        propagationStopped = true
    }

    open fun preventDefault() {
        defaultPrevented = true
    }

    override fun toString(): String = javaClass.simpleName + "(" + type + ")"
}

/** An event with a `detail` object. */
open class UniCustomEvent<T>(type: String, open val detail: T) : UniEvent(type) {
    override fun toString(): String = javaClass.simpleName + "(" + type + ", " + detail + ")"
}

/** click / tap / longpress. */
open class UniPointerEvent(
    type: String,
    open var clientX: Number = 0,
    open var clientY: Number = 0,
    open var pageX: Number = 0,
    open var pageY: Number = 0,
    open var screenX: Number = 0,
    open var screenY: Number = 0
) : UniEvent(type) {
    open val x: Number get() = clientX
    open val y: Number get() = clientY
}

open class UniInputEventDetail(open var value: String, open var cursor: Number = value.length, open var keyCode: Number? = null) {
    override fun toString(): String = "{value=" + value + "}"
}

/** input / confirm / focus / blur of input and textarea: `detail.value`. */
open class UniInputEvent(type: String, detail: UniInputEventDetail) : UniCustomEvent<UniInputEventDetail>(type, detail) {
    constructor(type: String, value: String) : this(type, UniInputEventDetail(value))
}

open class UniSwiperChangeEventDetail(open var current: Number, open var currentItemId: String = "", open var source: String = "touch")

/** swiper change: `detail.current`. */
open class UniSwiperChangeEvent(type: String, detail: UniSwiperChangeEventDetail) : UniCustomEvent<UniSwiperChangeEventDetail>(type, detail) {
    constructor(type: String, current: Number) : this(type, UniSwiperChangeEventDetail(current))
}

open class UniTouch(
    open var identifier: Number = 0,
    open var pageX: Number = 0,
    open var pageY: Number = 0,
    open var clientX: Number = 0,
    open var clientY: Number = 0,
    open var screenX: Number = 0,
    open var screenY: Number = 0,
    open var force: Number? = null
)

/** touchstart / touchmove / touchend / touchcancel: `touches[i].pageX` ... */
open class UniTouchEvent(
    type: String,
    open var touches: UTSArray<UniTouch> = UTSArray(),
    open var changedTouches: UTSArray<UniTouch> = UTSArray()
) : UniEvent(type)

open class UniScrollEventDetail(
    open var scrollTop: Number = 0,
    open var scrollLeft: Number = 0,
    open var scrollHeight: Number = 0,
    open var scrollWidth: Number = 0,
    open var deltaX: Number = 0,
    open var deltaY: Number = 0
)

/** scroll / scrolltolower / scrolltoupper of scroll-view and list-view: `detail.scrollTop`. */
open class UniScrollEvent(type: String, detail: UniScrollEventDetail = UniScrollEventDetail()) : UniCustomEvent<UniScrollEventDetail>(type, detail)

open class UniRefresherEventDetail(open var dy: Number = 0)

/** refresherpulling / refresherrefresh / refresherrestore / refresherabort: `detail.dy`. */
open class UniRefresherEvent(type: String, detail: UniRefresherEventDetail = UniRefresherEventDetail()) : UniCustomEvent<UniRefresherEventDetail>(type, detail)

/** An event of a native-view element: `detail.getString(k)` ... */
open class UniNativeViewEvent(type: String, detail: UTSJSONObject = UTSJSONObject()) : UniCustomEvent<UTSJSONObject>(type, detail)

open class UniNativeViewInitEventDetail(open var element: UniNativeViewElement)

/** native-view init: `detail.element`. */
open class UniNativeViewInitEvent(type: String, detail: UniNativeViewInitEventDetail) : UniCustomEvent<UniNativeViewInitEventDetail>(type, detail)

private fun num(v: Any?): Number = when (v) {
    is Number -> v
    is String -> v.toDoubleOrNull() ?: 0
    else -> 0
}

/**
 * The event an element's `on<Type>` handler expects, built from [detail] (e.g. parsed from the console's
 * JSON): input/textarea events -> UniInputEvent (`value`, else [currentValue]); swiper change ->
 * UniSwiperChangeEvent (`current`); scroll* -> UniScrollEvent; refresher* -> UniRefresherEvent (`dy`);
 * touch*, longpress and longtap -> UniTouchEvent (one touch at `x`/`y` or `pageX`/`pageY`); click/tap -> UniPointerEvent;
 * native-view: init -> UniNativeViewInitEvent with [element], others -> UniNativeViewEvent (detail as a
 * UTSJSONObject); anything else -> UniCustomEvent with the detail as a UTSJSONObject.
 */
fun createUniEvent(tag: String?, type: String, detail: Map<String, Any?>? = null, currentValue: String? = null, element: UniElement? = null): UniEvent {
    val d = detail ?: emptyMap()
    val t = type.lowercase()
    return when {
        tag == "native-view" && t == "init" ->
            UniNativeViewInitEvent(type, UniNativeViewInitEventDetail(element as? UniNativeViewElement ?: UniNativeViewElement()))
        tag == "native-view" -> {
            val o = UTSJSONObject()
            for ((k, v) in d) o[k] = v
            UniNativeViewEvent(type, o)
        }
        (tag == "input" || tag == "textarea") && t in setOf("input", "confirm", "focus", "blur", "change") ->
            UniInputEvent(type, UniInputEventDetail(d["value"]?.toString() ?: currentValue ?: ""))
        tag == "swiper" && t == "change" -> UniSwiperChangeEvent(type, UniSwiperChangeEventDetail(num(d["current"])))
        t.startsWith("scroll") -> UniScrollEvent(type, UniScrollEventDetail(num(d["scrollTop"]), num(d["scrollLeft"]), num(d["scrollHeight"]), num(d["scrollWidth"]), num(d["deltaX"]), num(d["deltaY"])))
        t.startsWith("refresher") -> UniRefresherEvent(type, UniRefresherEventDetail(num(d["dy"])))
        t.startsWith("touch") || t == "longpress" || t == "longtap" -> {
            val x = num(d["pageX"] ?: d["x"] ?: d["screenX"])
            val y = num(d["pageY"] ?: d["y"] ?: d["screenY"])
            val touch = UniTouch(0, x, y, x, y, num(d["screenX"] ?: x), num(d["screenY"] ?: y))
            val list = UTSArray<UniTouch>()
            if (t != "touchend" && t != "touchcancel") list.add(touch)
            val changed = UTSArray<UniTouch>()
            changed.add(touch)
            UniTouchEvent(type, list, changed)
        }
        t == "click" || t == "tap" -> {
            val x = num(d["x"] ?: d["clientX"])
            val y = num(d["y"] ?: d["clientY"])
            UniPointerEvent(type, x, y, x, y, x, y)
        }
        else -> {
            val o = UTSJSONObject()
            for ((k, v) in d) o[k] = v
            UniCustomEvent<UTSJSONObject>(type, o)
        }
    }
}
