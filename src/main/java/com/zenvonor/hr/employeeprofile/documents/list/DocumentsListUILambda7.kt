/*
 * Renders one document row on a neutral100 background through DocumentsItemComposables, using a
 * short file identifier. It is the baseline that the long-name sample is compared against, since
 * every other field of the model is identical.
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

// Sample document row with a short file name.
internal val DocumentsListUILambda7: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colorsScheme.neutral100,
                shape = RectangleShape,
            ),
    ) {
        // No customAttributes or state is passed, so the model falls back to its own defaults for
        // those fields. takenDate is recomputed on every recomposition.
        DocumentsItemComposables(
            DocumentsItemModel(
                fileName = AttachmentModel(
                    fileId = "file.png",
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
            onClick = DocumentsListUILambda7Inner1,
        )
    }
}
