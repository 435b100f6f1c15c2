package app.util2

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import com.zenvonor.hr.ui.navigation.destinationLabel
import util.trimOrNull

/**
 * Small UI helpers.
 */
object UiHelpers {

    /** The screen name used for tracking: the label of the fragment's navigation destination. */
    @JvmStatic
    fun getFragmentTitle(fragment: Fragment): String? = fragment.destinationLabel()

    /** The message to show for a resolved error text, or null when it is blank. */
    @JvmStatic
    fun errorMessageOrNull(message: String?): String? = message.trimOrNull()

    /*
     * Preference members (api-util helper): they read and write the app's "release" preferences
     * file, the one the rest of the app opens with getSharedPreferences("release", MODE_PRIVATE).
     */
    @JvmStatic
    fun getReleasePrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("release", Context.MODE_PRIVATE)

    /** The string stored under key, or defaultValue when none is stored. */
    @JvmStatic
    fun getStringPref(context: Context, key: String, defaultValue: String): String =
        getReleasePrefs(context).getString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun putStringPref(context: Context, key: String, value: String?) {
        getReleasePrefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun putBooleanPref(context: Context, key: String, value: Boolean) {
        getReleasePrefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun saveString(context: Context, key: String, value: String?) {
        putStringPref(context, key, value)
    }
}
