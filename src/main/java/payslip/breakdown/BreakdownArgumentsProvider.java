/*
 * Supplies two values the breakdown detail fragment needs, chosen by kind. Kind 0 returns the back
 * stack entry of the payslips breakdown navigation graph, and any other kind returns the
 * fragment's arguments Bundle.
 */
package payslip.breakdown;

import android.os.Bundle;

import com.zenvonor.hr.R;
import com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment;

public final class BreakdownArgumentsProvider implements kotlin.jvm.functions.Function0 {

	public final int kind;
	public final com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment fragment;

	public BreakdownArgumentsProvider(com.zenvonor.hr.payroll.payslips.breakdown.detail.BreakdownDetailPayslipFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {

			case 0: {
				// getBackStackEntry throws IllegalArgumentException when that graph is not on the
				// back stack, so this must run while the fragment sits inside it.
				return androidx.navigation.fragment.NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.payslips_breakdown_navigation);
			}
			default: {
				final BreakdownDetailPayslipFragment breakdownDetailPayslipFragment = fragment;
				Bundle arguments = breakdownDetailPayslipFragment.getArguments();
				if (arguments != null) {
					return arguments;
				}
				// A missing Bundle is a hard error that names the fragment in its message, not a
				// null result.
				throw new IllegalStateException("Fragment " + breakdownDetailPayslipFragment + " has null arguments");
			}
		}
	}
}
