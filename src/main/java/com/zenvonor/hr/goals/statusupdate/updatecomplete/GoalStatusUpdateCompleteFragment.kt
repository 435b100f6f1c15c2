/*
 * Shows the form that marks a goal as complete. The binding lists the completion choices from the
 * view model, the comment field writes into it, and an attachment upload view handles picking a
 * file or using the camera. The upload view is stored in attachmentsUpload during onViewCreated.
 * The dialog callbacks, permission results and both launchers reach it only through that field, so
 * before then they do nothing. When the view model reports a successful update, the screen
 * navigates up.
 */
package com.zenvonor.hr.goals.statusupdate.updatecomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import app.attachments2.ResourceTextListener
import com.zenvonor.hr.BR
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import app.ui.binding.AttachmentsFormBinding2
import com.zenvonor.hr.goals.statusupdate.GoalStatusOptionsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.listeners2.GoalStatusUpdateCompleteArgs
import app.listeners2.GoalStatusUpdateCompleteCallbacks

class GoalStatusUpdateCompleteFragment :
    BaseViewBindingFragment<AttachmentsFormBinding2, GoalStatusUpdateCompleteViewModel>() {

    /**
     * Request code handed to the upload view along with file picker results. It stays 0 until
     * assigned.
     */
    var selectRequestCode: Int = 0

    var cameraRequestCode: Int = 0

    var attachmentsUpload: AttachmentsUploadView? = null

    fun onDialogConfirmed(dialogId: String) {
        attachmentsUpload?.onDialogConfirmed(dialogId)
    }

    fun onDialogCancelled(dialogId: String) {
        attachmentsUpload?.onDialogCancelled(dialogId)
    }

    val args: GoalStatusUpdateCompleteArgs by navArgs()

    override val viewModel: GoalStatusUpdateCompleteViewModel by viewModel { parametersOf(args) }

    val attachmentsAdapter = GoalStatusOptionsAdapter()

    /**
     * Registered as a property so that registration happens while the fragment is being created,
     * which the Activity Result API requires before the fragment is started. The result is passed
     * on with selectRequestCode.
     */
    val filePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> attachmentsUpload?.handleActivityResult(selectRequestCode, result.resultCode, result.data) }

    /**
     * Forwards the requested permission names, taken from the result map's keys, together with
     * cameraRequestCode.
     */
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result -> attachmentsUpload?.onPermissionsResult(cameraRequestCode, result.keys.toTypedArray()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.goal_status_update_complete_fragment,
            container,
            false
        )

        binding!!.setLifecycleOwner(viewLifecycleOwner)

        // The binding lists the completion choices, shows the date and sends the update.
        binding!!.setVariable(BR.viewModel, viewModel)

        binding!!.datedList.setAdapter(attachmentsAdapter)

        with(binding!!.toolbar) {
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)

            setNavigationOnClickListener { findNavController().navigateUp() }
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            // Inside run, attachmentsUpload resolves to the binding's upload view. It is wired to
            // this fragment, its lifecycle scope and an error toast, then saved in the fragment's
            // field so the callbacks above can reach it.
            attachmentsUpload.apply {
                currentContext = this@GoalStatusUpdateCompleteFragment
                activityForResultListener = GoalStatusUpdateCompleteCallbacks(this@GoalStatusUpdateCompleteFragment)
                scope = this@GoalStatusUpdateCompleteFragment.lifecycleScope
                errorListener = ResourceTextListener { text -> text?.let { onErrorToast(it) } }
                // Only one attachment is kept; it becomes null when the list is emptied.
                attachmentsChangedListener = GoalStatusUpdateCompleteCallbacks(this@GoalStatusUpdateCompleteFragment)
                this@GoalStatusUpdateCompleteFragment.attachmentsUpload = this
            }

            // Every edit replaces viewModel.comment with the full current text, so the request
            // sends what the field shows.
            inputField.editText.doAfterTextChanged { text ->
                this@GoalStatusUpdateCompleteFragment.viewModel.comment = text.toString()
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results that arrive through the older permission path are also forwarded, using the
        // request code the system returns.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        attachmentsUpload?.onPermissionsResult(
            requestCode,
            permissions
        )
    }

    override fun setObservers() {
        // Any value other than true, including null, hides the progress bar.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            setProgressBarVisibility(if (loading == true) View.VISIBLE else View.GONE)
        }
        // A completed goal goes back to its details, which reload.
        viewModel.statusUpdateResultAlias.consumeObserve {
            findNavController().navigateUp()
        }
    }
}
