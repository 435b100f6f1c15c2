/*
 * Holds an image URL with a Modifier, and hashes and prints both fields in a fixed order.
 */
package app.compose

import androidx.compose.ui.Modifier

data class UrlImage(
    val modifier: Modifier,
    val imageUrl: String
) : FormComponents() {

    override fun hashCode(): Int = imageUrl.hashCode() * 31 + modifier.hashCode()

    override fun toString(): String = "UrlImage(imageUrl=$imageUrl, modifier=$modifier)"
}
