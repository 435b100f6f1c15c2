/*
 * Runs one of two actions on a ValteLorViewModel, chosen by actionId. Action 0 builds and returns
 * a MediatorLiveData that starts at true and is recomputed by ReadyStateCombiner when the start or
 * end date changes. Any other id reselects the latest account, posts a preferences-inconsistency
 * logout event and returns Unit.
 */
package app.valtelor.handlers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.ui.views.BaseViewModel;

import com.zenvonor.hr.accountswitching.AccountManager;
import events.Event;
import kotlin.jvm.functions.Function0;

public final class LogoutStateInvoker implements Function0 {

    public final int actionId;
    public final ValteLorViewModel viewModel;

    public LogoutStateInvoker(ValteLorViewModel valteLorViewModel, int _id) {
        this.actionId = _id;
        this.viewModel = valteLorViewModel;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                ValteLorViewModel owner = viewModel;
                MediatorLiveData result = new MediatorLiveData();
                // The initial true holds until a source emits. Sources are only observed while the
                // mediator itself has an active observer, and after that each date change
                // overwrites the value.
                result.setValue(Boolean.TRUE);

                MutableLiveData startDateObserver = owner.getStartDate();
                ReadyStateCombiner handle = new ReadyStateCombiner(result, owner, 0);
                // Each source gets its own combiner (modes 0 and 1), but both read the two dates,
                // so either update yields the same combined result.
                result.addSource(startDateObserver, new ObserverFunctionWrapper(handle, 0));

                MutableLiveData endDateObserver = owner.getEndDate();
                ReadyStateCombiner handle2 = new ReadyStateCombiner(result, owner, 1);
                result.addSource(endDateObserver, new ObserverFunctionWrapper(handle2, 0));
                return result;
        }
        // Reached for every id except 0, because case 0 returns early. The view model is used
        // through its BaseViewModel type for account and logout access.
        BaseViewModel baseViewModel = viewModel;
        AccountManager.reselectLatest(baseViewModel.getAccountManager());
        LogoutType eventData = LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT;
        baseViewModel.getLogout().setValue(new Event(eventData));
        return kotlin.Unit.INSTANCE;
    }
}
