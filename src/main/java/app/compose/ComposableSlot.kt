/*
 * Wraps a ComposableLambda as a no-argument composable whose invoke chooses how to emit it from
 * caseIndex, one branch per value from 0 to 7 plus a default. Cases 0, 4 and 5 call the lambda
 * directly with currentComposer; the other cases pass it to a container composable.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.layout.DefaultContentScope
import app.ui.container.ContentContainer
import app.ui.frame.ContentFrame
import app.ui.panel.ContentPanel
import app.ui.section.ContentSection
import app.ui.surface.ContentSurface

// Renders the wrapped content in the variant selected by caseIndex.
internal class ComposableSlot(
    val content: ComposableLambda,
    val caseIndex: Int
) : @Composable () -> Unit {

    // The middle argument is ignored.
    constructor(content: ComposableLambda, unused: Int, caseIndex: Int) : this(
        content = content,
        caseIndex = caseIndex
    )

    @Composable
    override fun invoke() {
        // Any value outside 0 to 7, negatives included, reaches the else branch; for example,
        // caseIndex 9 renders through ContentPanel.
        when (caseIndex) {
            0 -> content.invoke(currentComposer, 0)
            1 -> ContentContainer(content)
            2 -> ContentFrame(content)
            3 -> ContentFrame(content)
            4 -> {
                Column {
                    // The lambda runs with the Column's own scope as receiver, so it can use
                    // column-only modifiers.
                    content.invoke(this, currentComposer, 6)
                }
            }
            // DefaultContentScope stands in as the receiver here, so no layout wraps the content.
            5 -> content.invoke(DefaultContentScope, currentComposer, 6)
            6 -> ContentSurface(content)
            7 -> ContentSection(content)

            else -> ContentPanel(content)

        }
    }

}
