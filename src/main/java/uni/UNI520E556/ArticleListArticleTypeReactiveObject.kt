/*
 * Wraps an ArticleListArticleType so that all twelve of its properties are read and written on the
 * wrapped raw object instead of the wrapper itself. Each getter passes the raw object, the
 * property key, the current raw value and the readonly and shallow flags to _tRG, and returns what
 * _tRG gives back. Each setter first asks __v_canSet. If that passes, it records the old raw
 * value, stores the new one on the raw object and reports the key, old value and new value to
 * _tRS. __v_clone makes another wrapper over the same raw object, so changes made through any of
 * these wrappers land in one place.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets the raw object's current values only because it requires them.
 * Every overridden accessor below ignores those values and goes to __v_raw. A field added to
 * ArticleListArticleType therefore needs both a constructor argument here and its own getter and
 * setter pair, or it would live on the wrapper alone.
 */
class ArticleListArticleTypeReactiveObject (
    override var __v_raw: ArticleListArticleType,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean,
): ArticleListArticleType(
    __v_raw.id,
    __v_raw.title,
    __v_raw.content,
    __v_raw.userId,
    __v_raw.supportCount,
    __v_raw.commentCount,
    __v_raw.isSupport,
    __v_raw.createTime,
    __v_raw.distance,
    __v_raw.isAnonymous,
    __v_raw.images,
    __v_raw.videos,
), IUTSReactive<ArticleListArticleType> {
    /**
     * Only the flags differ from the current wrapper. Passing the same __v_raw means that a
     * readonly clone and a writable original both point at one shared record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticleListArticleTypeReactiveObject {
        return ArticleListArticleTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var id: Number
        get() {
            // The key string is spelled the same as the property and is repeated in the setter, so
            // renaming the property means changing both strings as well.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns quietly. The raw value stays as
            // it was and _tRS is not called, so no change is reported.
            if (!__v_canSet("id")) {
                return
            }
            // The old value has to be captured before the assignment; otherwise _tRS would receive
            // the new value twice.
            val oldValue = __v_raw.id
            __v_raw.id = value
            // For example, if the raw id is 7 and the setter is given 9, oldValue is 7, the raw id
            // becomes 9, and _tRS receives the raw object, "id", 7 and 9.
            _tRS(__v_raw, "id", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var userId: Number
        get() {
            return _tRG(__v_raw, "userId", __v_raw.userId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userId")) {
                return
            }
            val oldValue = __v_raw.userId
            __v_raw.userId = value
            _tRS(__v_raw, "userId", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var supportCount: Number
        get() {
            return _tRG(__v_raw, "supportCount", __v_raw.supportCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("supportCount")) {
                return
            }
            val oldValue = __v_raw.supportCount
            // The Number is stored as given, with no conversion, so whatever Number subtype is
            // written here is what the raw object holds afterwards.
            __v_raw.supportCount = value
            _tRS(__v_raw, "supportCount", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var commentCount: Number
        get() {
            return _tRG(__v_raw, "commentCount", __v_raw.commentCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("commentCount")) {
                return
            }
            val oldValue = __v_raw.commentCount
            __v_raw.commentCount = value
            _tRS(__v_raw, "commentCount", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var isSupport: Boolean
        get() {
            // isSupport and isAnonymous are the only two properties that default to false in
            // ArticleListArticleType. Here they go through the same get and set path as the
            // others.
            return _tRG(__v_raw, "isSupport", __v_raw.isSupport, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isSupport")) {
                return
            }
            val oldValue = __v_raw.isSupport
            __v_raw.isSupport = value
            _tRS(__v_raw, "isSupport", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var createTime: String
        get() {
            return _tRG(__v_raw, "createTime", __v_raw.createTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createTime")) {
                return
            }
            val oldValue = __v_raw.createTime
            __v_raw.createTime = value
            _tRS(__v_raw, "createTime", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var distance: String
        get() {
            return _tRG(__v_raw, "distance", __v_raw.distance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("distance")) {
                return
            }
            val oldValue = __v_raw.distance
            __v_raw.distance = value
            _tRS(__v_raw, "distance", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var isAnonymous: Boolean
        get() {
            return _tRG(__v_raw, "isAnonymous", __v_raw.isAnonymous, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isAnonymous")) {
                return
            }
            val oldValue = __v_raw.isAnonymous
            __v_raw.isAnonymous = value
            _tRS(__v_raw, "isAnonymous", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var images: String
        get() {
            // images and videos are single strings on the raw object, read and replaced whole like
            // every other property.
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("images")) {
                return
            }
            val oldValue = __v_raw.images
            __v_raw.images = value
            _tRS(__v_raw, "images", oldValue, value)
        }
    @Suppress("SUPERTYPE_IS_EXTENSION_FUNCTION_TYPE", "SUPERTYPE_IS_SUSPEND_FUNCTION_TYPE", "EXTERNAL_DELEGATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override var videos: String
        get() {
            return _tRG(__v_raw, "videos", __v_raw.videos, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videos")) {
                return
            }
            val oldValue = __v_raw.videos
            __v_raw.videos = value
            // _tRS is called after the raw field already holds the new value, so anything it reads
            // from the raw object already shows the update.
            _tRS(__v_raw, "videos", oldValue, value)
        }
}
