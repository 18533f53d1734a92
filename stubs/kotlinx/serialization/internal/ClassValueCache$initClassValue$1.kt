// Stand-in for kotlinx.serialization's internal per-class caches (kotlinx.serialization is not a dependency
// of this project): ClassValues that keep one value per class, computed once.
package kotlinx.serialization.internal

/**
 * With the default lambda every class maps to null here, whereas the ClassValue in
 * kotlinx.serialization wraps whatever its compute function returns in a cache entry, so its value
 * is never null.
 */
open class `ClassValueCache$initClassValue$1`(private val compute: (Class<*>) -> Any? = { null }) : ClassValue<Any?>() {
    override fun computeValue(type: Class<*>): Any? = compute(type)
}

open class `ClassValueParametrizedCache$initClassValue$1`(private val compute: (Class<*>) -> Any? = { null }) : ClassValue<Any?>() {
    override fun computeValue(type: Class<*>): Any? = compute(type)
}
