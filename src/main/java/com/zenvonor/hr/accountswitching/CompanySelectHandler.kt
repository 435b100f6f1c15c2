package com.zenvonor.hr.accountswitching

import androidx.recyclerview.widget.ListAdapter
import app.list.ListItemBase
import com.zenvonor.hr.model.CompaniesItemModel

/**
 * The account list's two R8-merged lambdas on an adapter of companies (their own classes are
 * ItemClickHandler and ItemAtPosition):
 * - kind 0: a company row was tapped; the adapter's click listener gets the company (returns null).
 * - kind 1: the company at a position, for the section headers (TextDecorationTagMapper).
 * ClickDispatcher kind 16 calls kind 0 for an unchecked row.
 */
class CompanySelectHandler(private val adapter: ListAdapter<*, *>, private val kind: Int) :
    (Any?) -> ListItemBase? {
    override fun invoke(p: Any?): ListItemBase? {
        return when (kind) {
            0 -> {
                (adapter as? AccountSelectorAdapter)?.onItemClick?.invoke(p as CompaniesItemModel)
                null
            }
            else -> adapter.currentList[p as Int] as CompaniesItemModel
        }
    }
}
