/*
 * Resolves a dependency from Koin through FeatureFlagsFragment's Koin instance. Type 0 gives
 * ThemeSettings and any other value gives FeatureFlagStore. Callers must cast the Any result.
 */
package entrypoints

import com.zenvonor.hr.debugfragment.FeatureFlagsFragment
import featureflags.store.FeatureFlagStore
import com.zenvonor.hr.ui.theme.ThemeSettings
import org.koin.android.ext.android.getKoin

/**
 * Resolves a dependency of the feature flags screen; [type] selects which one.
 */
class FeatureFlagsServiceLookup(val receiver: FeatureFlagsFragment, val type: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            // Both lookups pass no qualifier and no parameters.
            0 -> receiver.getKoin().get<ThemeSettings>(ThemeSettings::class, null, null)
            else -> receiver.getKoin().get<FeatureFlagStore>(FeatureFlagStore::class, null, null)
        }
    }
}
