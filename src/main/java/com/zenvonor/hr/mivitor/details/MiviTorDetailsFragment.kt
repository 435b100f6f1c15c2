/*
 * Shows one sent feedback entry. The view model is built from the navigation arguments and
 * supplies the fields bound into the layout. setObservers watches its attachment list, loading
 * state and errors. Tapping an attachment asks the view model to download it with the OPEN action.
 * The result comes back through downloadResult and is opened in another app by a view intent. When
 * the view is created, a rating dialog may be shown depending on today's date.
 */
package com.zenvonor.hr.mivitor.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import app.attachments3.AttachmentSelectionCallback
import com.zenvonor.hr.model.AttachmentModel
import app.base.BaseViewBindingFragment
import app.milebex.PromptPolicy
import app.ui.binding.MiviTorDetailsBinding
import app.bottomsheet.MileBexDialog
import java.time.LocalDate
import kotlin.LazyThreadSafetyMode
import app.mivitor.details.MiviTorDetailsFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.get
import android.content.Intent
import app.attachment.FileModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import org.koin.core.parameter.parametersOf

class MiviTorDetailsFragment : BaseViewBindingFragment<MiviTorDetailsBinding,MiviTorDetailsViewModel>(),
    AttachmentSelectionCallback {

    private val args by navArgs<MiviTorDetailsFragmentArgs>()

    /**
     * Koin hands the navigation arguments to the view model's constructor as a parameter.
     */
    private val detailsViewModel: MiviTorDetailsViewModel by viewModel { parametersOf(args) }

    /**
     * Class to check whether rating prompt is to be displayed to user
     */
    private val dateChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        PromptPolicy(get())
    }

    override val viewModel get() = detailsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        showToolbar(R.string.qf_summary_navigation_title)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.quick_feedback_details_sent_fragment, container, false)
        // Setting the lifecycle owner lets LiveData used by the layout bindings update the views
        // while the view lifecycle is active.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Attachment taps in the grid reach this fragment through onAttachmentSelected.
        binding!!.attachmentsGrid.attachmentClickListener = this
        // Binds the view model to the layout variable feedbackAction.
        binding!!.setVariable(BR.feedbackAction, detailsViewModel)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog goes to the parent fragment manager only when the policy accepts today's
        // date, and this check runs before the base class's onViewCreated.
        if (dateChecker.shouldShowPrompt(LocalDate.now())) {
            val prompt = MileBexDialog()
            prompt.show(parentFragmentManager, prompt.tag)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    override fun setObservers() {
        detailsViewModel.downloadResult.observe(viewLifecycleOwner) { onFileDownloaded(it) }
        detailsViewModel.attachments.observe(viewLifecycleOwner) { displayAttachments(it) }
        detailsViewModel.loadingVisibility.observe(viewLifecycleOwner) { displayLoading(it) }
        registerErrorObserver { onError(it) }
    }

    /** A downloaded attachment opens in an app that can show it, when asked to. */
    private fun onFileDownloaded(state: FileDownloadState) {
        // Handling stops here when the content is null or is not a FileModel.
        val file = state.file.getContentIfNotHandled() as? FileModel ?: return
        // The initial download state carries NONE, so it never opens anything.
        if (state.action != MiviTorDetailsViewModel.FileAction.OPEN) return
        // The repository exposes the stored file through its content uri.
        val uri = file.contentUri?.takeIf { it != android.net.Uri.EMPTY } ?: return
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, file.mimeType)
            // Gives the receiving app temporary read access to the content uri.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // startActivity throws when no installed app handles the uri and type, and that failure
        // becomes an error toast instead of a crash.
        runCatching { startActivity(intent) }.onFailure {
            showToast(CustomToastView.Type.ERROR, CustomToastView.Align.TOP, getString(R.string.message_couldnt_show_file))
        }
    }

    private fun displayAttachments(attachments: List<AttachmentModel>?) {
        // A null list is shown as an empty grid.
        binding?.attachmentsGrid?.attachments = attachments.orEmpty()
    }

    private fun displayLoading(visibility: Int) {
        setProgressBarVisibility(visibility)
    }

    private fun onError(error: IText) {
        onErrorToast(error)
    }

    override fun onAttachmentSelected(attachment: AttachmentModel?) {
        detailsViewModel.downloadAttachment(attachment, MiviTorDetailsViewModel.FileAction.OPEN)
    }

}
