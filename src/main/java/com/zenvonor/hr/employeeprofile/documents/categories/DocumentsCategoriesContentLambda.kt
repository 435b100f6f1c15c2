/*
 * Captures every argument of DocumentsCategoriesContent so the call can be replayed later from
 * just a Composer and an int. Categories, list state, both click callbacks, the showContent switch
 * and the per-category callback are passed through unchanged.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import androidx.compose.runtime.Composer
import W.k_2
import androidx.compose.foundation.lazy.f_2
import com.zenvonor.hr.model.DocumentsCategoryModel

class DocumentsCategoriesContentLambda(
    val categories: List<DocumentsCategoryModel>,
    val listState: f_2,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val showContent: Boolean,
    val onCategoryClick: (DocumentsCategoryModel) -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only the stored changedFlags reach the call, with bit 0 set before k_2.M; the incoming
        // flags value is never read.
        DocumentsCategoriesContent(
            categories,
            listState,
            onPrimaryClick,
            onSecondaryClick,
            showContent,
            onCategoryClick,
            composer,
            k_2.M(changedFlags or 1)
        )
    }
}
