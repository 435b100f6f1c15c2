package com.zenvonor.hr.employeeprofile.personalinformation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
private suspend fun waitBody(
    dateHolder: ModalBottomSheetState,
) {
    // This only forwards to dateHolder.hide(); any waiting happens inside that call.
    dateHolder.hide()
}
