/*
 * Forwards every screen parameter unchanged and in the same order to DocumentsListContent, which
 * does the actual layout.
 */
package com.zenvonor.hr.employeeprofile.documents.list

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.zenvonor.hr.model.DocumentsItemModel

@Composable
internal fun DocumentsListScreenContent(
    groups: Map<String, List<DocumentsItemModel>>,
    listState: LazyListState,
    showHeader: Boolean,
    enabled: Boolean,
    onCreate: () -> Unit,
    onRetry: () -> Unit,
    title: String,
    showCreateButton: Boolean,
    onItemClick: (DocumentsItemModel) -> Unit
) {
    // Arguments are positional, so any parameter reordering must be matched here, or same-typed
    // values such as showHeader and enabled, or onCreate and onRetry, would be silently swapped.
    DocumentsListContent(
        groups,
        listState,
        showHeader,
        enabled,
        onCreate,
        onRetry,
        title,
        showCreateButton,
        onItemClick
    )
}
