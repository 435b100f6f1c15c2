/*
 * Holds boolean feature flag values that are loaded once from shared preferences at construction
 * and written back on change. Mode 1 loads the FeatureFlag set, and any other mode loads
 * DebugFlag. A flag outside the loaded set reads its default value.
 */
package featureflags.store

import com.zenvonor.hr.featureflags.flags.DebugFlag
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import flags.Flag

internal class FeatureFlagStore(
  private val preferences: FeatureFlagStorage,
  private val mode: Int
) : FlagStore {

  override fun isEnabled(flag: Flag): Boolean {
    return flagValues[flag] ?: flag.defaultValue()
  }

  private val flagValues: LinkedHashMap<Flag, Boolean> =
    when (mode) {
      1 ->
        FeatureFlag.values().associateWithTo(linkedMapOf<Flag, Boolean>()) {
          preferences.sharedPreferences.getBoolean(
            it.key,
            it.defaultValue()
          )
        }
      else ->
        DebugFlag.values().associateWithTo(linkedMapOf<Flag, Boolean>()) {
          preferences.sharedPreferences.getBoolean(
            it.key,
            it.defaultValue()
          )
        }
    }

  val flags = flagValues

  fun setFlag(flag: Flag, enabled: Boolean) {
    // Only flags loaded for this mode can be set; any other flag throws IllegalArgumentException
    // instead of being stored.
    require(flagValues.containsKey(flag)) { "No flag found with key = ${flag.key}" }
    flagValues[flag] = enabled
    preferences.sharedPreferences.edit()
      .putBoolean(flag.key, enabled).apply()
  }
}
