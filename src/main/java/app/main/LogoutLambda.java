/*
 * Wraps an ItemGridViewModel in a no-argument function. When invoked, it clears the accounts held
 * by the view model's account manager and then sets the logout value to a new Event carrying
 * PREFERENCES_INCONSISTENCY_LOGOUT.
 */
package app.main;

import com.zenvonor.hr.accountswitching.AccountManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import events.Event;
import com.zenvonor.hr.accountswitching.LogoutType;

public final class LogoutLambda implements Function0 {
    public final int $r8$classId;
    public final ItemGridViewModel f$0;

    /**
     * The int chooses the branch in invoke, and the view model is kept so that each call acts on
     * it.
     */
    public LogoutLambda(ItemGridViewModel viewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.$r8$classId;
        ItemGridViewModel viewModel = this.f$0;
        // Every branch, including default, runs the same clear-then-post steps and returns Unit,
        // so any key gives the same result.
        switch (i) {
            case 0:
                AccountManager.clearAccounts(viewModel.getAccountManager());
                // A fresh Event object is created on each call, so repeated invocations set
                // distinct values even though the logout type is the same.
                viewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 1:
                AccountManager.clearAccounts(viewModel.getAccountManager());
                viewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            default:
                AccountManager.clearAccounts(viewModel.getAccountManager());
                viewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
        }
    }
}
