/*
 * Shows a read-only summary of a booked meeting inside a Compose view. The view model is created
 * by Koin from the navigation arguments and loads the meeting itself, and the content's dismiss
 * callback navigates up.
 */
package com.zenvonor.hr.meetings.feature.create.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.callbacks.Titled
import app.meetings2.MeetingsCreationSummaryFragmentArgs

class MeetingsCreationSummaryFragment :
        BaseFragmentMigrationToCompose<MeetingsCreationSummaryViewModel>(), Titled {

    private val args: MeetingsCreationSummaryFragmentArgs by navArgs()

    override fun getTitle(): String =
        "screen_meetings_book_summary"

    /**
     * Created lazily on first access with the navigation arguments as its Koin parameter, so it
     * must not be touched before the fragment's arguments are attached.
     */
    override val viewModel: MeetingsCreationSummaryViewModel by viewModel {
        parametersOf(args)
    }

    /**
     * Left empty; the view model is handed straight to the Compose content instead.
     */
    override fun setObservers() {}

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        return AppTheme.createComposeView(this, themeProvider) {
            Content(viewModel = viewModel, onDismiss = { findNavController().navigateUp() })
        }
    }
}
