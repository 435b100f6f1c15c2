package app.timesheet.ui;

import com.zenvonor.hr.timesheets.submit.totalovertime.TimesheetsSubmitTotalOvertimeFragment;

import kotlin.Unit;

import androidx.navigation.fragment.FragmentKt;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.jvm.functions.Function0;

/**
 * $id 0 hands the screen's navigation arguments to Koin (parametersOf). Any other id navigates up
 * from the fragment and returns the unit value.
 */
public final class TotalOvertimeLambda implements Function0 {
    public final int $id;
    public final TimesheetsSubmitTotalOvertimeFragment fragment;

    public TotalOvertimeLambda(TimesheetsSubmitTotalOvertimeFragment timesheetsSubmitTotalOvertimeFragment, int i) {
        this.$id = i;
        this.fragment = timesheetsSubmitTotalOvertimeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ParametersHolderKt.parametersOf(new Object[]{TimesheetsSubmitTotalOvertimeFragmentArgs.fromBundle(this.fragment.requireArguments())});
            default:
                FragmentKt.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
