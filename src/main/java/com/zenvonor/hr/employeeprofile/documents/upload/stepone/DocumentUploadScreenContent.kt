/*
 * Keeps every argument of one DocumentUploadContent call and reruns that call when invoked with a
 * composer, so the whole screen can be redrawn from the same captured data. Titles, lists,
 * selections and callbacks are read-only fields. Events raised after a redraw therefore still
 * reach the handlers supplied when the object was built, and showing different data requires
 * constructing a new instance.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import androidx.compose.runtime.Composer
import W.k_2
import android.net.Uri
import com.zenvonor.hr.ui.compose.organisms.attachment.AttachmentPickerRequest
import com.zenvonor.hr.ui.compose.organisms.shrsearchview.SHRSearchViewItem

// Recomposes the whole upload screen with the captured arguments
internal class DocumentUploadScreenContent(
    private val selectedCategory: SHRSearchViewItem?,
    private val enabled: Boolean,
    private val attachmentLabel: String,
    private val fileUri: Uri?,
    private val onFileSelected: (Uri?) -> Unit,
    private val pickerRequest: AttachmentPickerRequest?,
    private val onCategoryChange: (AttachmentPickerRequest?) -> Unit,
    private val categories: List<SHRSearchViewItem>,
    private val selectedEmployee: SHRSearchViewItem?,
    private val employees: List<SHRSearchViewItem>,
    private val onNextClick: () -> Unit,
    private val documentTypes: List<Any>,
    private val onBackClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val onTypeSelected: (String) -> Unit,
    private val onEmployeeSelected: (String) -> Unit,
    private val title: String,
    private val subtitle: String,
    private val searchText: String,
    private val isEditMode: Boolean,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val changedFlags3: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Three flag words are forwarded, each through k_2.M: changedFlags with bit 0 set, then
        // changedFlags2 and changedFlags3 unchanged. With changedFlags = 0b1010, the first becomes
        // 0b1011. The composer passed to invoke is handed on as $composer, so the content joins
        // whatever composition called this lambda.
        DocumentUploadContent(
            selectedCategory = selectedCategory,
            enabled = enabled,
            attachmentLabel = attachmentLabel,
            fileUri = fileUri,
            onFileSelected = onFileSelected,
            pickerRequest = pickerRequest,
            onCategoryChange = onCategoryChange,
            categories = categories,
            selectedEmployee = selectedEmployee,
            employees = employees,
            onNextClick = onNextClick,
            documentTypes = documentTypes,
            onBackClick = onBackClick,
            onCancelClick = onCancelClick,
            onDismissClick = onDismissClick,
            onTypeSelected = onTypeSelected,
            onEmployeeSelected = onEmployeeSelected,
            title = title,
            subtitle = subtitle,
            searchText = searchText,
            isEditMode = isEditMode,
            `$composer` = composer,
            `$changed` = k_2.M(changedFlags or 0b1),
            `$changed1` = k_2.M(changedFlags2),
            `$changed2` = k_2.M(changedFlags3)
        )
    }
}
