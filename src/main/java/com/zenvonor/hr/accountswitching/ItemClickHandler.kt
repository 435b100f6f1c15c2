package com.zenvonor.hr.accountswitching

import com.zenvonor.hr.model.CompaniesItemModel
import accounts.AccountSwitchTarget
import kotlin.jvm.internal.Lambda
import events.LogoutEvent

internal class ItemClickHandler(private val adapter: AccountSelectorAdapter) : Lambda<Unit>(1),
    (CompaniesItemModel) -> Unit {
    override fun invoke(accountItem: CompaniesItemModel) {
        // Nothing happens without a click listener. The cast below throws if its fragment is not
        // an AccountSelectorFragment, and null ids are passed as orEmpty() values.
        adapter.clickListener?.run {
            (fragment as AccountSelectorFragment).viewModel.run {
                // Only the first two results post an event; just the first one keeps the item's domain
                when (sessionPreferencesManager.checkPreferences(accountItem.user_id.orEmpty(), accountItem.employee_id.orEmpty()).ordinal) {
                    // Branches match on ordinal, so reordering that result enum's constants
                    // changes which branch runs.
                    0 -> {
                        val target = AccountSwitchTarget(accountItem.domain)

                        bus.k(LogoutEvent(target))
                    }

                    1 -> {
                        val target = AccountSwitchTarget(null)

                        bus.k(LogoutEvent(target))
                    }
                }
            }
        }
    }
}
