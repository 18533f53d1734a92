/*
 * Gives a HomeMenuItem a reactive view in which each of its four properties reads from and writes
 * to the wrapped __v_raw. The fields this subclass inherits are not used. Each write is first
 * checked with __v_canSet. It then captures the old value, updates the raw object and reports both
 * values to _tRS.
 */
package uni.UNI520E556

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive wrapper: reads go through _tRG and writes through _tRS on the wrapped raw object.
internal class HomeMenuItemReactiveObject (override var __v_raw: HomeMenuItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : HomeMenuItem(__v_raw.template, __v_raw.name, __v_raw.type, __v_raw.width), IUTSReactive<HomeMenuItem> {
    /**
     * Returns a new wrapper over the same __v_raw with the given flags, so a write through either
     * wrapper changes one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeMenuItemReactiveObject {
        return HomeMenuItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var template: Number
        get() {
            // Passes the readonly and shallow flags to _tRG along with the raw value, but not
            // __v_skip.
            return _tRG(this.__v_raw, "template", this.__v_raw.template, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns without changing the raw object or
            // calling _tRS.
            if (!this.__v_canSet("template")) {
                return
            }
            // The old value must be read before the assignment: setting template from 1 to 2 calls
            // _tRS with old 1 and new 2.
            val oldValue = this.__v_raw.template
            this.__v_raw.template = value
            _tRS(this.__v_raw, "template", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    /**
     * type is nullable, so null can be stored and is passed through both _tRG and _tRS.
     */
    override var type: Number?
        get() {
            return _tRG(this.__v_raw, "type", this.__v_raw.type, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type")) {
                return
            }
            val oldValue = this.__v_raw.type
            this.__v_raw.type = value
            _tRS(this.__v_raw, "type", oldValue, value)
        }
    override var width: Number
        get() {
            return _tRG(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("width")) {
                return
            }
            val oldValue = this.__v_raw.width
            this.__v_raw.width = value
            _tRS(this.__v_raw, "width", oldValue, value)
        }
}
