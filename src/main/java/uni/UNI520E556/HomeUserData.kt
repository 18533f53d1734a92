/*
 * Holds one user's profile as non-null fields; __v_create wraps this same instance in
 * HomeUserDataReactiveObject, so writes made through the wrapper change these fields.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HomeUserData (
  @get:JsonNotNull
  open var userId: Number,
  @get:JsonNotNull
  open var faceUrl: String,
  @get:JsonNotNull
  open var gender: String,
  @get:JsonNotNull
  open var userLevel: Number,
  @get:JsonNotNull
  open var userTagList: UTSArray<GlobalEnumItem>,
  @get:JsonNotNull
  open var age: Number,
  @get:JsonNotNull
  open var createTime: String,
  @get:JsonNotNull
  open var lastLoginTime: String,
  @get:JsonNotNull
  open var homeCoverPhoto: String,
  @get:JsonNotNull
  open var ipAddr: String,
  @get:JsonNotNull
  open var userName: String,
  @get:JsonNotNull
  open var sign: String,
) : UTSReactiveObject() {
  @Suppress("UNCHECKED_CAST", "USELESS_CAST")
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    // The three flags pass through unchanged, and the cast only widens the wrapper to the declared
    // return type.
    return HomeUserDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
  }
}
