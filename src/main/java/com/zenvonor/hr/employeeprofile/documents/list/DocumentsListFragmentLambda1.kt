package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.compose.atoms.shrloader.ShrLoader

// Loading indicator shown while the documents list is loading.
internal val DocumentsListFragmentLambda1: @Composable () -> Unit = {
    ShrLoader {}
}
