/*
 * Shows the form in which the user picks a goal's completion status, types a description and
 * attaches at most one file. The fragment writes the description into the view model's comment and
 * the upload view's selection into its attachment. When the upload view asks to start an activity,
 * the request goes through a result launcher, and the result is handed back together with the
 * saved request code. Observers show progress and navigate when the view model posts a result.
 * Dialog and permission callbacks reach the upload view only after onViewCreated has stored it.
 */
package com.zenvonor.hr.goals.statusupdate.updatetype

import com.zenvonor.hr.goals.statusupdate.GoalStatusOptionsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.content.Intent
import app.attachments2.ActivityResultHost
import app.attachments2.AttachmentActionListener
import app.attachments2.ResourceTextListener
import com.zenvonor.hr.attachments.Attachment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import app.functions.GoalStatusUpdateArgs
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.BR
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import app.ui.binding.AttachmentsFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class GoalStatusUpdateTypeFragment :
    BaseViewBindingFragment<AttachmentsFormBinding, GoalStatusUpdateTypeViewModel>() {
    private val args by navArgs<GoalStatusUpdateArgs>()

    /**
     * The same navigation args are passed into the view model, which reads the goal id from them.
     */
    private val viewModelLazy = viewModel<GoalStatusUpdateTypeViewModel> { parametersOf(args) }

    override val viewModel: GoalStatusUpdateTypeViewModel get() = viewModelLazy.value
    /**
     * The launcher API carries no request code, so the code is stored here when an activity is
     * started and read back in the launcher callback. A second start before the first result
     * arrives overwrites it.
     */
    private var pendingRequestCode = 0
    private var selectedPosition = 0

    /**
     * This stays null until onViewCreated, so the forwarding calls below do nothing before then.
     */
    private var attachmentsView: AttachmentsUploadView? = null

    /**
     * Passes the dialog outcome to the upload view by its id; there is no effect before the view
     * is stored.
     */
    fun onDialogCancelled(dialogId: String) {
        attachmentsView?.onDialogCancelled(dialogId)
    }

    fun onDialogConfirmed(dialogId: String) {
        attachmentsView?.onDialogConfirmed(dialogId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        binding = DataBindingUtil.inflate(inflater, R.layout.goal_status_update_type_fragment, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        // The binding lists the status options and sends the update from its submit button.
        binding!!.setVariable(BR.viewModel, viewModel)

        // The adapter is declared further down but is set during construction, before onCreateView
        // runs.
        binding!!.detailsRecyclerView.adapter = adapter

        binding!!.toolbar.setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)
        binding!!.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        return binding!!.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and the permission names are passed to the upload view.
        attachmentsView?.onPermissionsResult(requestCode, permissions)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is set in onCreateView, which always runs before this method.
        val uploadView = binding!!.attachmentsView
        uploadView.currentContext = this
        // One file at most, matching the single attachment field the view model sends.
        uploadView.maxAttachments = 1
        // The upload view starts the file picker through this fragment's launcher and keeps the
        // request code of the last activity it asked to start; permission results go back to it.
        uploadView.activityForResultListener = object : ActivityResultHost {
            override fun startActivityForResult(intent: Intent, requestCode: Int) {
                pendingRequestCode = requestCode
                // Every start request goes through documentLauncher, whatever kind of intent it
                // carries.
                documentLauncher.launch(intent)
            }

            override fun handlePermissionResult(requestCode: Int, permissions: Array<String>) {}
        }
        // Work started by the upload view is tied to the fragment's lifecycle, not to the view's
        // lifecycle.
        uploadView.scope = lifecycleScope

        // Null texts produce no toast.
        uploadView.errorListener = ResourceTextListener { text ->
            text?.let { onErrorToast(it) }
        }

        // The chosen file is sent with the update; an emptied list sends none.
        uploadView.attachmentsChangedListener = object : AttachmentActionListener {
            // Any name change drops the stored attachment, so the update is sent without a file
            // until onAttachmentSelected supplies one again.
            override fun onNameChanged(name: String) {
                viewModel.attachment = null
            }

            override fun onAttachmentSelected(attachment: Attachment) {
                viewModel.attachment = attachment
            }
        }
        // The dialog and permission forwards start working only from this point on.
        attachmentsView = uploadView

        // The typed description is sent as the update's comment.
        binding!!.descriptionField.editText.doAfterTextChanged { text ->
            viewModel.comment = text.toString()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        // Each progress value is passed straight to the base class's progress bar.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { progress ->
            setProgressBarVisibility(progress)
        }

        // A sent update moves on to the done screen with the chosen status.
        viewModel.updateResult.consumeObserve { result ->
            navigateTo(result)
        }
    }
    private val imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        attachmentsView?.handleActivityResult(pendingRequestCode, result.resultCode, result.data)
    }

    /**
     * This is registered as a property initializer, so it exists before the fragment is created,
     * which registerForActivityResult requires. Results are routed using the request code saved at
     * launch.
     */
    private val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        attachmentsView?.handleActivityResult(pendingRequestCode, result.resultCode, result.data)
    }
    private val adapter = GoalStatusOptionsAdapter()

}
