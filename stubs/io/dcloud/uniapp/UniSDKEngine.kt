// Stand-in for the uni-app x runtime's SDK engine (io.dcloud.uniapp.UniSDKEngine): the registry of native
// element components that modules add (UniCamera registers "uni-camera-element").
package io.dcloud.uniapp

object UniSDKEngine {
    class Registration(val name: String, val component: Class<*>, val element: Class<*>)

    val components: MutableMap<String, Registration> = LinkedHashMap()

    fun registerUniComponent(name: String, component: Class<*>, element: Class<*>) {
        components[name] = Registration(name, component, element)
    }
}
