package app.timesheet.ui;

import com.zenvonor.hr.timesheets.submit.totalovertime.TimesheetsSubmitTotalOvertimeFragment;

import app.coroutine.UnitValue;

import app.payslip3.ComposeStateKt;

import app.ui.settings.UiUtils;

import kotlin.jvm.functions.Function0;

/**
 * $id 0 passes the value from viewModelDelegate to UiUtils.toStringList. Any other id calls g() on
 * the fragment's nav controller and returns the unit value.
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
                return UiUtils.toStringList((TimesheetsSubmitTotalOvertimeFragmentArgs) this.fragment.viewModelDelegate.getValue());
            default:
                ComposeStateKt.findNavController(this.fragment).g();
                return UnitValue.instance;
        }
    }
}
