/*
 * Renders a sample documents list on a neutral100 background with isEnableDeletion true but
 * isDeletable false. It is the counterpart of the sample that sets both flags to true. A
 * one-section map of two rows is built inline and a lazy list state is remembered. Both then go to
 * DocumentsListComposable with empty singleton callbacks.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.theme.AppTheme
import java.time.LocalDateTime

// Sample documents list with deletion enabled but rows not deletable.
internal val DocumentsListUILambda3: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colorsScheme.neutral100,
                shape = RectangleShape,
            ),
    ) {
        // One section with two rows that share the same attachment data. The first row has notes
        // and the second has null notes. The map is not remembered, so every recomposition
        // rebuilds it and calls LocalDateTime.now() again for each row.
        val documents = mapOf(
            "Header" to arrayListOf(
                DocumentsItemModel(
                    fileName = AttachmentModel(
                        fileId = "Alex Sample",
                        url = "https://www.google.com/#q=porta",
                        downloadUrl = null,
                        size = "nec",
                        public = false,
                        isViewable = "dico",
                        croppedUrl = null,
                        fileName = null,
                        fileObject = null,
                    ),
                    notes = "Test resulte",
                    magicKey = "nullam",
                    takenDate = LocalDateTime.now(),
                ),
                DocumentsItemModel(
                    fileName = AttachmentModel(
                        fileId = "Alex Sample",
                        url = "https://www.google.com/#q=porta",
                        downloadUrl = null,
                        size = "nec",
                        public = false,
                        isViewable = "dico",
                        croppedUrl = null,
                        fileName = null,
                        fileObject = null,
                    ),
                    magicKey = "nullam",
                    takenDate = LocalDateTime.now(),
                    notes =   null,
                ),
            ),
        )
            // Remembered, so the scroll position survives recompositions while the documents map
            // is rebuilt.
            val lazyListState = rememberLazyListState()
            // The only change from the both-true sample is isDeletable = false. The callbacks are
            // empty objects, so delete, add and row taps have no effect.
            DocumentsListComposable(
                documents,
                lazyListState,
                isEnableDeletion  = true,
                onAddDocument = DocumentsListUILambda3Inner1,
                onDeleteDocument = DocumentsListUILambda3Inner2,
                title = "test",
                isDeletable = false,
                onClickRow = DocumentsListUILambda3Inner3
            )
        }
}
