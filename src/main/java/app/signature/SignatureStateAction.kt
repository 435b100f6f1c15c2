/*
 * Runs one action, chosen by kind, on a shared ComposeModifierState. Most kinds write a constant,
 * a new path or a flipped Boolean into the state and return Unit. A few kinds instead wrap or read
 * the current value and return it. Kind 9 replaces a held bitmap with a copy rotated a quarter
 * turn.
 */
package app.signature

import android.graphics.Bitmap
import android.graphics.Matrix
import app.function.ComposeModifierState
import app.function.ObservedState
import graphics.BitmapHolder
import graphics.ColorSchemes
import graphics.PathFactory
import listeners.ValueListener
import results.ResultData
import values.ValueWrapper

class SignatureStateAction(
    val state: ComposeModifierState,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds that are not listed fall to the else branch, which also writes false.
            0, 5, 16, 17, 20, 23, 26, 28 -> state.value = true
            1, 2, 3, 4, 6, 8, 15, 18, 19, 24, 27 -> state.value = false
            7 -> state.value = PathFactory.create()
            9 -> {
                // If the state holds no bitmap, rotatedBitmap stays null and the state is set to
                // null.
                val bitmap = state.value as BitmapHolder?
                var rotatedBitmap: BitmapHolder? = null

                bitmap?.let {
                    val androidBitmap = ColorSchemes.toBitmap(it)

                    val matrix = Matrix().apply {
                        postRotate(-90f) // Rotate the image by -90 degrees (counterclockwise)
                    }

                    // With a -90° matrix, the new bitmap swaps the source dimensions, so a 300×100
                    // source becomes 100×300; passing true turns on filtering.
                    val rotated = Bitmap.createBitmap(
                        androidBitmap,
                        0,
                        0,
                        androidBitmap.width,
                        androidBitmap.height,
                        matrix,
                        true,
                    )
                    rotatedBitmap = BitmapHolder(rotated)

                    // Recycling happens only after createBitmap has read the source pixels.
                    androidBitmap.recycle()
                }
                state.value = rotatedBitmap
            }
            10 -> return ValueWrapper(state.value as (Any?) -> Any?)
            // Kinds 11 and 12 flip the Boolean, so calling either one twice restores the original
            // value.
            11, 12 -> state.value = !(state.value as Boolean)
            // Kind 13 invokes the stored function and returns its result as ResultData.
            13 -> return (state.value as Function0<Any?>).invoke() as ResultData
            14 -> return ValueListener(state.value as (Any?) -> Any?)
            21 -> {
                val observed: ObservedState? = state
                // Kind 21 returns the stored list, or null if the state holds no list.
                return observed?.value as List<*>?
            }
            22 -> {
                return state.value as Boolean
            }
            25 -> state.value = null
            else -> state.value = false
        }
        return Unit
    }
}
