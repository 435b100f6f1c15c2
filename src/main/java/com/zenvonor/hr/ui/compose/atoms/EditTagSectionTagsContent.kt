/*
 * Draws one editable chip per tag, in list order, each followed by a spacer of
 * AppSpacing.tagSpacing. Every chip gets the shared color, a click lambda that calls onTagClick
 * with its own tag, a leading slot that runs the stored content, and a text slot showing the tag
 * at AppSpacing.tagTextSize. Bits of the stored changed value are shifted and masked into the
 * flags handed to content and to EditableTagChip.
 */
package com.zenvonor.hr.ui.compose.atoms

import W.f_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.s_2
import androidx.compose.material.a0_2
import com.zenvonor.hr.ui.compose.ComposeComponents
import com.zenvonor.hr.ui.theme.AppSpacing
import e0.e_2
import androidx.compose.ui.Modifier

private class EditTagSectionTagsContent(
    private val tags: List<String>,
    private val color: Long,
    private val onTagClick: (String) -> Unit,
    private val changed: Int,
    private val content: androidx.compose.runtime.internal.a_2,
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        scope: Composer,
        flags: Int,
    ) {
        // Skip when the composer reports that nothing has changed.
        if (flags and 0b1011 == 0b10 && (scope as Composer).G()) {
            (scope as Composer).U()
        } else {
            // An empty list draws nothing, and duplicate tags each get their own chip and spacer.
            tags.forEach { tag ->
                val composer = scope as Composer
                composer.Z(511388516)
                val click = onTagClick
                // Remembers the click handler, recreated when the callback or the tag changes.
                val click2 = composer.g(click)
                val x = composer.g(tag)
                var rememberedValue2 = composer.P()
                // A fresh lambda is built when either g call returned true or when P returned
                // f_2.a; otherwise the stored lambda is reused, so the chip is handed the same
                // instance across passes.
                val tmpCondition = (click2 or x) || (rememberedValue2 === f_2.a)
                if (tmpCondition) {
                    rememberedValue2 = { click(tag) }
                    composer.l0(rememberedValue2)
                }
                composer.t(false)
                // The cast relies on the stored slot holding the no-argument lambda written just
                // above.
                val clickable = rememberedValue2 as (() -> Unit)
                // The last argument comes from changed: changed = 0x1000000 gives shr 18 = 0x40,
                // the mask keeps 0x40, and or 0x36c00 yields 0x36c40.
                ComposeComponents.EditableTagChip(
                    0L,
                    color,
                    clickable,
                    e_2.b(
                        composer,
                        -340808419,
                    ) { scope: Composer, flags: Int ->
                        if (flags and 0b1011 == 0b10 && (scope as Composer).G()) {
                            (scope as Composer).U()
                        } else {
                            // For example, changed = 0x18000 gives shr 15 = 3, and the mask 0b1110
                            // leaves 2, so content receives 2.
                            content.invoke(scope, (changed shr 15) and 0b1110)
                        }
                    },
                    e_2.b(
                        composer,
                        2000254844,
                    ) { scope: Composer, f: Int ->
                        if (f and 0b1011 == 0b10 && (scope as Composer).G()) {
                            (scope as Composer).U()
                        } else {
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
                                null,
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
                                131062,
                            )
                        }
                    },
                    composer,
                    (changed shr 18) and 0x70 or 0x36c00,
                )
                o6.a_2.b(
                    composer,
                    s_2.p(
                        Modifier.a,
                        AppSpacing.tagSpacing
                    ),
                )
            }
        }
    }
}
