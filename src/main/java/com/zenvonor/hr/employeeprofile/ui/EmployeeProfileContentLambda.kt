/*
 * Keeps every argument of one EmployeeProfileView call, including its callbacks and two
 * changed-flags words, so the call can be run again with whichever Composer is supplied later.
 * Invoking it passes the stored values back to EmployeeProfileView in their original order, with
 * the Composer placed before the two flag words.
 */
package com.zenvonor.hr.employeeprofile.ui

import compose.Composer
import compose.updateChangedFlags
import com.zenvonor.hr.employeeprofile.EmployeeSettings
import com.zenvonor.hr.employeeprofile.MyAccountItems
import com.zenvonor.hr.model.EmployeeInfoModel

// Restarts EmployeeProfileView with the captured arguments when its scope recomposes.
internal class EmployeeProfileContentLambda(
    val isEditable: Boolean,
    val firstName: String,
    val lastName: String,
    val showPhoto: Boolean,
    val showEmail: Boolean,
    val showPhone: Boolean,
    val menuItems: List<MyAccountItems>,
    val employeeInfo: EmployeeInfoModel,
    val selectedSection: Pair<*, *>,
    val onEditClick: () -> Unit,
    val onSaveClick: () -> Unit,
    val onCancelClick: () -> Unit,
    val onItemSelected: (MyAccountItems) -> Unit,
    val onSettingsChanged: (EmployeeSettings) -> Unit,
    val changedFlags: Int,
    val changedFlagsExtra: Int
) : (Composer, kotlin.Int) -> kotlin.Unit {
    override fun invoke(composer: Composer, force: kotlin.Int) {
        // The force argument is ignored. Bit 0 is or'd into changedFlags before
        // updateChangedFlags, so 6 becomes 7 first. changedFlagsExtra goes through
        // updateChangedFlags unchanged.
        return EmployeeProfileView(
            isEditable,
            firstName,
            lastName,
            showPhoto,
            showEmail,
            showPhone,
            menuItems,
            employeeInfo,
            selectedSection,
            onEditClick,
            onSaveClick,
            onCancelClick,
            onItemSelected,
            onSettingsChanged,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlagsExtra)
        )
    }

}
