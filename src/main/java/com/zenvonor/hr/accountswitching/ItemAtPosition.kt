/*
 * Function object that returns the adapter's item at an index, cast to CompaniesItemModel; the
 * cast fails for any other item.
 */
package com.zenvonor.hr.accountswitching

import com.zenvonor.hr.model.CompaniesItemModel
import kotlin.jvm.internal.Lambda

internal class ItemAtPosition(private val adapter: AccountSelectorAdapter) : Lambda<CompaniesItemModel>(1),
    (Int) -> CompaniesItemModel {
    override fun invoke(index: Int) = adapter.getItem(index) as CompaniesItemModel
}
