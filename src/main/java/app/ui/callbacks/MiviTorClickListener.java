/*
 * One click listener for the history screen, where kind picks the action. Kind 0 navigates up.
 * Kind 1 and every other kind log an analytics event through the fragment's lazy feedback listener
 * and then open the feedback type selector. Those two branches differ only in the event name.
 */
package app.ui.callbacks;

import com.zenvonor.hr.R;
import com.zenvonor.hr.mivitor.history.MiviTorHistoryFragment;

import app.callbacks.EventListener2;
import app.utils.ComposeUtils;
import androidx.navigation.ActionOnlyNavDirections;

public final class MiviTorClickListener implements android.view.View.OnClickListener {

	public final int kind;
	public final MiviTorHistoryFragment fragment;

	public MiviTorClickListener(MiviTorHistoryFragment fragment, final int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final android.view.View view) {
		switch (kind) {

			case 0: {
				final MiviTorHistoryFragment miviTorHistoryFragment = fragment;
				ComposeUtils.navigateUp(miviTorHistoryFragment);
				return;
			}
			case 1: {
				final MiviTorHistoryFragment miviTorHistoryFragment = fragment;
				// Reading the lazy value creates the listener on first use, and the event is
				// logged before navigating.
				final EventListener2 feedback = miviTorHistoryFragment.getFeedbackLazy().getValue();
				feedback.onBundleEnd(null, "miviTor_plusIcon_tap");
				// ActionOnlyNavDirections carries the global action id and no arguments.
				ComposeUtils.navigateTo(miviTorHistoryFragment, new ActionOnlyNavDirections(R.id.action_global_feedbackTypeSelectorFragment));
				return;
			}
			default: {
				final MiviTorHistoryFragment miviTorHistoryFragment = fragment;
				final EventListener2 feedback = miviTorHistoryFragment.getFeedbackLazy().getValue();
				feedback.onBundleEnd(null, "miviTor_sendFeedbackButton_tap");
				ComposeUtils.navigateTo(miviTorHistoryFragment, new ActionOnlyNavDirections(R.id.action_global_feedbackTypeSelectorFragment));
				return;
			}
		}
	}
}
