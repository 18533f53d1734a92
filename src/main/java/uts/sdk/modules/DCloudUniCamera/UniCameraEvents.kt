/*
 * Defines the payloads and event classes the camera component dispatches: init done with the
 * largest zoom, stop and error with an error record, and a code read while scanning. Each event
 * class only binds a type name to its detail class through UniCustomEvent, so listeners read
 * everything from detail. The stop and error details have the same six fields: errSubject and
 * errCode are always given, and the rest may be null.
 */
package uts.sdk.modules.DCloudUniCamera

import io.dcloud.uniapp.runtime.UniCustomEvent
import io.dcloud.uts.UTSArray

/** The largest zoom the opened camera offers (null when it did not tell). */
open class UniCameraInitDoneEventDetail(open var maxZoom: Number?)

/**
 * Adds no fields of its own; type and detail go straight to UniCustomEvent, and the other three
 * event classes follow the same shape.
 */
open class UniCameraInitDoneEvent(type: String, detail: UniCameraInitDoneEventDetail) : UniCustomEvent<UniCameraInitDoneEventDetail>(type, detail)

/** Why the camera stopped: the native message, the subject "uni-camera" and its code (2003004 disabled, 2003005 in use, 2003006 fatal, 2003009 background, 2003100 other). */
open class UniCameraStopEventDetail(open var errMsg: String?, open var errSubject: String, open var errCode: Number, open var cause: String?, open var data: Any?, open var errStack: Any?)

open class UniCameraStopEvent(type: String, detail: UniCameraStopEventDetail) : UniCustomEvent<UniCameraStopEventDetail>(type, detail)

/** A camera error: the native message, the subject "uni-camera" and its code (2003002 permission denied, 2003100 other). */
open class UniCameraErrorEventDetail(open var errMsg: String?, open var errSubject: String, open var errCode: Number, open var cause: String?, open var data: Any?, open var errStack: Any?)

open class UniCameraErrorEvent(type: String, detail: UniCameraErrorEventDetail) : UniCustomEvent<UniCameraErrorEventDetail>(type, detail)

/** A code read in scan mode; scanArea is [left, top, width, height]. */
open class UniCameraScanCodeEventDetail(open var scanType: String?, open var result: String, open var rawData: String?, open var charset: String?, open var scanArea: UTSArray<Number>?)

open class UniCameraScanCodeEvent(type: String, detail: UniCameraScanCodeEventDetail) : UniCustomEvent<UniCameraScanCodeEventDetail>(type, detail)
