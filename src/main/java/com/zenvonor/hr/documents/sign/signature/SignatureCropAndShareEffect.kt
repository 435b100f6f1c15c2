/*
 * Crops the current bitmap at the stored offset and scale and publishes the result in
 * resultBitmap. It then obtains a URI for it through p0_2.k and context.resultUrl. On success it
 * delivers that URI as the IMAGE_URI_REQUEST result and pops the crop screen. Each step feeds the
 * next through the u0_2 holders, so a null bitmap leaves both resultBitmap and resultUri null, and
 * nothing is delivered.
 */
package com.zenvonor.hr.documents.sign.signature

import android.content.Context
import android.net.Uri
import g2.b_2
import h2.g_2
import h2.p0_2
import app.function.r0_2
import app.function.u0_2
import app.function.u1_2
import app.compose.utils.ComposeUtils
import utils.BundleUtils
import utils.navController

internal class SignatureCropAndShareEffect(
    private val croppedBitmap: u0_2<g_2?>,
    private val resultUri: u0_2<Uri?>,
    private val size: Long,
    private val offset: u0_2<b_2>,
    private val scale: r0_2,
    private val resultBitmap: u0_2<g_2?>,
    private val context: Context,
    private val fragment: SignatureImageCropFragment
) {
    suspend fun run() {
        resultBitmap.value = croppedBitmap.value?.let {
            // size holds the width in its high 32 bits and the height in its low 32 bits
            val width = Float.fromBits((size shr 32).toInt()).toInt()
            val height = Float.fromBits((size and 0xffffffffL).toInt()).toInt()
            g_2(
                cropImage(
                    it,
                    (width.toLong() shl 32) or (height.toLong() and 0xffffffffL),
                    offset.value.a,
                    (scale as u1_2).k()
                )
            )
        }
        // If resultUrl fails, getOrNull gives null, so no result is sent and the screen stays.
        resultUri.value = resultBitmap.value?.let { p0_2.k(it) }?.let { context.resultUrl(it).getOrNull() }
        resultUri.value?.let {
            val defaultBundle = BundleUtils.bundleOf("URI" to it)
            ComposeUtils.deliverFragmentResult(
                defaultBundle,
                fragment,
                "IMAGE_URI_REQUEST"
            )
            fragment.navController().popBackStack()
        }

    }
}
