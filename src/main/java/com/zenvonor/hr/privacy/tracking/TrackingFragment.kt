/*
 * Shows the tracking consent screen as a Compose view bound to TrackingViewModel, forwarding each
 * user action to TrackingActionHandler or TrackingCallback with a numeric code, and reacting to
 * the ViewModel's loading, enabled and message LiveData in setObservers.
 */
package com.zenvonor.hr.privacy.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import app.tracking.TrackingActionHandler
import app.tracking.TrackingCallback
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tracking.TrackingViewModel

class TrackingFragment :BaseFragmentMigrationToCompose<TrackingViewModel>() {
    /**
     * Resolved lazily through Koin.
     */
    override val viewModel: TrackingViewModel by viewModel()
    init {
        // Set in init so the back action exists before any view is created.
        backAction={
            requireActivity().onBackPressed()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // A null enabled value renders unchecked because checked is compared with true; the
            // date text starts empty until the ViewModel posts one.
            val checked by viewModel.enabled.observeAsState()
            val date by viewModel.dateText.observeAsState("")
            TrackingScreen(
                title = date,
                checked = checked == true,
                onCheckedChange = { TrackingCallback(this, 3).invoke(it) },
                onAcceptAll = { TrackingActionHandler(this, 1).invoke() },
                onSaveSettings = { TrackingActionHandler(this, 2).invoke() },
                onLinkClick = { TrackingActionHandler(this, 3).invoke() },
            )
        }
    }

    override fun setObservers() {
        viewModel.loading.observe(viewLifecycleOwner, Observer { TrackingCallback(this, 0).invoke(it) })
        viewModel.enabled.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled == null) return@observe
            TrackingCallback(this, 1).invoke(isEnabled)
        }
        // Any non-null message is shown as a short toast of its toString text.
        viewModel.message.observe(viewLifecycleOwner){
            it?.let { message->
                Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
