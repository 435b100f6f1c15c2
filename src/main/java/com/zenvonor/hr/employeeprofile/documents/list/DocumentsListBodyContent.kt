/*
 * Draws the documents list body: an empty-state view when there are no groups, otherwise a
 * full-size lazy column on the theme background whose rows come from
 * DocumentsListLazyColumnContent.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.compose.molecules.shremptyview.ShrEmptyView
import com.zenvonor.hr.ui.theme.themeColors
import emptyview.EmptyViewData

@Composable
internal fun DocumentsListBodyContent(
    groups: Map<String, List<DocumentsItemModel>>,
    listState: LazyListState,
    enabled: Boolean,
    onItemClick: (DocumentsItemModel) -> Unit
) {
    // Only the map's own emptiness is checked, so a key holding an empty list still reaches the
    // lazy column and shows a header with no rows under it.
    if (groups.isEmpty()) {
        ShrEmptyView(
            EmptyViewData(R.string.document_empty_title, R.string.document_empty_subtitle),
            com.google.gson.internal.b_2(9)
        )
    } else {
        // The state is passed in rather than created here, so the scroll position lives with
        // whoever holds listState.
        LazyColumn(
            modifier = Modifier.background(themeColors().background, RectangleShape).fillMaxSize(),
            state = listState,
            content = DocumentsListLazyColumnContent(groups, enabled, onItemClick)
        )
    }
}
