package com.zenvonor.hr.employeeprofile

import com.zenvonor.hr.api.responses.RequestResult
import com.zenvonor.hr.model.EmployeeImageModel
import okhttp3.MultipartBody

internal suspend fun EmployeeProfileViewModel.uploadImageBody(part: MultipartBody.Part) {
	val isLoadingLive = this.isLoading
	val employeeLive = this.employeeModel
	val repository = getRepository()
	val id = employeeId
	when (val result = repository.uploadEmployeeImage(id, part)) {
		is RequestResult.Success -> {
			// Only the image field changes; with no employee loaded yet, the live value is left as
			// it was.
			employeeLive.value?.employee?.copy(
				image = (result.response as EmployeeImageModel).image)?.let { employee ->
				employeeLive.k(employeeLive.value?.copy(employee))
			}
			// The loading flag is cleared on both success and error.
			isLoadingLive.k(false)
		}
		is RequestResult.Error -> {
			consumeError(result)
			isLoadingLive.k(false)
		}
	}
}
