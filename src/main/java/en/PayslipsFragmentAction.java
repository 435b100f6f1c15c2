/*
 * Runs a per-kind action for the payslips list fragment: kind 0 turns the starting tab from the
 * fragment's args into a string list, and kind 1 or any other kind navigates up.
 */
package en;

import com.zenvonor.hr.payroll.payslips.list.PayslipsFragment;

import kotlin.jvm.functions.Function0;

import app.coroutine.UnitValue;

import app.ui.settings.UiUtils;

import app.payslip3.ComposeStateKt;

public final class PayslipsFragmentAction implements Function0 {
    public final int kind;
    public final PayslipsFragment fragment;

    public PayslipsFragmentAction(PayslipsFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The lazy's value must be a PayslipsFragmentArgs, or the cast throws
                // ClassCastException.
                return UiUtils.toStringList(((PayslipsFragmentArgs) this.fragment.sharedViewModelLazy.getValue()).startingTab);
            }
            case 1: {
                ComposeStateKt.navController(this.fragment).navigateUp();
                return UnitValue.instance;
            }
        }
        ComposeStateKt.navController(this.fragment).navigateUp();
        return UnitValue.instance;
    }
}
