/*
 * A Function0 that triggers a logout from the expense details view model. Whatever kind is set,
 * invoke first has the AccountManager reselect the latest account. It then posts an Event carrying
 * PREFERENCES_INCONSISTENCY_LOGOUT to the view model's logout holder and returns Unit.
 */
package app.expense.details;

import com.zenvonor.hr.accountswitching.AccountManager;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.expenses.details.ExpensesDetailsViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import kotlin.Unit;

import events.Event;

public final class ExpenseLogoutAction implements Function0 {
    public final int kind;
    public final ExpensesDetailsViewModel screen;

    public ExpenseLogoutAction(ExpensesDetailsViewModel screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The screen is used only through its BaseViewModel type, and its account manager
                // and logout holder are the only members touched.
                BaseViewModel viewModel = this.screen;
                AccountManager.reselectLatest(viewModel.getAccountManager());
                // The logout type is wrapped in a fresh Event on every call and is posted only
                // after the reselection call has returned.
                viewModel.getLogout().postValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
            default: {
                BaseViewModel viewModel = this.screen;
                AccountManager.reselectLatest(viewModel.getAccountManager());
                viewModel.getLogout().postValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
