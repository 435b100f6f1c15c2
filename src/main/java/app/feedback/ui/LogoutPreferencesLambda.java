/*
 * Function0 callback that reselects the latest account on the view model's account manager and
 * then publishes a preferences-inconsistency logout event through the view model's logout holder.
 * Both $id branches do the same work and return Unit.
 */
package app.feedback.ui;

import com.zenvonor.hr.accountswitching.LogoutType;

import com.zenvonor.hr.mivitor.history.single.MiviTorHistorySingleViewModel;

import com.zenvonor.hr.accountswitching.AccountManager;

import events.Event;

import kotlin.jvm.functions.Function0;

public final class LogoutPreferencesLambda implements Function0<kotlin.Unit> {
    public final int $id;
    public final MiviTorHistorySingleViewModel viewModel;

    public LogoutPreferencesLambda(MiviTorHistorySingleViewModel viewModel, int i) {
        this.$id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Every $id, 0 included, runs these two steps in this order, so the account is reselected
        // before the event is set on the logout holder.
        switch (this.$id) {
            case 0:
                AccountManager.reselectLatest(this.viewModel.getAccountManager());
                this.viewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
            default:
                AccountManager.reselectLatest(this.viewModel.getAccountManager());
                this.viewModel.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
