/*
 * Shows the attachment of one right-to-work record and fetches it for viewing. The view model is
 * built from the navigation arguments, and its downloads list drives the screen. On each new list,
 * the fragment swaps the download receiver and gives every attachment a download contract. It then
 * acts on the first attachment: at once on Android 11 and later, or after asking for storage write
 * permission on older versions. Taps take the same path through onAttachmentClicked, and the
 * permission callback acts on selectedAttachment, so that field must be set before each launch.
 */
package com.zenvonor.hr.employeeprofile.details.righttoworkdetails

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.FileAction
import com.zenvonor.hr.attachments.FileActionContract
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.ui.views.BaseFragment
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import databinding.RightToWorkDetailsFragmentBinding
import downloads.AttachmentDownloadReceiver
import app.support.setVisibleOrGone as setVisible
import com.zenvonor.hr.attachments.ui.AttachmentClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import righttowork.RightToWorkDetailsFragmentArgs
import righttowork.RightToWorkDetailsViewModel
import utils.performFileAction

class RightToWorkDetailsFragment :
    BaseFragment<RightToWorkDetailsFragmentBinding, RightToWorkDetailsViewModel>(), AttachmentClickListener {

    private val navArgs: RightToWorkDetailsFragmentArgs by navArgs()
    /**
     * The navigation arguments go to the view model's constructor through Koin parameters, so each
     * screen gets a view model for its own record.
     */
    override val viewModel: RightToWorkDetailsViewModel by viewModel {
        parametersOf(navArgs)
    }

    /**
     * Holds the receiver for the latest downloads list; it is replaced, not reused, whenever the
     * list changes.
     */
    var fileDownloader: AttachmentDownloadReceiver? = null
    /**
     * Read by the permission callback, so it must be assigned before permissionLauncher is
     * launched, or access throws UninitializedPropertyAccessException.
     */
    lateinit var selectedAttachment: AttachmentModel

    /**
     * Registered as a property so that registration happens while the fragment is being created,
     * as the Activity Result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // If permission is denied, nothing is done and no message is shown.
                selectedAttachment.contract?.performAction(requireContext(), selectedAttachment)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        prepareView()
        binding = RightToWorkDetailsFragmentBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.vm = viewModel
        // Sends taps from the attachment view to onAttachmentClicked below.
        binding!!.attachment.attachmentClickListener = this

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAttachmentClicked(attachment: AttachmentModel) {
        selectedAttachment = attachment
        // From API 30 (R) no storage permission is requested; below it the action waits for the
        // permission result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            attachment.contract?.performAction(requireContext(), attachment)
        } else {
            permissionLauncher.launch(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    override fun setObservers() {
        viewModel.apply {
            // Unregister the previous receiver first, so a second emission does not leave two
            // receivers registered.
            observe(downloads) { list ->
                fileDownloader?.unregister(requireContext())
                fileDownloader = AttachmentDownloadReceiver(list)

                fileDownloader?.let { downloader ->
                    downloader.register(requireContext())
                    // Every attachment gets a download contract. On save, the attachment view
                    // shows a copy with the saved uri, and a null MIME type becomes an empty
                    // string.
                    list.forEach { attachment ->
                        attachment.contract = FileActionContract(
                            FileAction.DOWNLOAD,

                            onError = {
                                viewModel.progressMessage.setValue(8)

                                this@RightToWorkDetailsFragment.showMessage(
                                    CustomToastView.Type.ERROR,
                                    CustomToastView.Align.TOP,
                                    requireContext().getString(R.string.message_couldnt_show_file)
                                )
                            },

                            onOpen = { _, uri, extension, _ ->
                                binding!!.attachment.attachments = (
                                    listOf(
                                        attachment.copy(
                                            localUri = uri,
                                            contentType = extension ?: ""
                                        )
                                    )
                                )
                            }
                        )
                    }
                }

                // With two attachments, only the first is acted on at once; with an empty list,
                // the title and attachment view are hidden instead.
                if (list.isNotEmpty()) {
                    selectedAttachment = list.first()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (selectedAttachment.contract != null) {
                            performFileAction(requireContext(), selectedAttachment)
                        }
                    } else {
                        permissionLauncher.launch(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                } else {
                    binding!!.attachmentTitle.setVisible(false)
                    binding!!.attachment.setVisible(false)
                }
            }

            observe(error) {
                showError(it)
            }

            observe(progressMessage) {
                showProgress(it)
            }
        }
    }

    /**
     * Unregistering before super keeps the receiver from outliving the view while the context is
     * still attached.
     */
    override fun onDestroyView() {
        fileDownloader?.unregister(requireContext())
        super.onDestroyView()
    }
}
