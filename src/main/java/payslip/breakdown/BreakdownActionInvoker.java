/*
 * Two callbacks for the breakdown detail fragment, chosen by kind. Kind 0 reads the payslip id
 * from the fragment's lazily held navigation arguments and turns it into a list with
 * UiUtils.toStringList. Any other kind pops the back stack and returns Unit.
 */
package payslip.breakdown;

import com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment;

import payslip.breakdown.navigation.BreakdownPayslipFragmentArgs;
import settings.UiUtils;
import app.utils.ComposeUtils;

public final class BreakdownActionInvoker implements kotlin.jvm.functions.Function0 {

	public final int kind;
	public final com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment fragment;

	public BreakdownActionInvoker(com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {

			case 0: {
				// Reading the lazy value builds the arguments object on first use.
				return UiUtils.toStringList(((BreakdownPayslipFragmentArgs) fragment.detailViewModelLazy.getValue()).payslipId);
			}
			default: {
				final BreakdownDetailPayslipFragment breakdownDetailPayslipFragment = fragment;
				ComposeUtils.popBackStack(breakdownDetailPayslipFragment);
				return kotlin.Unit.INSTANCE;
			}
		}
	}
}
