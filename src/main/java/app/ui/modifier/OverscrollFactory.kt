/*
 * Value holder for overscroll inputs whose equality and hash cover context, density scope, color
 * and style, so factories built from equal inputs compare equal and hash alike.
 */
package app.ui.modifier

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.hash.HashCombiner
import app.layout.OverscrollStyle
import app.unit.DensityScope

class OverscrollFactory(
    val context: Context,
    val config: DensityScope,
    val color: Long,
    val style: OverscrollStyle,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (OverscrollFactory::class.java != other?.javaClass) return false
        other as OverscrollFactory
        if (context != other.context) return false
        if (config != other.config) return false
        // Color is compared through Color.c rather than plain Long equality, and the hash mixes it
        // in through HashCombiner.combineLong.
        if (!Color.c(color, other.color)) return false
        if (style != other.style) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (config.hashCode() + result) * 31
        result = HashCombiner.combineLong(result, 31, color)
        return style.hashCode() + result
    }
}
