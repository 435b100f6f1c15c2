/*
 * Routes a call to one of several small bodies chosen by id. Ids 22 and 23 show section titles, 24
 * and 25 show variant icons, 26 saves a scope state, and 27 and 28 are predicates. Every other id
 * shows the submit-timesheets text. The composable branches read p1 as the Composer and p2 as the
 * changed flags, and either emit their content or skip their group.
 */
package app.di2


import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import app.compose.ItemVariant
import app.compose.ShowVariantIcon

import cg.StringResources


import com.zenvonor.hr.R
import com.zenvonor.hr.model.MiviTorType

import app.util3.SaveUtils

import app.layout.k2_2

import app.utils.ComposeUtils







import s0.ScopeState






import app.editor.compose.PlainText
import app.editor.compose.SectionTitle

/**
 * The non-definition lambdas that R8 had merged into DefinitionLambda, under their old ids: the
 * document-upload section titles and icons (22-25, the default), the list-state saver (26), and
 * the two predicates (27, 28). Callers build it with the id of the lambda they need.
 */
class DocumentSectionContent(val id: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Emits only when shouldExecute allows it, given whether the low two bits of
                // changed differ from 2 and given the low bit. Otherwise skipToGroupEnd keeps what
                // was composed before.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    SectionTitle(null, R.string.doc_create_review, 0, composer, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    SectionTitle(null, R.string.doc_create_share_with, 0, composer, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The Standard icon variant with no modifier, tinted in the theme's primary
                    // colour.
                    ShowVariantIcon(ItemVariant.STANDARD, null, ComposeUtils.getThemeColors(composer).primary, composer, 6, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val c = ComposeUtils.getThemeColors(composer).secondary
                    // The Small icon variant at size 16, tinted in the theme's secondary colour.
                    ShowVariantIcon(ItemVariant.SMALL, k2_2.l(Modifier, 16f), c, composer, 54, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val state = p2 as ScopeState
                // Saves the state's current value together with whether its orientation is
                // vertical. p1 is not read.
                SaveUtils.listOfValues(state.currentValue(), (state.orientation as State<*>).value as Orientation == Orientation.Vertical)
            }
            27 -> {
                // Accepts any input and always returns true.
                true
            }
            28 -> {
                val type = p2 as MiviTorType
                // Returns true only for FEEDBACK_REQUEST and NONE, and false for every other type.
                type == MiviTorType.FEEDBACK_REQUEST || type == MiviTorType.NONE
            }
            else -> {
                // Every id outside 22..28 lands here, so an unknown id shows this text instead of
                // failing, as long as p1 is a Composer.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    PlainText(StringResources.resolveString(composer, R.string.submit_timesheets), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
