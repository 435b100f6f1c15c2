package com.zenvonor.hr.expenses.history

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.compose.lambdas2.ActionExpensesHistoryFragmentToExpenseDetailsFragment
import com.zenvonor.hr.model.ExpenseClaimModel
import events.Event

/**
 * Opens the details of the claim a history row fetched (ExpensesHistoryViewModel.fetchedClaim):
 * once per event, with the claim handed over so the details screen shows it at once.
 */
class ExpenseDetailObserver(private val fragment: ExpenseHistoryListFragment) : Observer<Event<ExpenseClaimModel>> {

    override fun onChanged(value: Event<ExpenseClaimModel>) {
        val claim = value.getContentIfNotHandled() ?: return
        fragment.findNavController().navigate(
            ActionExpensesHistoryFragmentToExpenseDetailsFragment(
                fragment.viewModel.user.employee_id,
                claim.id,
                "detail",
                claim,
            )
        )
    }
}
