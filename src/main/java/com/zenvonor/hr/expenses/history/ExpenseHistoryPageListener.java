/*
 * Reacts to a chosen expense claim id in the history list. It stores the id as the last selected
 * one, marks that item selected, and asks the view model for the claim's history.
 */
package com.zenvonor.hr.expenses.history;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpenseHistoryPageListener implements Function1<Integer, Unit> {
    public final ExpenseHistoryListFragment fragment;

    public ExpenseHistoryPageListener(ExpenseHistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer value) {
        Integer expenseClaimId = value;
        // The boxed id goes to setLastSelectedId, while the unboxed int feeds the selection and
        // the history request, so a null id throws here before anything is stored.
        int intValue = expenseClaimId;
        ExpenseHistoryListFragment fragment = this.fragment;
        fragment.getViewModel().setLastSelectedId(expenseClaimId);
        fragment.getViewModel().selectItem(intValue);
        ExpensesHistoryViewModel viewModel = fragment.getViewModel();
        viewModel.getExpensesClaimHistory(intValue);
        return Unit.INSTANCE;
    }
}
