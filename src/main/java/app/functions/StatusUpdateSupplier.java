package app.functions;

import androidx.lifecycle.MediatorLiveData;

import com.zenvonor.hr.accountswitching.AccountManager;
import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import events.Event;
import app.goals.FunctionObserver;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.goals.statusupdate.updatetype.GoalStatusUpdateTypeViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

/**
 * Function0 chosen by variant. 0 returns a new mediator live data fed from the view model's loading
 * state. Any other value forces a logout.
 */
public final class StatusUpdateSupplier implements Function0 {
    // 0 builds the done-status live data, any other value logs out after inconsistent preferences
    public final int variant;
    public final GoalStatusUpdateTypeViewModel viewModel;

    public StatusUpdateSupplier(GoalStatusUpdateTypeViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                GoalStatusUpdateTypeViewModel goalStatusUpdateTypeViewModel = this.viewModel;
                MediatorLiveData liveData = new MediatorLiveData();
                liveData.k(false);
                // Each variant-0 call builds a fresh mediator, so the source is attached once per
                // returned instance.
                liveData.addSource(goalStatusUpdateTypeViewModel.loadingLiveData, new FunctionObserver(new MultiLambda(0, liveData, goalStatusUpdateTypeViewModel), 3));
                return liveData;
            default:
                BaseViewModel baseViewModel = this.viewModel;
                // The account reselection runs before the logout event is posted.
                AccountManager.reselectLatest(baseViewModel.getAccountManager());
                baseViewModel.getLogout().k(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                // Both branches return a non-null result.
                return UnitValue.INSTANCE;
        }
    }
}
