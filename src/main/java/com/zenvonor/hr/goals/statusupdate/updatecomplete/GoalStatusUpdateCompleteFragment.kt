package com.zenvonor.hr.goals.statusupdate.updatecomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.e1
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import app.base.BaseViewBindingFragment
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.ui.AttachmentsUploadView
import databinding.AttachmentsFormBinding
import dialogs.DialogListener
import extensions.setClickHandler
import app.filter.MultiTypeListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.listeners2.GoalStatusUpdateCompleteArgs

class GoalStatusUpdateCompleteFragment :
    BaseViewBindingFragment<AttachmentsFormBinding, GoalStatusUpdateCompleteViewModel>(),
    DialogListener {

    var selectRequestCode: Int = 0

    var cameraRequestCode: Int = 0

    var attachmentsUpload: AttachmentsUploadView? = null

    /**
     * Dialog results reach the upload view only when it is set. While it is null they are dropped.
     */
    override fun onDialogConfirmed(dialogId: String) {
        attachmentsUpload?.onDialogConfirmed(dialogId)
    }

    override fun onDialogCancelled(dialogId: String) {
        attachmentsUpload?.onDialogCancelled(dialogId)
    }

    val args: GoalStatusUpdateCompleteArgs by navArgs()

    override val viewModel: GoalStatusUpdateCompleteViewModel by viewModel { parametersOf(args) }

    val attachmentsAdapter = MultiTypeListAdapter()

    /**
     * Launchers are registered as properties because registerForActivityResult must be called
     * during fragment initialisation, before the fragment is started.
     */
    val filePickerLauncher =
        registerForActivityResult(e1(5)) { result -> attachmentsUpload?.onFilePickerResult(result) }

    val cameraLauncher =
        registerForActivityResult(e1(3)) { result -> attachmentsUpload?.onCameraResult(result) }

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

        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.viewModel = viewModel

        // The tapped status becomes the selection that updateStatus sends.
        attachmentsAdapter.employees = {
            viewModel.selectedStatusItem = it
        }

        binding.statusList.setAdapter(attachmentsAdapter)

        // Opens the comment dialog seeded with the current comment, so editing keeps earlier text.
        binding.day.setClickHandler {
            val args = AddCommentDialogFragmentArgs(
                title = "Goals",
                description = null,
                currentComment = viewModel.comment
            )

            findNavController().navigate(R.id.addCommentDialogFragment, args.toBundle())
        }

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_navigation_arrow_back_24_black)

            setNavigationOnClickListener { onBackClicked() }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            // Connects the upload view to this fragment. Picker requests go through
            // filePickerLauncher, work runs in lifecycleScope so it is cancelled with the
            // fragment, and errors go to the form.
            attachmentsUpload.apply {
                setCurrentContext(this@GoalStatusUpdateCompleteFragment)
                setActivityForResultListener { input -> filePickerLauncher.launch(input) }
                setScope(this@GoalStatusUpdateCompleteFragment.lifecycleScope)
                setErrorListener(::showFormError)
                setAttachmentEventHandler { event ->
                    this@GoalStatusUpdateCompleteFragment.viewModel.errorLiveData.value = event
                }
                // Only one attachment is kept: the first file that matches. It becomes null when
                // the list is empty or nothing matches.
                setAttachmentsChangedListener { fileList ->
                    this@GoalStatusUpdateCompleteFragment.viewModel.attachment =
                        fileList.firstOrNull { it.file?.isEar == false || it.file?.isExe == false }
                }
            }

            // Every text change overwrites the stored comment, so the view model always holds the
            // latest text.
            inputField.observers.add { string ->
                this@GoalStatusUpdateCompleteFragment.viewModel.comment = string
            }
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the request code and permissions are forwarded to the upload view. Grant results
        // are not passed on.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        attachmentsUpload?.onPermissionsResult(
            requestCode,
            permissions
        )
    }

    override fun setObservers() {
        consumeObserve(viewModel.loadingState, ::onLoadingState)
        consumeObserve(viewModel.statusUpdateResultAlias, ::onUpdateCompleted)
    }
}
