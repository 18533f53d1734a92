/*
 * Subclasses the gson TypeToken to capture the type Any as a token object.
 */
package uni.UNI520E556

import io.dcloud.uts.gson.reflect.TypeToken

class HttpRequestTypeToken2 : TypeToken<Any>()
