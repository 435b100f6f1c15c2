/*
 * Wraps one shift assignee as a list widget item, and Parcelize lets it travel inside a Bundle or
 * Intent.
 */
package com.zenvonor.hr.model

import android.os.Parcelable
import com.zenvonor.hr.ui.text.EmptyString
import com.zenvonor.hr.ui.text.IText
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeShiftAssigneeModel(
    val image: String,
    val fullName: String,
    val id: String,
    val position: String? = null,
    val permissions: EmployeeShiftPermissionsModel? = null,
    override val section: IText = EmptyString,
) : ListWidgetItem, Parcelable {
    /**
     * The widget reads these three overrides, and each one forwards a constructor field: id,
     * fullName and image.
     */
    override val itemId: String
        get() = id

    override val title: String
        get() = fullName

    override val imageUri: String
        get() = image
}
