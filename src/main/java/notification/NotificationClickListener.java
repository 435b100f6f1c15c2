/*
 * Click listener for NotificationFragment buttons. It sets the view model's enabled flag to true,
 * then posts an Event carrying true on one of two LiveData: enabledState for mode 0 and closeState
 * for any other mode.
 */
package notification;

import android.view.View;

import com.zenvonor.hr.privacy.notification.NotificationFragment;

import events.Event;

public final class NotificationClickListener implements View.OnClickListener {

    public final int mode;
    public final NotificationFragment fragment;

    public NotificationClickListener(final NotificationFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final NotificationFragment fragment = this.fragment;
                final NotificationViewModel viewModel = fragment.getViewModel();
                // enabled is set before setValue, so an observer that setValue triggers at once
                // already sees it as true.
                viewModel.enabled = true;
                viewModel.enabledState.setValue(new Event<>(Boolean.TRUE));
                break;
            default:
                final NotificationFragment fragment2 = this.fragment;
                final NotificationViewModel viewModel2 = fragment2.getViewModel();
                viewModel2.enabled = true;
                viewModel2.closeState.setValue(new Event<>(Boolean.TRUE));
                break;
        }
    }
}
