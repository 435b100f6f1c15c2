/*
 * Renders one document row on a neutral100 background through DocumentsItemComposables. The row
 * uses a long file identifier to test how lengthy names lay out. Its pair sample uses the same
 * model with a short name instead, so the two can be compared side by side.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.theme.AppTheme
import java.time.LocalDateTime

// Sample document row with a long file name.
internal val DocumentsListUILambda6: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colorsScheme.neutral100,
                shape = RectangleShape,
            ),
    ) {
        // The fileId is the only field that differs from the short-name row sample. takenDate
        // comes from LocalDateTime.now() and is recomputed on every recomposition. The click
        // handler is an empty object, so tapping the row does nothing.
        DocumentsItemComposables(
            DocumentsItemModel(
                fileName = AttachmentModel(
                    fileId = "this_is_a_very_long_file_name_because_yes.png",
                    url = "http://www.bing.com/search?q=prodesset",
                    downloadUrl = null,
                    size = "veri",
                    public = false,
                    isViewable = "luptatum",
                    croppedUrl = null,
                    fileName = null,
                    fileObject = null,
                ),
                magicKey = "persequeris",
                notes =   "Test results",
                takenDate = LocalDateTime.now(),

            ),
            onClick = DocumentsListUILambda6Inner1,
        )
    }
}
