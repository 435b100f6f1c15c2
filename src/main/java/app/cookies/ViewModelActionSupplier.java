/*
 * Supplies actions tied to one ExpenseViewModel. The mediator built in mode 1 is where
 * LiveDataObserver instances are registered, one per form field source, each tagged with the mode
 * that matches its source's value type.
 */
package app.cookies;

import com.zenvonor.hr.accountswitching.AccountManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import events.Event;
import app.valtelor.handlers.ObserverFunctionWrapper;

import com.zenvonor.hr.accountswitching.LogoutType;
import com.zenvonor.hr.expenses.creation.ExpenseViewModel;
import com.zenvonor.hr.ui.views.BaseViewModel;

/**
 * Mode 1 builds and returns a mediator fed by five view-model sources. Every other mode reselects
 * the latest account and then posts a logout event, returning Unit.INSTANCE.
 */
public final class ViewModelActionSupplier implements Function0 {
    public final int mode;
    /**
     * Used as a BaseViewModel in the logout branches, for getAccountManager and getLogout.
     */
    public final ExpenseViewModel viewModelHost;

    public ViewModelActionSupplier(ExpenseViewModel viewModelHost, int mode) {
        this.mode = mode;
        this.viewModelHost = viewModelHost;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                BaseViewModel viewModelHost = this.viewModelHost;
                // reselectLatest runs before the logout event is set. If it throws, the event is
                // never set.
                AccountManager.reselectLatest(viewModelHost.getAccountManager());
                viewModelHost.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
            case 1:
                // Re-evaluates the form state whenever one of the observed fields changes
                androidx.lifecycle.MediatorLiveData mediator = new androidx.lifecycle.MediatorLiveData();
                // Starting at FALSE gives observers a defined value before any source emits. The
                // value is replaced once a registered source delivers a value while the mediator
                // is active.
                mediator.setValue(Boolean.FALSE);
                ExpenseViewModel viewModel = this.viewModelHost;
                androidx.lifecycle.MutableLiveData live = viewModel.getAmount();
                // Observer modes 0 to 4 pair in turn with amount, date, payment type, reimbursable
                // and attachments, so each LiveDataObserver casts to the type its source carries.
                // Registering a source with a mismatched mode makes that cast throw.
                LiveDataObserver LiveDataObserver = new LiveDataObserver(mediator, viewModel, 0);
                ObserverFunctionWrapper observerFunctionWrapper = new ObserverFunctionWrapper(LiveDataObserver, 1);
                // MediatorLiveData.addSource throws IllegalArgumentException if a source already
                // added is added again with a different observer, so the five sources must be
                // distinct LiveData objects.
                mediator.addSource(live, observerFunctionWrapper);
                live = viewModel.getDate();
                LiveDataObserver = new LiveDataObserver(mediator, viewModel, 1);
                observerFunctionWrapper = new ObserverFunctionWrapper(LiveDataObserver, 1);
                mediator.addSource(live, observerFunctionWrapper);
                live = viewModel.getPaymentType();
                LiveDataObserver = new LiveDataObserver(mediator, viewModel, 2);
                observerFunctionWrapper = new ObserverFunctionWrapper(LiveDataObserver, 1);
                mediator.addSource(live, observerFunctionWrapper);
                live = viewModel.getReimbursable();
                LiveDataObserver = new LiveDataObserver(mediator, viewModel, 3);
                observerFunctionWrapper = new ObserverFunctionWrapper(LiveDataObserver, 1);
                mediator.addSource(live, observerFunctionWrapper);
                live = viewModel.getAttachmentsLive();
                LiveDataObserver = new LiveDataObserver(mediator, viewModel, 4);
                observerFunctionWrapper = new ObserverFunctionWrapper(LiveDataObserver, 1);
                mediator.addSource(live, observerFunctionWrapper);
                return mediator;
            default:
                // Runs the same steps as mode 0, including the PREFERENCES_INCONSISTENCY_LOGOUT
                // type.
                viewModelHost = this.viewModelHost;
                AccountManager.reselectLatest(viewModelHost.getAccountManager());
                viewModelHost.getLogout().setValue(new Event(LogoutType.PREFERENCES_INCONSISTENCY_LOGOUT));
                return Unit.INSTANCE;
        }
    }
}
