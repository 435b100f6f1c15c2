/*
 * Pairs a bitmap with a map of named extra values.
 */
package image

import android.graphics.Bitmap

data class Value(val bitmap: Bitmap, val extras: Map<String, Any?>)
