/*
 * Stores the user's permissions as Moshi JSON in the release preferences under the "permissions"
 * key and answers checks against them. putPermissions serializes a PermissionsModel there, and
 * hasPermission reads and parses it again on every call, so each check sees the most recently
 * stored set.
 */
package app.permissions

import android.content.Context
import app.util2.UiHelpers
import com.zenvonor.hr.model.PermissionsModel
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.utils.ComposeUtils.Companion.findPermission
import app.permissions.toPermissionPairs

class PermissionChecker(private val context: Context) {

    fun hasPermission(permission : Permission) : Boolean {
        val prefs = UiHelpers.getReleasePrefs(context)
        val permissionsJson = prefs.getString("permissions", "")

        val permissions = try {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val adapter = moshi.adapter(PermissionsModel::class.java)
            // The parsed model is turned into permission pairs for findPermission to search.
            adapter.fromJson(permissionsJson).toPermissionPairs()
        } catch (e: IOException) {
            // An IOException while reading the JSON counts as no permissions, so the check returns
            // false.
            emptyList()
        }

        return permissions.findPermission(permission) != null
    }

    /** Stores the signed-in user's permissions, read back by hasPermission. */
    fun putPermissions(permissions: PermissionsModel) {
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PermissionsModel::class.java)
        UiHelpers.getReleasePrefs(context).edit().putString("permissions", adapter.toJson(permissions)).apply()
    }

    fun hasAnyPermission(vararg permissions : Permission) : Boolean {
        // Stops at the first granted permission; with no arguments it returns false.
        return permissions.any { hasPermission(it) }
    }
}
