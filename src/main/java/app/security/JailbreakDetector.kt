package app.security

import java.io.File

/**
 * Tells whether the device is rooted: an su binary stands in one of the usual system folders.
 */
object JailbreakDetector {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/app/Superuser.apk"
    )

    @JvmStatic
    fun isJailbroken(): Boolean = suPaths.any { File(it).exists() }
}
