/*
 * Stores every argument of a DocumentDetailsBody call so the same call can be run again later with
 * a Composer passed in by the Compose runtime. Invoking it passes the same document, attributes,
 * permission flags, shared menu state and callbacks to DocumentDetailsBody, along with adjusted
 * change masks.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.zenvonor.hr.attachments.FileActionContract
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.IBottomSheetMenuItem

/**
 * changed and changed1 hold the change bitmasks from the original call. They are stored as given
 * and adjusted only at invocation.
 */
internal class DocumentDetailsScreenRecomposeBlock(
    private val document:DocumentsItemModel,
    private val employeeId:String,
    private val customAttributes:List<CustomAttributesItemModel>,
    private val extraAttributes:List<CustomAttributesItemModel>,
    private val fileActionContract:FileActionContract,
    private val menuVisible: MutableState<Boolean>,
    private val canDelete:Boolean,
    private val canEdit:Boolean,
    private val onAttachmentAction:(AttachmentModel?) -> Unit,
    private val onStatusClick: () -> Unit,
    private val onSharedWithClick: () -> Unit,
    private val onDownload: () -> Unit,
    private val onBottomSheetItemSelected: (IBottomSheetMenuItem) -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        // The lowest bit of changed is set before it goes through updateChangedFlags, while
        // changed1 is normalised without that bit.
        DocumentDetailsBody(
            document = document,
            employeeId = employeeId,
            customAttributes = customAttributes,
            extraAttributes = extraAttributes,
            fileActionContract = fileActionContract,
            menuVisible = menuVisible,
            canDelete = canDelete,
            canEdit = canEdit,
            onAttachmentAction = onAttachmentAction,
            onStatusClick = onStatusClick,
            onSharedWithClick = onSharedWithClick,
            onDownload = onDownload,
            onBottomSheetItemSelected = onBottomSheetItemSelected,
            onEdit = onEdit,
            onDelete = onDelete,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1),
        )
    }
}
