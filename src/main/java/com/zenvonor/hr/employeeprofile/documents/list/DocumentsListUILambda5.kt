/*
 * Renders one sticky section header with a fixed title on a neutral100 background. It shows the
 * header alone, without any document rows beneath it.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zenvonor.hr.ui.theme.AppTheme

// Sample sticky header of the documents list.
internal val DocumentsListUILambda5: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colorsScheme.neutral100,
                shape = RectangleShape,
            ),
    ) {
        // Only the title is supplied, so the header renders with stickyHeaderItem's other
        // defaults.
        stickyHeaderItem(title = "stick header")
    }
}
