/*
 * Adjusts caching for OkHttp. One helper rewrites the Cache-Control header of responses received
 * while online. The other names the directory used for the offline cache.
 */
package com.zenvonor.hr.api.request

import android.content.Context
import app.util3.UiUtils.Companion.isNetworkConnected
import java.io.File
import okhttp3.Response

/**
 * When a network connection exists, replaces a missing or non-cacheable Cache-Control header with "no-cache"
 */
fun cacheOnlineResponse(
    context: Context,
    response: Response
): Response {
    val cacheControl = response.header("Cache-Control")

    // Responses received while offline are returned unchanged, so the headers they already carry
    // are kept.
    return if (!isNetworkConnected(context)) {
        response
    } else if (cacheControl == null ||
        cacheControl.contains("no-store") ||
        cacheControl.contains("must-revalidate") ||
        cacheControl.contains("no-cache") ||
        cacheControl.contains("max-age=0")
    ) {
        // A rewrite looks like this: a header of private, max-age=0 becomes just no-cache.
        val builder = response.newBuilder()

        builder.header("Cache-Control", "no-cache")
        builder.build()
    } else {
        response
    }
}

fun Context.getCacheDirectory(): File? {
    var cacheDirectory = cacheDir
    // Returns null only when cacheDir is null; otherwise it returns an offlineCache child of it,
    // which this function does not create.
    cacheDirectory?.let { cacheDirectory = File(it , "offlineCache") }
    return cacheDirectory
}
