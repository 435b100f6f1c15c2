/*
 * Wraps one DocumentCategoryItem call as a function of a Composer and an int, replaying the model,
 * click handler and flags given at construction.
 */
package com.zenvonor.hr.employeeprofile.documents.categories

import androidx.compose.runtime.Composer
import W.k_2
import com.zenvonor.hr.model.DocumentsCategoryModel

class DocumentCategoryItemLambda(
    val model: DocumentsCategoryModel,
    val onClick: () -> Unit,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags parameter is ignored; the stored changedFlags, with the lowest bit forced on,
        // go through k_2.M.
        DocumentCategoryItem(model, onClick, composer, k_2.M(changedFlags or 1))
    }
}
