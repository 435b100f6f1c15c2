/*
 * Keeps string settings in a HashMap held by SettingsMapHolder, and put2 stores a value or
 * replaces the existing one.
 */
package app.settings

class SettingsStore {
    @JvmField
    val store = SettingsMapHolder(12).apply {
        target = HashMap<String, String>()
    }

    fun put2(key: String?, value: String) {
        @Suppress("UNCHECKED_CAST")
        (store.target as HashMap<String?, String>).put(key, value)
    }
}
