/*
 * Shows the require-to-accept screen in Compose and wires its callbacks to the view model, which
 * sets acceptance, sets the deadline and confirms. A LaunchedEffect watches the navigation state
 * and lets onAcceptanceStateChanged return the result and leave. The deadline is kept as epoch
 * milliseconds and turned into a local date in the system time zone, both for the label and for
 * the picker's start.
 */
package com.zenvonor.hr.documents.upload.steptwo.requiretoaccept

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.navArgs
import android.app.DatePickerDialog
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.AppTheme
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import app.documents.requiretoaccept.RequireToAcceptFragmentArgs
import app.documents.requiretoaccept.RequireToAcceptViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RequireToAcceptFragment() : BaseFragmentMigrationToCompose<RequireToAcceptViewModel>() {
    private val args: RequireToAcceptFragmentArgs by navArgs()
    /**
     * The view model is built with the navigation arguments, so args are read when the view model
     * is first used.
     */
    override val viewModel: RequireToAcceptViewModel by viewModel { parametersOf(args) }

    override fun setObservers() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            val navigationState = viewModel.navigationState.collectAsState()
            // The key is the navigation state value, so the effect runs again each time that value
            // changes.
            LaunchedEffect(navigationState.value) {
                onAcceptanceStateChanged(this@RequireToAcceptFragment, navigationState)
            }
            val content = viewModel.content.collectAsState()
            RequireToAcceptScreen(
                content = content.value,
                deadlineLabel = content.value.deadline?.let {
                    // A null deadline gives a null label; otherwise the date is printed with the
                    // full month name, the day without padding, then the year.
                    Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().format(DateTimeFormatter.ofPattern("MMMM d, yyyy"))
                },
                onBack = { findNavController().popBackStack() },
                onRequiredChange = viewModel::setAcceptanceRequired,
                onDeadlineClick = { pickDeadline() },
                onDone = viewModel::confirm,
            )
        }
    }

    /** The deadline from the platform date picker, starting at the chosen day or today. */
    private fun pickDeadline() {
        val start = viewModel.content.value.deadline
            ?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate() } ?: LocalDate.now()
        // The platform picker counts months from 0, so one is taken off here and added back in the
        // callback. The chosen day is stored as the epoch milliseconds of its local midnight.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            viewModel.setDeadline(LocalDate.of(year, month + 1, day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        }, start.year, start.monthValue - 1, start.dayOfMonth).show()
    }
}
