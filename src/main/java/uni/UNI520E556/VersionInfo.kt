/*
 * Carries whether an update is needed, whether it is forced, and the target version code.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VersionInfo (
    @JsonNotNull
    var needUpdate: Boolean = false,
    @JsonNotNull
    var isForce: Boolean = false,
    @JsonNotNull
    var versionCode: Number

) : UTSObject() {
}
