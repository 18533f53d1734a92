/*
 * Subclasses the gson TypeToken to capture the UTSJSONObject type as a token object.
 */
package uni.UNI520E556

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class UploadResultTypeToken : TypeToken<UTSJSONObject>()
