/*
 * Subclasses the gson TypeToken to capture the VersionInfo type as a token object.
 */
package uni.UNI520E556

import io.dcloud.uts.gson.reflect.TypeToken

class HttpRequestVersionInfoTypeToken : TypeToken<VersionInfo>()
