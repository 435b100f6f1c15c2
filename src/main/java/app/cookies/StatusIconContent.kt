/*
 * Composable lambda that draws an expense field's status mark in one of two styles, chosen by
 * kind. Kind 0 draws a variant16 icon in the theme's error color when isKnownFieldType accepts the
 * field. Any other kind draws the red exclamation drawable at size 16 when the field's isValidData
 * is false. In both modes nothing is drawn otherwise.
 */
package app.cookies

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.a_2
import app.helpers.d_2
import com.zenvonor.hr.R
import app.utils.ComposeUtils
import app.ui.f1
import app.compose.IconVariant
import designsystem.VariantIcons
import expensefields.ExpenseField
import expensefields.isKnownFieldType
import app.layout.k2_2

/**
 * Lambda that shows the status icon of an expense field.
 */
class StatusIconContent(
    formState: ExpenseField,
    kind: Int,
) : Function2<Composer, Int, Unit> {
    val kind: Int = kind
    val formState: ExpenseField = formState

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                // Both kinds use the same skip check: the body is skipped only when the low two
                // bits equal 2 and shouldExecute agrees, and skipToGroupEnd then keeps the earlier
                // output.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    if (isKnownFieldType(formState)) {
                        // Both branches open a replace group with its own key, even the empty one.
                        // This lets Compose tell the icon and no-icon states apart and replace the
                        // content rather than reuse it when the check flips.
                        composer.startReplaceGroup(-1401757424)
                        VariantIcons.ShowVariantIcon(
                            IconVariant.variant16,
                            null,
                            ComposeUtils.getThemeColors(composer).errorColor,
                            composer,
                            6,
                            2,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1401482578)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Shown only when the field has been validated as invalid
                    if (formState.isValidData == false) {
                        composer.startReplaceGroup(70558214)
                        val painter = d_2.M(R.drawable.ic_exclamation_red, composer, 0)
                        val tint = Color.k_2
                        f1.a(
                            painter,
                            "",
                            k2_2.l(Modifier, 16f),
                            tint,
                            composer,
                            a_2.`$stable` or 0xdb0,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(70904143)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
