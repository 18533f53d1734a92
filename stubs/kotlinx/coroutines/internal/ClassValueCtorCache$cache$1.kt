// Stand-in for kotlinx.coroutines' internal per-class cache (not part of the served kotlinx-coroutines
// release): a ClassValue that keeps one value per class, computed once.
package kotlinx.coroutines.internal

open class `ClassValueCtorCache$cache$1`(private val compute: (Class<*>) -> Any? = { null }) : ClassValue<Any?>() {
    override fun computeValue(type: Class<*>): Any? = compute(type)
}
