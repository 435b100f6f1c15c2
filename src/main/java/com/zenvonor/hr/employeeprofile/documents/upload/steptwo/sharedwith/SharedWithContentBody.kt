/*
 * Compose content lambda that lays out the shared-with step as a selectable column: a header cell
 * with a person-tick icon and the doc_create_share_header string, followed by one DocRadioButton
 * per entry of options. Which button shows as selected is decided by runtime class, and each
 * button's callback depends on that option's multiSelect flag. An empty options list draws only
 * the header.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import cell.CellAccessory
import cell.CellContent
import cell.CellStyle
import com.zenvonor.hr.ui.compose.atoms.TextFieldIconVariant
import com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell.SHRSingleLineCell
import com.zenvonor.hr.ui.compose.molecules.shrsinglelinecell.SHRSingleLineCellStyle
import com.zenvonor.hr.ui.theme.AppTheme
import helpers.StringFormatter
import kotlin.jvm.internal.Lambda
import text.Strings

internal class SharedWithContentBody(
    val options: List<DocumentUploadSharedWithOption>,
    val selectedOption: DocumentUploadSharedWithOption,
    val onSelect: (DocumentUploadSharedWithOption) -> Unit,
    val onDeselect: (DocumentUploadSharedWithOption) -> Unit
): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val impl = composer as androidx.compose.runtime.Composer

        // The body runs unless changed masked with 0xb equals 2 and G() is true; e.g. changed 2
        // with G() true goes straight to U() in the else branch.
        if ((changed and 0xb) != 2 || !impl.G()) {
            // Selectable column holding the header cell and one radio button per option
            val modifier = androidx.compose.foundation.selection.a_2.c(androidx.compose.ui.Modifier.a)
            impl.Z(-483455358)

            val measurePolicy = C.k_2.a(androidx.compose.foundation.layout.c_2.c, i0.a_2.D, impl)
            impl.Z(-1323940314)

            val keyHash = impl.P
            val localMap = impl.p()
            val factory = androidx.compose.ui.node.d_2.b

            val materializer = androidx.compose.ui.layout.d_2.h(modifier)
            if (impl.a !is Applier<*>) {
                W.k_2.C()
            }
            impl.c0()

            if (impl.O) {
                impl.o(factory)
            } else {
                impl.o0()
            }

            androidx.compose.runtime.e_2.n(impl, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.n(impl, localMap, androidx.compose.ui.node.d_2.e)

            val setKeyHash = androidx.compose.ui.node.d_2.i
            // applyKeyHash runs when impl.O is true or when P() differs from the keyHash read
            // before node setup.
            if (impl.O || impl.P() != keyHash) {
                StringFormatter.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
            }

            materializer.invoke(SkippableUpdater<Any>(impl), impl, 0)
            impl.Z(2058660585)

            val header = CellContent(
                TextFieldIconVariant.PersonTick,
                Strings.fromResource(impl, com.zenvonor.hr.R.string.doc_create_share_header)
            )

            impl.Z(878975952)

            // Header cell style: both flags false, a SHORT divider and the theme's dividerColor.
            val cellStyle = CellStyle(
                false,
                false,
                SHRSingleLineCellStyle.DividerLength.SHORT,
                AppTheme.colors(impl).dividerColor
            )
            impl.t(false)

            // The header gets an empty CellAccessory and a null fourth argument.
            SHRSingleLineCell(
                header,
                cellStyle,
                CellAccessory(null),
                null,
                impl,
                0,
                8
            )
            impl.Z(-34458168)

            for (option in options) {
                // Matches by runtime class only, so every option of the same subclass as
                // selectedOption shows as selected, whatever its fields hold.
                val selected = selectedOption::class.java == option::class.java
                DocRadioButton(
                    option = option,
                    selected = selected,
                    onSelect = when {
                        // Options with multiSelect receive onSelect; every other option receives
                        // onDeselect as its select callback.
                        option.multiSelect -> onSelect
                        else -> onDeselect
                    },
                    composer = impl,
                    changed = 8
                )
            }

            StringFormatter.endGroups(impl, false, false, true, false)

            impl.t(false)
        } else {
            impl.U()
        }
    }
}
