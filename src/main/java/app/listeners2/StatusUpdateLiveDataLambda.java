/*
 * Supplies one of two results for the goal status-completion view model each time it is invoked.
 * Variant 0 returns a new MediatorLiveData of Booleans that listens to the selected-status and
 * comment LiveData through two StatusUpdateValidityObserver instances, one per source, so the flag
 * is recomputed whenever either source emits. Other variants reselect the latest account, post a
 * one-shot logout Event and return Unit.
 */
package app.listeners2;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.valtelor.handlers.ObserverFunctionWrapper;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.goals.statusupdate.updatecomplete.GoalStatusUpdateCompleteViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

import events.Event;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import com.zenvonor.hr.accountswitching.AccountManager;

/**
 * Variant 0 builds the live data telling whether a status update can be completed;
 * any other variant logs the user out after inconsistent preferences.
 */
public final class StatusUpdateLiveDataLambda implements Function0 {
    public final int variant;
    public final GoalStatusUpdateCompleteViewModel viewModel;

    public StatusUpdateLiveDataLambda(GoalStatusUpdateCompleteViewModel goalStatusUpdateCompleteViewModel, int i) {
        this.variant = i;
        this.viewModel = goalStatusUpdateCompleteViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // Held as BaseViewModel so the logout branch needs only base-class members; variant 0
        // casts it back to reach the status and comment sources.
        BaseViewModel baseViewModel = this.viewModel;
        switch (i) {
            case 0:
                GoalStatusUpdateCompleteViewModel goalStatusUpdateCompleteViewModel = (GoalStatusUpdateCompleteViewModel) baseViewModel;
                MediatorLiveData mediator = new MediatorLiveData();
                // The mediator holds false before any source emits, so on a fresh screen the
                // completion flag reads as not ready.
                mediator.k(false);
                MutableLiveData statusSource = goalStatusUpdateCompleteViewModel.selectedStatusLiveData;
                // Observer variant 0 checks the emitted status item, while variant 1 below ignores
                // the emitted comment text and rereads view-model fields.
                StatusUpdateValidityObserver statusUpdateValidityObserver = new StatusUpdateValidityObserver(mediator, goalStatusUpdateCompleteViewModel, 0);
                mediator.l(statusSource, new ObserverFunctionWrapper(statusUpdateValidityObserver, 2));
                MutableLiveData commentSource = goalStatusUpdateCompleteViewModel.commentLiveData;
                StatusUpdateValidityObserver statusUpdateValidityObserver2 = new StatusUpdateValidityObserver(mediator, goalStatusUpdateCompleteViewModel, 1);
                mediator.l(commentSource, new ObserverFunctionWrapper(statusUpdateValidityObserver2, 2));
                return mediator;
            default:
                AccountManager.reselectLatest(baseViewModel.getAccountManager());
                baseViewModel.getLogout().k(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return UnitValue.INSTANCE;
        }
    }
}
