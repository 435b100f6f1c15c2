package com.zenvonor.hr.employeeprofile.personalinformation

import com.zenvonor.hr.model.EmployeePersonalInformationDataModel

/**
 * The personal details the edit screen loaded (EmployeePersonalInformationEditViewModel.personalDetails,
 * observed by EmployeePersonalInformationEditFragment): still loading, loaded ([Success] with the
 * details) or failed.
 */
sealed class EmployeePersonalInfoState {
    object Loading : EmployeePersonalInfoState()
    data class Success(val data: EmployeePersonalInformationDataModel) : EmployeePersonalInfoState()
    object Error : EmployeePersonalInfoState()
}
