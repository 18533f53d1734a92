/*
 * Reactive user entry whose id, userName, faceUrl and lastLoginTime must all be non-null in JSON;
 * __v_create wraps it in MachineUserItemReactiveObject.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MachineUserItem (
	@JsonNotNull open var id: Number,
	@JsonNotNull open var userName: String,
	@JsonNotNull open var faceUrl: String,
	@JsonNotNull open var lastLoginTime: String,
):  UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return MachineUserItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
