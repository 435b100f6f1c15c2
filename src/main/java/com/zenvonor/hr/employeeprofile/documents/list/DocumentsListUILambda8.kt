/*
 * Renders one document row on a neutral100 background through DocumentsItemComposables. Unlike the
 * other row samples, it sets a fixed takenDate, one custom attribute and a non-default state. That
 * lets the row's attribute and state handling be seen with a date that stays the same across
 * recompositions.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zenvonor.hr.api.adapter.FlexiValue
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.theme.AppTheme
import java.time.LocalDateTime

// Sample document row with an expiry attribute and an invalid state.
internal val DocumentsListUILambda8: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(
                color = AppTheme.colorsScheme.neutral100,
                shape = RectangleShape,
            ),
    ) {
        // The date is fixed at 20 September 1991, midnight, so it never changes between renders.
        // There is one custom attribute, keyed and labelled "expires", holding
        // FlexiValue.BooleanData(true). The state is the string "not_valid". The click handler is
        // an empty object.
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
                takenDate = LocalDateTime.of(1991,9,20,0,0),
                customAttributes = listOf(
                    CustomAttributesItemModel(key = "expires",value = FlexiValue.BooleanData(true),label = "expires"),
                ),
                state = "not_valid"
            ),
            onClick = DocumentsListUILambda8Inner1,
        )
    }
}
