// Stand-in for the UTS library's io.dcloud.uts.gson.reflect.TypeToken: the code uses it as gson's TypeToken
// (`object : TypeToken<X>() {}.type`), so it is that class.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
