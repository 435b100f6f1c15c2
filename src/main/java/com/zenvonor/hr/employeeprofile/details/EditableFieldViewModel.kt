/*
 * Holds the editing state for one field: the field and its text value as LiveData, plus Compose
 * state for a picked file, a pending selection and the attachment source menu. The class has no
 * methods, so other code reads and writes these holders directly.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import app.attachment.FileModel
import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.model.CameraBottomSheetMenuItem
import com.zenvonor.hr.model.DocumentBottomSheetMenuItem
import com.zenvonor.hr.model.GalleryBottomSheetMenuItem
import com.zenvonor.hr.model.IBottomSheetMenuItem
import com.zenvonor.hr.ui.views.BaseViewModel
import app.preferences.AccountPreferences

class EditableFieldViewModel(
    accountPreferences: AccountPreferences,
    repository: ISageHRRepository,
    editableField: IEditableField
) : BaseViewModel(repository, accountPreferences) {

    val fieldData = MutableLiveData(editableField)
    val valueData = MutableLiveData("")
    /**
     * Starts as a file model with empty path and mime type rather than null, so readers of this
     * non-null state need no null check.
     */
    val fieldValueState = mutableStateOf(
        FileModel(absolutePath = "", mimeType = "")
    )
    val pendingSelection = mutableStateOf<Any?>(null)
    /**
     * The menu lists camera, gallery, then document, in that order.
     */
    val bottomSheetItems = mutableStateOf(
        listOf<IBottomSheetMenuItem>(
            CameraBottomSheetMenuItem(),
            GalleryBottomSheetMenuItem(),
            DocumentBottomSheetMenuItem()
        )
    )
}
