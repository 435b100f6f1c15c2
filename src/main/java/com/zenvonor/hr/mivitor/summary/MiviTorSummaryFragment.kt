/*
 * Shows a read-only summary of a feedback item, with the summary view model bound into the layout
 * and attachment opening routed through it. Navigation args are handed to the view model as Koin
 * parameters. In this file, setting the binding variable in onCreateView is the first access that
 * creates the view model. A tap on an attachment in the grid asks the view model to download and
 * open it. setObservers links the view model's LiveData and errors to SummaryEventHandler
 * instances. Once the view exists, the injected policy decides whether to show a dialog for
 * today's date.
 */
package com.zenvonor.hr.mivitor.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import app.attachments3.AttachmentSelectionCallback
import app.base.BaseViewBindingFragment
import app.milebex.PromptPolicy
import app.bottomsheet.MileBexDialog
import app.ui.binding.AttachmentsItemBinding
import app.ui.binding.MiviTorSummaryBinding
import com.zenvonor.hr.model.AttachmentModel
import mivitor.summary.internal.MiviTorSummaryFragmentArgs
import mivitor.summary.internal.SummaryEventHandler
import org.koin.android.ext.android.inject
import app.valtelor.handlers.ObserverFunctionWrapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.time.LocalDate

class MiviTorSummaryFragment :
    BaseViewBindingFragment<AttachmentsItemBinding, MiviTorSummaryViewModel>(),
    AttachmentSelectionCallback {

    private val args by navArgs<MiviTorSummaryFragmentArgs>()
    /**
     * The parameters lambda runs only when the view model is first created, so the fragment's
     * navigation arguments must be readable at that point.
     */
    override val viewModel by viewModel<MiviTorSummaryViewModel>(parameters = {
        parametersOf(args)
    })
    private val feedbackPolicy: PromptPolicy by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        showToolbar(R.string.qf_summary_navigation_title)
        binding = DataBindingUtil.inflate(inflater, R.layout.quick_feedback_summary_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Grid clicks come back to this fragment through onAttachmentSelected.
        binding!!.attachmentsGrid.attachmentClickListener = this
        // The base class types the binding as AttachmentsItemBinding, but the summary layout needs
        // the MiviTorSummaryBinding subtype. This cast throws if the layout produces any
        // other binding.
        val miviTorSummaryBinding = binding as MiviTorSummaryBinding
        // The layout reads the view model through its summary variable.
        miviTorSummaryBinding.setVariable(BR.summary, viewModel)
        return miviTorSummaryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentDate = LocalDate.now()
        // The policy is asked again on every view creation, so it alone decides whether a later
        // visit shows the dialog.
        if (feedbackPolicy.shouldShowPrompt(currentDate)) {
            val dialog = MileBexDialog()
            dialog.show(parentFragmentManager, dialog.tag)
        }
    }

    override fun setObservers() {
        viewModel.apply {
            // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed. The handler and wrapper indexes match for each LiveData.
            loadingVisibility.observe(viewLifecycleOwner, ObserverFunctionWrapper(SummaryEventHandler(this@MiviTorSummaryFragment, 0), 0))
            downloadEvent.observe(viewLifecycleOwner, ObserverFunctionWrapper(SummaryEventHandler(this@MiviTorSummaryFragment, 1), 1))
            attachments.observe(viewLifecycleOwner, ObserverFunctionWrapper(SummaryEventHandler(this@MiviTorSummaryFragment, 2), 2))
            registerErrorObserver(SummaryEventHandler(this@MiviTorSummaryFragment, 3))
        }
    }

    override fun onAttachmentSelected(attachmentModel: AttachmentModel?) {
        // A null model is passed on as is, and the view model then uses empty strings for the file
        // name and URL.
        viewModel.downloadAttachment(attachmentModel, MiviTorSummaryViewModel.FileAction.OPEN)
    }
}
