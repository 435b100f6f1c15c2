/*
 * Renders a sample documents list on a neutral100 background with isEnableDeletion false and
 * isDeletable true. This is the opposite flag pairing to the other list samples. A one-section map
 * of two rows is built inline and a lazy list state is remembered. Both then go to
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

// Sample documents list with deletion disabled.
internal val DocumentsListUILambda4: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colorsScheme.neutral100,
                shape = RectangleShape,
            ),
    ) {
        // Unlike the other list samples, both rows here carry non-null notes, with different
        // texts. The map is not remembered, so each recomposition rebuilds it and takes fresh
        // LocalDateTime.now() values.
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
                    notes = "Test results",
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
                    notes =   "Test resulte",
                ),
            ),
        )
            // Remembered, so the scroll position survives recompositions while the map is rebuilt.
            val lazyListState = rememberLazyListState()
            // Deletion is switched off through isEnableDeletion while isDeletable stays true. The
            // callbacks are empty objects, so no action has an effect.
            DocumentsListComposable(
                documents,
                lazyListState,
                isEnableDeletion  = false,
                onAddDocument = DocumentsListUILambda4Inner1,
                onDeleteDocument = DocumentsListUILambda4Inner2,
                title = "test",
                isDeletable = true,
                onClickRow = DocumentsListUILambda4Inner3
            )
        }
}
