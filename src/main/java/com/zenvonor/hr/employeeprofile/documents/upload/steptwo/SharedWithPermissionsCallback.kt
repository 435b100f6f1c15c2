/*
 * Takes a loaded document and sets the view model's employee-selection and everyone-warning flags.
 * It then passes the document's manager and leader sharing choices to setManagerShareFlags.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import com.zenvonor.hr.employeeprofile.documents.upload.steptwo.sharedwith.DocumentUploadSharedWithOption
import com.zenvonor.hr.model.DocumentInfoCategoriesItemModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.isRTWCategory

// Applies the loaded document's sharing settings while checking shared-with permissions.
internal class SharedWithPermissionsCallback(
    private val viewModel:DocumentUploadStepTwoViewModel, private val canShareWithEmployees:Boolean, private val category:DocumentInfoCategoriesItemModel?, private val allowManagerShare:Boolean, private val allowOtherShare:Boolean) : Function1<DocumentsItemModel, Unit>{
    override fun invoke(documentsItemModel: DocumentsItemModel) {
        val employees = documentsItemModel.shared_with?.employees
        // A null shared_with, a null employees list or an empty list all count as no employees.
        val hasEmployees = employees != null && !employees.isEmpty()
        viewModel._employeesSelected.value = hasEmployees && canShareWithEmployees
        val isRtw = category != null && isRTWCategory(category)
        // The warning is set only outside RTW categories, when manager or other sharing is
        // allowed, and when employees are listed or Everyone is chosen. For example, a non-RTW
        // category with manager sharing allowed and Everyone chosen gives true.
        viewModel._everyoneWarning.value = !isRtw && (allowManagerShare || allowOtherShare) && (hasEmployees || viewModel.sharedWithOption.value is DocumentUploadSharedWithOption.Everyone)
        // A null share_with_managers or share_with_leaders counts as not selected.
        val managerSelected =if (documentsItemModel.share_with_managers == true) true else false
        val leaderSelected = documentsItemModel.share_with_leaders == true
        viewModel.setManagerShareFlags(managerSelected, leaderSelected)
    }
}
