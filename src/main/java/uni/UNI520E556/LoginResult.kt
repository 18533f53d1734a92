/*
 * Login attempt result with a numeric type, a token, an open id and a message, all non-null in
 * JSON.
 */
package uni.UNI520E556

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LoginResult(type: Number, token: String, openId: String, msg: String) : UTSObject() {
	@JsonNotNull
	open var type: Number = type;
	@JsonNotNull
	open var token: String = token;
	@JsonNotNull
	open var openId: String = openId;
	@JsonNotNull
	open var msg: String = msg;
}
