/*
 * Renders a sample documents list on a neutral100 background with both isEnableDeletion and
 * isDeletable set to true. A one-section map of two rows is built inline and a lazy list state is
 * remembered. Both then go to DocumentsListComposable with empty singleton callbacks. It differs
 * from the other list samples only in that flag pair and in its rows' notes.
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

// Sample documents list with deletion enabled.
internal val DocumentsListUILambda2: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colorsScheme.neutral100,
                shape = RectangleShape,
            ),
    ) {
        // One section with two rows that share the same attachment data. The first row has notes
        // and the second has null notes, so both cases show at once. The map is not remembered, so
        // every recomposition rebuilds it and calls LocalDateTime.now() again.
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
            // Remembered, so the scroll position survives recompositions even though the map above
            // is rebuilt.
            val lazyListState = rememberLazyListState()
            // Documents and list state are passed by position. The three callbacks are empty
            // objects, so add, delete and row taps have no effect.
            DocumentsListComposable(
                documents,
                lazyListState,
                isEnableDeletion  = true,
                onAddDocument = DocumentsListUILambda2Inner1,
                onDeleteDocument = DocumentsListUILambda2Inner2,
                title = "test",
                isDeletable = true,
                onClickRow = DocumentsListUILambda2Inner3
            )
        }
}
