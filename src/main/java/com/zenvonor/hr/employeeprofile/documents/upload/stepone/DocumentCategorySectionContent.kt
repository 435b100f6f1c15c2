/*
 * Holds every argument of one DocumentCategorySection call so the call can be rerun later as a
 * (Composer, Int) -> Unit. Invoking it passes the stored values and the supplied composer straight
 * through, so the section is drawn from exactly the data held when this object was built. All
 * fields are read-only, so drawing from new data needs a new instance.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import androidx.compose.runtime.Composer
import W.k_2
import android.content.Context
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

// Recomposes the category section with the captured arguments
internal class DocumentCategorySectionContent(
    private val context: Context,
    private val selectedCategory: SHRSearchViewItem?,
    private val enabled: Boolean,
    private val selectedSubcategory: SHRSearchViewItem?,
    private val categories: List<SHRSearchViewItem>,
    private val expanded: Boolean,
    private val documentTypes: List<Any>,
    private val onSearchClick: () -> Unit,
    private val onClearClick: () -> Unit,
    private val onItemSelected: (SHRSearchViewItem) -> Unit,
    private val searchQuery: String,
    private val hintText: String,
    private val onQueryChange: (String) -> Unit,
    private val errorText: String?,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Two flag words are forwarded, each through k_2.M: $changed is changedFlags with bit 0
        // set, so 0x40 becomes 0x41, and $changed1 is changedFlags2 exactly as stored.
        DocumentCategorySection(
            context = context,
            selectedCategory = selectedCategory,
            enabled = enabled,
            selectedSubcategory = selectedSubcategory,
            categories = categories,
            expanded = expanded,
            documentTypes = documentTypes,
            onSearchClick = onSearchClick,
            onClearClick = onClearClick,
            onItemSelected = onItemSelected,
            searchQuery = searchQuery,
            hintText = hintText,
            onQueryChange = onQueryChange,
            errorText = errorText,
            `$composer` = composer,
            `$changed` = k_2.M(changedFlags or 0b1),
            `$changed1` = k_2.M(changedFlags2)
        )
    }
}
