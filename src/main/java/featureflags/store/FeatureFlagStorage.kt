package featureflags.store

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the preferences file in which feature and debug flag switches are stored.
 */
class FeatureFlagStorage(val sharedPreferences: SharedPreferences) {

    constructor(context: Context) : this(
        context.getSharedPreferences("feature_flags", Context.MODE_PRIVATE)
    )
}
