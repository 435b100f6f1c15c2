/*
 * Feeds Integer values from an androidx Observer into a LinearProgressIndicator, with the variant
 * fixed once at construction.
 */
package app.ui.progress;

import androidx.lifecycle.Observer;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/* variant 0: ορίζει το max, αλλιώς το progress */
public final class IndicatorObserver implements Observer {

	public final int variant;

	public final LinearProgressIndicator indicator;

	public IndicatorObserver(final LinearProgressIndicator indicator, final int variant) {
		this.variant = variant;
		this.indicator = indicator;
	}

	@Override
	public final void onChanged(final Object value) {
		// Non-Integer values throw ClassCastException; a null value becomes 0, so a cleared source
		// resets the max or progress to zero.
		final Integer integer = (Integer) value;
		switch (this.variant) {
			case 0:
				this.indicator.setMax(integer == null ? 0 : integer);
				return;
			default:
				this.indicator.setProgress(integer == null ? 0 : integer);
				return;
		}
	}
}
