/*
 * Holds every argument of one DocumentTypeSelection call and reruns that call with them when
 * invoked as a (Composer, Int) -> Unit. The composer comes from the caller, and everything else is
 * fixed when the object is built, so a redraw always shows the captured category, employee and
 * query data.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import androidx.compose.runtime.Composer
import W.k_2
import android.content.Context
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

// Recomposes the document type selection with the captured arguments
internal class DocumentTypeSelectionContent(
    private val context: Context,
    private val selectedCategory: SHRSearchViewItem?,
    private val enabled: Boolean,
    private val selectedEmployee: SHRSearchViewItem?,
    private val categories: List<SHRSearchViewItem>,
    private val employees: List<SHRSearchViewItem>,
    private val onCustomClick: () -> Unit,
    private val onTypeSelected: (String) -> Unit,
    private val searchQuery: String,
    private val onQueryChange: (String) -> Unit,
    private val hintText: String,
    private val errorText: String?,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only the first flag word is changed before k_2.M: bit 0 of changedFlags is set, so
        // 0b1000 becomes 0b1001, while changedFlags2 goes through as stored.
        DocumentTypeSelection(
            context = context,
            selectedCategory = selectedCategory,
            enabled = enabled,
            selectedEmployee = selectedEmployee,
            categories = categories,
            employees = employees,
            onCustomClick = onCustomClick,
            onTypeSelected = onTypeSelected,
            searchQuery = searchQuery,
            onQueryChange = onQueryChange,
            hintText = hintText,
            errorText = errorText,
            `$composer` = composer,
            `$changed` = k_2.M(changedFlags or 0b1),
            `$changed1` = k_2.M(changedFlags2)
        )
    }
}
