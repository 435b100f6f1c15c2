/*
 * Runs one of three click actions for the time-off summary fragment, chosen by variant. The
 * ActionState's value must be of the type that the variant casts to, or invoke throws
 * ClassCastException.
 */
package app.timeoff.ui2;

import kotlin.jvm.functions.Function0;
import app.coroutine.UnitValue;
import function.ActionState;
import app.payslip3.ComposeStateKt;

import com.zenvonor.hr.timeoff.summary.TimeOffSummaryFragment;
import com.zenvonor.hr.timeoff.summary.TimeOffSummaryOrigin;

public final class FragmentClickHandler implements Function0 {
    public final int variant;
    public final TimeOffSummaryFragment fragment;
    public final ActionState state;

    public FragmentClickHandler(TimeOffSummaryFragment timeOffSummaryFragment, ActionState actionState, int variant) {
        this.variant = variant;
        this.fragment = timeOffSummaryFragment;
        this.state = actionState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        TimeOffSummaryFragment timeOffSummaryFragment = this.fragment;
        ActionState actionState = this.state;
        switch (variant) {
            // Cancel confirmation: the dialog's confirmAction runs first, and only then is
            // Boolean.FALSE handed to the view model's reviewFlag.
            case 0:
                ((CancelDialogResources) actionState.getValue()).confirmAction.invoke();
                timeOffSummaryFragment.getViewModel().reviewFlag.k(Boolean.FALSE);
                break;
            case 1:
                // Navigation through the fragment's nav controller happens only when the origin is
                // not REQUEST_FLOW; from that flow the click does nothing.
                if (((TimeOffSummaryOrigin) actionState.getValue()) != TimeOffSummaryOrigin.REQUEST_FLOW) {
                    ComposeStateKt.findNavController(timeOffSummaryFragment).g();
                    break;
                }
                break;
            // Every variant other than 0 and 1 is treated as reject confirmation, and uploadFlag
            // is reset after the action runs.
            default:
                ((RejectDialogResources) actionState.getValue()).confirmAction.invoke();
                timeOffSummaryFragment.getViewModel().uploadFlag.k(Boolean.FALSE);
                break;
        }
        return UnitValue.instance;
    }
}
