package app.ui.form

import androidx.compose.runtime.Composable

/**
 * A payslip layout that renders its sections (one per country and the empty/unsupported cases).
 * The lowered Java callers pass the composer and its change flags as two more arguments.
 */
interface FormRenderer {

    /** Renders the content; a tapped section is reported through [onSectionItemClick]. */
    @Composable
    fun render(onSectionItemClick: (FormItem) -> Unit)
}
