/*
 * Recomputes a readiness flag for the date filter. On each call, it reads the current start and
 * end dates from the view model and writes to the shared MediatorLiveData whether both are
 * non-null. LogoutStateInvoker creates one combiner per date source, with modes 0 and 1. Both
 * modes run the same code, so neither the emitting source nor the argument o changes the result.
 */
package app.valtelor.handlers;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;


public final class ReadyStateCombiner implements Function1 {

    public final int mode;
    public final MediatorLiveData result;
    public final ValteLorViewModel viewModel;

    public ReadyStateCombiner(MediatorLiveData target, ValteLorViewModel valteLorViewModel, int _mode) {
        this.mode = _mode;
        this.result = target;
        this.viewModel = valteLorViewModel;
    }

    // Publishes true once both the start and the end date hold a value
    @Override
    public final Object invoke(Object o) {
        switch (mode) {
            case 0: {
                MediatorLiveData target = this.result;
                ValteLorViewModel owner = this.viewModel;
                MutableLiveData startDate = owner.getStartDate();
                Object startValue = startDate.getValue();

                MutableLiveData endDate = owner.getEndDate();
                // The stored values are read rather than o, so an update from either source
                // reflects both dates. For example, start set and end null gives false, while both
                // set gives true.
                boolean bothSet = (startValue != null) && (endDate.getValue() != null);

                // LiveData.setValue must be called on the main thread, so invocation is expected
                // on it.
                target.setValue(Boolean.valueOf(bothSet));
                break;
            }
            default: {
                MediatorLiveData target = this.result;
                ValteLorViewModel owner = this.viewModel;
                MutableLiveData startDate = owner.getStartDate();
                Object startValue = startDate.getValue();

                MutableLiveData endDate = owner.getEndDate();
                boolean bothSet = (startValue != null) && (endDate.getValue() != null);

                target.setValue(Boolean.valueOf(bothSet));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
