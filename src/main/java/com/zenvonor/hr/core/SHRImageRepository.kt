/*
 * Preloads images through Coil. batchPreloadImages builds one request per URL, executes them one
 * at a time, and returns true with the requests only if every load succeeds.
 */
package com.zenvonor.hr.core

import android.content.Context
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult

class SHRImageRepository(
    private val context: Context,
    private val imageLoader: ImageLoader,
) {
    suspend fun batchPreloadImages(urls: List<String>): Pair<Boolean, List<ImageRequest>> {
        val imageRequests = urls.map { url ->
            ImageRequest.Builder(context)
                .data(url)
                .build()
        }
        var imageStatus = true

        imageRequests.forEach {
            val result = imageLoader.execute(it)

            // Stop at the first image that fails to load
            if (result !is SuccessResult) {
                imageStatus = false
                // The first failure returns false with an empty list at once, so later URLs are
                // never loaded.
                return Pair(imageStatus, emptyList())
            }
        }
        // An empty url list returns true with an empty list.
        return Pair(imageStatus, if(!imageStatus) emptyList() else imageRequests)
    }
}
