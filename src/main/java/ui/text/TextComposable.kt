/*
 * Renders an IText in Compose. Kinds 0 to 2 resolve the text to a string with the current
 * resources and show it as PlainText. Any other kind, including the default MARKUP, passes the
 * IText unresolved to TextBlock.
 */
package ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import com.zenvonor.hr.ui.text.IText
import textblocks.TextBlock
import textcompose.PlainText

class TextComposable(
    private val text: IText,
    private val kind: Int = MARKUP,
) {

    @Composable
    operator fun invoke() {
        when (kind) {
            CHAR -> PlainText(text = text.resolve(LocalContext.current.resources))

            // This kind reads resources from LocalResources rather than through the context, but
            // shows the result the same way.
            RICH -> PlainText(text = text.resolve(LocalResources.current))

            STYLED -> PlainText(text = text.resolve(LocalContext.current.resources))

            else -> TextBlock(text = text)
        }
    }

    companion object {
        const val CHAR: Int = 0
        const val RICH: Int = 1
        const val STYLED: Int = 2
        const val MARKUP: Int = 3
    }
}
