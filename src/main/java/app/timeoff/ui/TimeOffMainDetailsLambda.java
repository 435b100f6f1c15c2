/*
 * Two no-argument callbacks for TimeOffMainDetailsFragment, picked by variant. Variant 0 builds a
 * parameter holder from the fragment's navigation arguments. Any other value navigates the
 * fragment up and returns Unit.
 */
package app.timeoff.ui;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import app.navigation.DocumentDetailsViewModelState;
import app.ui.settings.UiUtils;
import app.utils.ComposeUtils;

import com.zenvonor.hr.timeoff.maindetails.TimeOffMainDetailsFragment;

public final class TimeOffMainDetailsLambda implements Function0 {
    public final int variant;
    public final TimeOffMainDetailsFragment fragment;

    public TimeOffMainDetailsLambda(TimeOffMainDetailsFragment timeOffMainDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = timeOffMainDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                DocumentDetailsViewModelState documentDetailsViewModelState = this.fragment.viewModelProvider;
                // Reads the args three times through the same holder and passes the time-off
                // request, the request configuration and the BCEA configuration in that order.
                // parametersOf takes its values by position, so whatever consumes them must expect
                // this order.
                return UiUtils.parametersOf(new Object[]{((TimeOffMainDetailsFragmentArgs) documentDetailsViewModelState.getValue()).getTimeOffRequest(), ((TimeOffMainDetailsFragmentArgs) documentDetailsViewModelState.getValue()).getRequestConfiguration(), ((TimeOffMainDetailsFragmentArgs) documentDetailsViewModelState.getValue()).getBceaConfiguration()});
            default:
                ComposeUtils.navigateUp(this.fragment);
                return UnitValue.INSTANCE;
        }
    }
}
