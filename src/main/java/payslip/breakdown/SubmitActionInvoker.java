/*
 * A two-argument composable lambda that draws one of two top bars with the same modifier, form
 * item and callback. Kind 0 draws TopBarWithNavIcon, and any other kind draws WorkZoneTopBar.
 */
package payslip.breakdown;

import kotlin.jvm.functions.Function2;

import app.ui.form.FormItem;
import topbar.TopBarKt;
import app.payslip3.WorkZonesUiKt;

public final class SubmitActionInvoker implements Function2 {

	public final int kind;
	public final androidx.compose.ui.Modifier owner;
	public final app.ui.form.FormItem viewModel;
	public final kotlin.jvm.functions.Function0 callback;

	public SubmitActionInvoker(androidx.compose.ui.Modifier owner, app.ui.form.FormItem viewModel, kotlin.jvm.functions.Function0 callback, final int ordinal, final int kind) {
		this.kind = kind;
		this.owner = owner;
		this.viewModel = viewModel;
		this.callback = callback;
	}

	@Override
	public final Object invoke(final Object composer, final Object changed) {
		final int kind = this.kind;
		// The first argument is the composer, and it is handed to whichever bar is drawn.
		final l1.m_2 composer2 = (l1.m_2) composer;
		switch (kind) {

			case 0: {
				final int flags = l1.j_2.D(1);
				TopBarKt.TopBarWithNavIcon(owner, viewModel, callback, composer2, flags);
				break;
			}
			default: {
				final int flags = l1.j_2.D(1);
				WorkZonesUiKt.WorkZoneTopBar(owner, viewModel, callback, composer2, flags);
				break;
			}
		}
		return qs.q_2.a;
	}
}
