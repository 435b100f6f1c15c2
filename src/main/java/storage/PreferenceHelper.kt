package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preference files: "release" (MODE_PRIVATE) holds the app-wide values, and one file per
 * user session holds the values kept for that user (swipe state, tracking choice).
 */
object PreferenceHelper {

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("release", Context.MODE_PRIVATE)

    fun getUserSession(context: Context, userId: String?): SharedPreferences =
        context.getSharedPreferences("release_session_" + (userId ?: ""), Context.MODE_PRIVATE)

    fun get(context: Context, key: String, defaultValue: String): String =
        getPreferences(context).getString(key, defaultValue) ?: defaultValue

    fun put(context: Context, key: String, value: String?) {
        getPreferences(context).edit().putString(key, value).apply()
    }
}
