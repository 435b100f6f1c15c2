package com.zenvonor.hr.documents.sign.signature

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that ignores its scope; index is passed through unchanged.
 */
internal class DocumentContentLazyScroll(
    private val listState: LazyListState,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls the list to the given item with no extra offset
        listState.scrollToItem(index, 0)
    }
}
