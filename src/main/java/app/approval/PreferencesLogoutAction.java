/*
 * Kotlin no-argument callback that, when invoked, reselects the latest account through the view
 * model's AccountManager, posts a preferences-inconsistency logout event, and returns Unit.
 */
package app.approval;

import com.zenvonor.hr.accountswitching.AccountManager;

import kotlin.jvm.functions.Function0;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.ui.views.BaseViewModel;

import kotlin.Unit;

import events.Event;

public final class PreferencesLogoutAction implements Function0 {

    public final int kind;
    public final EmployeeViewModel viewModel;

    public PreferencesLogoutAction(EmployeeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other value run identical steps.
        switch (this.kind) {
            case 0:
                BaseViewModel model = this.viewModel;
                // The account is reselected before the logout event is posted, so observers of the
                // event see the reselected account.
                AccountManager.reselectLatest(model.getAccountManager());
                // LiveData.postValue may be called from any thread, unlike setValue.
                model.getLogout().postValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            default:
                BaseViewModel model2 = this.viewModel;
                AccountManager.reselectLatest(model2.getAccountManager());
                model2.getLogout().postValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
        }
    }
}
