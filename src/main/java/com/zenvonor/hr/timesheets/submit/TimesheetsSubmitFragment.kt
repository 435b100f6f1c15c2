package com.zenvonor.hr.timesheets.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.MainActivity
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.state.ContentUiState
import com.zenvonor.hr.ui.state.ErrorUiState
import com.zenvonor.hr.ui.state.SuccessUiState
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.utils.readableMessage
import compose.createComposeView
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timesheets.submit.ui.TimesheetsSubmitFragmentArgs

class TimesheetsSubmitFragment : BaseFragmentMigrationToCompose<TimesheetsSubmitViewModel>() {

    /**
     * Reads the nav arguments when the view model is first created, so they must already be set on
     * the fragment then.
     */
    override val viewModel: TimesheetsSubmitViewModel by viewModel { parametersOf(args) }

    private val args by navArgs<TimesheetsSubmitFragmentArgs>()

    /**
     * Throws ClassCastException unless the host is MainActivity. The cast runs once, on first use.
     */
    private val mainActivity by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { requireActivity() as MainActivity }

    /**
     * No observers are needed here because state is collected inside the compose view.
     */
    override fun setObservers() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        setStatusBarLightMode(false)

        return createComposeView(themeProvider) {
            val context = LocalContext.current
            val lifecycleOwner = LocalLifecycleOwner.current
            TimesheetsSubmitContent(viewModel, themeProvider, args)
            // Collect the submit state only while the view is at least started
            LaunchedEffect(Unit) {
                // Collection is cancelled when the lifecycle drops below STARTED and starts again
                // on return.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.flow.collect {
                        // Only error and success act here. Every other state is ignored by this
                        // collector.
                        when (val value = it) {
                            is ErrorUiState<*> -> {
                                // Both handlers reset uiState to ContentUiState so this error is
                                // not handled again. onClicked1 also shows the error's snackbar,
                                // if one is set.
                                mainActivity.error(
                                    title = getString(R.string.something_went_wrong_we_re_looking_into_it),
                                    message = value.exception.readableMessage(context),
                                    button2 = android.R.string.ok,
                                    onClicked1 = { dict ->
                                        if (value.showSnackbar != null)
                                            mainActivity.snackBar(value.showSnackbar)
                                        viewModel.uiState.value = ContentUiState(Unit)
                                    },
                                    button1 = R.string.retry,
                                    onClicked2 = { dict ->
                                        viewModel.uiState.value = ContentUiState(Unit)
                                    }
                                )
                            }
                            is SuccessUiState<*> -> {
                                // The snackbar belongs to the activity, so it stays visible after
                                // navigateUp leaves this screen.
                                if (value.showSnackbar != null)
                                    mainActivity.snackBar(value.showSnackbar)
                                findNavController().navigateUp()
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }
}
