package app.documents2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zenvonor.hr.ui.text.ResourceText
import textcontent.renderResourceText
import app.editor.compose.ComposeWidgets

/**
 * kind is fixed by the constructor used. The variant number is not stored and does not change
 * output.
 */
class ResourceTextContent {
    private val kind: Int
    private val text: ResourceText

    // Shows the text as a section title.
    constructor(text: ResourceText) {
        kind = 0
        this.text = text
    }

    // Renders the text with renderResourceText; the number only selects this variant.
    constructor(text: ResourceText, variant: Int) {
        kind = 1
        this.text = text
    }

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // Resolved against the current composition's resources, so it follows
                // configuration changes such as locale.
                val context = LocalContext.current.resources
                ComposeWidgets.SectionTitle(text = text.resolve(context))
            }
            else -> {
                text.renderResourceText()
            }
        }
    }
}
