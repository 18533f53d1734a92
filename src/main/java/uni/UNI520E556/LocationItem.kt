/*
 * Data record for one list entry, holding an id, title, description and cover image string, all
 * marked non-null for JSON; __v_create lets the reactive system wrap it in a
 * LocationItemReactiveObject with the requested flags.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
open class LocationItem(id: Number, title: String, desc: String, coverImage: String) : UTSReactiveObject() {
    @JsonNotNull
    open var id: Number = id;
    @JsonNotNull
    open var title: String = title;
    @JsonNotNull
    open var desc: String = desc;
    @JsonNotNull
    open var coverImage: String = coverImage;
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocationItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
