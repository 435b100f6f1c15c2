/*
 * Pushes observed Integer values into a ProgressBar, setting either its maximum or its current
 * progress depending on the fixed variant.
 */
package app.ui.progress;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

/* variant 0: ορίζει το max, αλλιώς το progress */
public final class ProgressBarObserver implements Observer {

	public final int variant;

	public final ProgressBar progressBar;

	public ProgressBarObserver(final ProgressBar progressBar, final int variant) {
		this.variant = variant;
		this.progressBar = progressBar;
	}

	@Override
	public final void onChanged(final Object value) {
		// A null value is written as 0; any non-Integer value fails the cast with
		// ClassCastException.
		final Integer integer = (Integer) value;
		switch (this.variant) {
			case 0:
				this.progressBar.setMax(integer != null ? integer : 0);
				return;
			default:
				this.progressBar.setProgress(integer != null ? integer : 0);
				return;
		}
	}
}
