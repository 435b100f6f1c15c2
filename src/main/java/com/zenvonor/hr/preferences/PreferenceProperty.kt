package com.zenvonor.hr.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in SharedPreferences under key: reads go through getter with defaultValue,
 * writes through setter (an editor's put method), applied at once.
 */
class PreferenceProperty<T>(
    private val key: String,
    private val getter: (String, T) -> T,
    private val defaultValue: T,
    private val setter: (String, T) -> SharedPreferences.Editor,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getter(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        setter(key, value).apply()
    }
}
