// Stand-in for the UTS library's (uni-app x runtime, io.dcloud.uts) JSON annotations.
package io.dcloud.uts

/** Marks a property that JSON.parse must find in the text (and not null). */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/** Marks a member that a UTSJSONObject view of its owner leaves out. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class UTSJSONObjectInvisible
