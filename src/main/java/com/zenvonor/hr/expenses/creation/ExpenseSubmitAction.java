/*
 * Handles the submit tap on the add-expense screen. It reports an event named for the tap through
 * the fragment's events holder. Then, only when the view model reports the form valid, it sets the
 * valid flag and creates the expense claim.
 */
package com.zenvonor.hr.expenses.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;





public final class ExpenseSubmitAction implements Function0<Unit> {
    public final ExpenseAddNewFragment fragment;

    public ExpenseSubmitAction(ExpenseAddNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ExpenseAddNewFragment fragment = this.fragment;
        fragment.getEventsHolder().getValue().onBundleEnd(null, "addExpense_submit_tap");
        ExpenseViewModel viewModel = fragment.getViewModel();
        // An invalid form does nothing beyond the event; the flag is set before creation starts.
        if (viewModel.isValid()) {
            viewModel.isValidFlag().setValue(Boolean.TRUE);
            viewModel.createExpenseClaim();
        }
        return Unit.INSTANCE;
    }
}
