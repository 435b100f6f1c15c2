package com.zenvonor.hr.privacy.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import compose.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tracking.TrackingViewModel

/**
 * Compose-hosted tracking consent screen. It closes itself once the view model reports an enabled
 * value.
 */
class TrackingFragment :BaseFragmentMigrationToCompose<TrackingViewModel>() {
    override val viewModel: TrackingViewModel by viewModel()
    init {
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
        return createComposeView(themeProvider) {
            TrackingLayout(viewModel)
        }
    }

    override fun setObservers() {
        viewModel.loading.observe(viewLifecycleOwner, Observer(::setScreenDataLoading))
        // Any non-null value, true or false, closes the screen through back navigation. A null
        // value is ignored.
        viewModel.enabled.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled == null) return@observe
            activity?.onBackPressed()
        }
        // A null message shows no toast.
        viewModel.message.observe(viewLifecycleOwner){
            it?.let { message->
                Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
