/*
 * Function0 over a FullPayslipFragment. $id 0 reads a payslip id and passes it through
 * UiUtils.toStringList, and any other id pops the fragment's back stack via ComposeUtils and
 * returns UnitValue.instance.
 */
package app.payslip.ui;

import com.zenvonor.hr.payroll.payslips.breakdown.full.FullPayslipFragment;

import app.coroutine.UnitValue;

import app.ui.settings.UiUtils;

import app.utils.ComposeUtils;

import kotlin.jvm.functions.Function0;

public final class PayslipSectionLambda implements Function0 {
    public final int $id;
    public final FullPayslipFragment fragment;

    public PayslipSectionLambda(FullPayslipFragment fullPayslipFragment, int i) {
        this.$id = i;
        this.fragment = fullPayslipFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                // Forces fullViewModelLazy and casts its value to FullPayslipFragmentArgs; any
                // other value type fails with ClassCastException.
                return UiUtils.toStringList(((FullPayslipFragmentArgs) this.fragment.fullViewModelLazy.getValue()).getPayslipId());
            default:
                ComposeUtils.popBackStack(this.fragment);
                return UnitValue.instance;
        }
    }
}
