package com.zenvonor.hr.accountswitching

import com.zenvonor.hr.model.CompaniesItemModel
import kotlin.jvm.internal.Lambda

internal class ItemClickHandler(private val adapter: AccountSelectorAdapter) : Lambda<Unit>(1),
    (CompaniesItemModel) -> Unit {
    override fun invoke(accountItem: CompaniesItemModel) {
        // Nothing happens without a click listener. The fragment's listener hands the item to
        // AccountSelectorViewModel.switchAccount, which holds the preferences check and posts the
        // navigation event (this lambda's former body, where the fragment and view model were
        // reached through the adapter's listener).
        adapter.onItemClick?.run {
            invoke(accountItem)
        }
    }
}
