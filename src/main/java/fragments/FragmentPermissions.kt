package fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/*
 * Runtime-permission checks of a fragment's screen (the attachment pickers of the expense form).
 * Which permissions were asked for before is kept in the app's "permission_requests" preferences,
 * so that a permanently denied one can send the user to the app settings.
 */

private const val REQUESTS = "permission_requests"

private fun granted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

/** Whether the camera may be used. */
fun hasCameraPermission(fragment: Fragment): Boolean =
    granted(fragment.requireContext(), Manifest.permission.CAMERA)

/**
 * Whether picked files may be read: always from Android 13 (the system picker grants access per
 * file), otherwise when external storage may be read.
 */
fun hasStoragePermission(fragment: Fragment): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
        granted(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)

/**
 * Whether the system would explain [permission] before asking again; asking is recorded, so
 * [wasPermissionRequested] knows it was asked for.
 */
fun shouldShowPermissionRationale(fragment: Fragment, permission: String): Boolean {
    fragment.requireContext().getSharedPreferences(REQUESTS, Context.MODE_PRIVATE)
        .edit().putBoolean(permission, true).apply()
    return fragment.shouldShowRequestPermissionRationale(permission)
}

/** Whether [permission] was asked for on this device before. */
fun wasPermissionRequested(fragment: Fragment, permission: String): Boolean =
    fragment.requireContext().getSharedPreferences(REQUESTS, Context.MODE_PRIVATE).getBoolean(permission, false)

/** Denied, and the system will not ask again ("don't ask again" or a policy). */
fun isPermissionPermanentlyDenied(fragment: Fragment, permission: String): Boolean =
    !granted(fragment.requireContext(), permission) && !fragment.shouldShowRequestPermissionRationale(permission)
