/*
 * Hands each lazy-list item and its neighbours from a second list to the caller's lambda.
 */
package com.zenvonor.hr.extensions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import functions.LazyItemContent

import java.util.ArrayList

class PreviousAndNextItemContent(
    private val items: ArrayList<Any?>,
    private val neighborItems: ArrayList<Any?>,
    private val itemContent: @Composable (scope: LazyItemScope, previousIndex: Any?, item: Any?, nextIndex: Any?) -> Unit
) : LazyItemContent {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Despite the names, these hold neighbour elements, not indices; the first item gets null
        // before it, and getOrNull gives null after the last neighbour.
        val previousIndex = if (index > 0) neighborItems[index - 1] else null
        val nextIndex = neighborItems.getOrNull(index + 1)

        itemContent(scope, previousIndex, item, nextIndex)
    }
}
