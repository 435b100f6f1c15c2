package com.zenvonor.hr.privacy.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import app.ui.binding.FirstTimeButtonsBinding
import com.zenvonor.hr.R
import notification.NotificationClickListener
import notification.NotificationFragmentArgs
import notification.NotificationSettingsFunction
import notification.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks the user to turn on notifications (privacy set-up, notification card). "Let's do it" opens
 * the system notification settings of the app; "Not now" closes the screen. Closing hands the
 * current notification permission back to the previous screen under "NOTIFICATION"
 * (NotificationSettingsFunction), which PrivacyFragment reads.
 */
class NotificationFragment : BaseViewBindingFragment<FirstTimeButtonsBinding, NotificationViewModel>() {

    private val args by navArgs<NotificationFragmentArgs>()

    override val viewModel: NotificationViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.letsDoItButton.setOnClickListener(NotificationClickListener(this, 0))
        binding!!.notNowButton.setOnClickListener(NotificationClickListener(this, 1))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Back from the system settings opened by "Let's do it": when the screen was opened to
        // close after the action, it closes now with the permission as it stands.
        if (viewModel.enabled && args.closeOnAction) {
            viewModel.enabled = false
            NotificationSettingsFunction(this, 1).invoke(null)
        }
    }

    override fun setObservers() {
        viewModel.enabledState.consumeObserve { NotificationSettingsFunction(this, 0).invoke(null) }
        viewModel.closeState.consumeObserve { NotificationSettingsFunction(this, 1).invoke(null) }
    }
}
