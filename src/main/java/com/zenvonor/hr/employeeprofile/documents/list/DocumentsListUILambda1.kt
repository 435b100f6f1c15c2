package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.runtime.Composable
import com.zenvonor.hr.ui.compose.NavigationIcon
import com.zenvonor.hr.ui.compose.NavigationIconVariant

// Back arrow used as the navigation icon of the documents list.
internal val DocumentsListUILambda1: @Composable () -> Unit = {
    NavigationIcon(
        navigationIcon = NavigationIconVariant.LeftArrow,
    )
}
