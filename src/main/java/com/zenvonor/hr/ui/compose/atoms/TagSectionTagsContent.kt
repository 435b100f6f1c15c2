/*
 * Draws a read-only chip for each tag in list order, each followed by a spacer of
 * AppSpacing.tagSpacing. Unlike the editable chips there is no click handler or leading slot. Each
 * chip receives the shared color and a text slot that shows the tag at AppSpacing.tagTextSize.
 */
package com.zenvonor.hr.ui.compose.atoms

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.theme.AppSpacing
import e0.e_2
import androidx.compose.ui.Modifier

private class TagSectionTagsContent(
    private val tags: List<String>,
    private val color: Long,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        scope: Composer,
        flags: Int,
    ) {
        // Skip when the composer reports that nothing has changed.
        if (flags and 0b1011 == 0b10 && (scope as Composer).G()) {
            (scope as Composer).U()
        } else {
            // An empty list emits no chips or spacers. The flags for each TagChip come from
            // changed: changed = 0x4000 gives shr 9 = 32, the mask 112 keeps 32, and or 384 makes
            // 416.
            tags.forEach { tag ->
                ComposeComponents.TagChip(
                    0L,
                    color,
                    e_2.b(
                        scope,
                        1440563959,
                    ) { scope: Composer, flags: Int ->
                        if (flags and 0b1011 == 0b10 && (scope as Composer).G()) {
                            (scope as Composer).U()
                        } else {
                            // Besides the text and size, this call passes U0.h_2(3) where the
                            // editable chip passes null, and it passes 130550 instead of 131062 as
                            // its final argument.
                            a0_2.b(
                                tag,
                                null,
                                0L,
                                AppSpacing.tagTextSize,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                U0.h_2(3),
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                scope,
                                0,
                                0,
                                130550,
                            )
                        }
                    },
                    scope,
                    (changed shr 9) and 112 or 384,
                )
                o6.a_2.b(
                    scope,
                    s_2.p(
                        Modifier.a,
                        AppSpacing.tagSpacing
                    ),
                )
            }
        }
    }
}
