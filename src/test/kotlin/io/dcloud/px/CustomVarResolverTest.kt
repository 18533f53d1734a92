/*
 * Checks that CSS custom properties resolve through the element tree. A var() reads the nearest
 * ancestor that sets the property, at any depth, and takes its fallback when none does. The test
 * renders VarsPage under Robolectric and reads the style map of the element with id child.
 */
package io.dcloud.px

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.createComponentInstance
import io.dcloud.uniapp.vue.findElementById
import io.dcloud.uniapp.vue.renderInstance
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A page whose root view defines --z and middle view --x; the inner view uses both, and --y that nobody defines. */
class VarsPage(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    companion object {
        var setup: (VarsPage) -> Any? = { _ ->
            fun(): Any? = _cE("view", _uM("style" to _uM("--z" to "8px")), _uA(
                _cE("view", _uM("style" to _uM("--x" to "red")), _uA(
                    _cE("view", _uM("id" to "child", "style" to _uM("color" to "var(--x, blue)", "border" to "1px solid var(--y, green)", "padding" to "var(--z)")))
                ))
            ))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class CustomVarResolverTest {
    @Test
    fun ancestorVariablesReachChildAndFallbackAppliesWhenUnset() {
        val ins = createComponentInstance(VarsPage, emptyMap(), null)
        renderInstance(ins)
        val child = findElementById(ins.subTree, "child")!!
        assertEquals("red", child.style["color"])
        // --y is set nowhere, so green replaces only the var() part and the rest of the value
        // stays.
        assertEquals("1px solid green", child.style["border"])
        // --z comes from the root, two levels up, and no fallback is given.
        assertEquals("8px", child.style["padding"])
    }
}
