/*
 * Hosts the Compose screen for one announcement: it builds a details view model from the
 * navigation arguments and a graph-scoped announcements view model from the announcement id, and
 * passes both, with the analytics listener, into AnnouncementsDetailsScreen. The screen calls back
 * into the fragment to go back, copy a link, open a link in another app or open an attachment.
 * Opening an attachment navigates to a gallery or a pager destination with a bundle. The copy and
 * browser callbacks log an analytics event before they act, and view model errors reach a toast
 * through setObservers.
 */
package com.zenvonor.hr.announcements.details

import app.callbacks.EventListener2
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import android.content.Intent
import android.net.Uri
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import announcement.comments.AnnouncementsDetailsFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.employeeprofile.details.IEditableField
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.customtoast.CustomToastView
import androidx.fragment.app.setFragmentResultListener
import app.utils.ComposeUtils.Companion.popBackStack
import com.zenvonor.hr.announcements.AnnouncementsViewModel
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.ui.text.IText
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.navigation.koinNavGraphViewModel
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AnnouncementsDetailsFragment : BaseFragmentMigrationToCompose<AnnouncementsDetailsViewModel>() {

    private val arg by navArgs<AnnouncementsDetailsFragmentArgs>()
    /**
     * Koin receives the whole argument object, and both delegates are lazy, so the arguments are
     * read only when the view model is first used.
     */
    override val viewModel: AnnouncementsDetailsViewModel by viewModel { parametersOf(arg) }
    private val analytics: EventListener2 by inject()

    /**
     * The announcements graph's view model (shared with the list): it loads the announcement, its
     * comments and reactions (ViewModelFactory kind 9).
     */
    private val announcementsViewModel: AnnouncementsViewModel by koinNavGraphViewModel(R.id.announcements_graph) {
        parametersOf(arg.announcementId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        // The request key and the bundle key differ: results arrive under
        // "EDITABLE_FIELD_REQUEST", and the field is read from "EDITABLE_FIELD".
        setFragmentResultListener("EDITABLE_FIELD_REQUEST") { _: String, bundle: Bundle ->
            readEditableField(bundle, "EDITABLE_FIELD")
        }

        return AppTheme.createComposeView(this, themeProvider) {
            AnnouncementsDetailsScreen(
                viewModel = viewModel,
                announcementsViewModel = announcementsViewModel,
                tagManager = analytics,
                returnAction = { popBackStack() },
                copyAction = ::copyUrl,
                openBrowser = ::openUrl,
                onImageClick = ::openImage
            )
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        private fun readEditableField(bundle: Bundle, key: String): Any? {
            // From API 33 on, the typed overload is used with IEditableField as the expected
            // class; below that, the deprecated untyped get returns whatever is stored under the
            // key.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(key, IEditableField::class.java) else bundle.get(key)
        }
    }

    fun copyUrl(url: String) {
        analytics.onBundleEnd(null, "announcement_copyURL_tap")
        val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", url)
        clipboard.setPrimaryClip(clip)
        showToast(
            type = CustomToastView.Type.SUCCESS,
            align = CustomToastView.Align.TOP,
            message = requireContext().getString(R.string.announ_detail_url_copied)
        )
    }

    /** Opens a link of the announcement (or the announcement's own link) in the browser. */
    fun openUrl(url: String) {
        analytics.onBundleEnd(null, "announcement_openInBrowser_tap")
        // Parsing and starting the activity both run inside runCatching, so a failure such as no
        // app handling the link becomes an error toast instead of a crash; the analytics event
        // above is logged either way.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            .onFailure { showMessage(CustomToastView.Type.ERROR, getString(R.string.message_couldnt_show_file)) }
    }

    /**
     * The gallery opens only with more than three attachments and an image index above 1, otherwise
     * the full-screen pager (DetailsLambda mode 1).
     */
    fun openImage(model: AnnouncementModel, imageIndex: Int) {
        // Without a creation time, the bundle gets an empty date text.
        val createdDate = model.createdAt?.let { DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm").format(it) } ?: ""
        val bundle = bundleOf(
            "createdBy" to model.createdBy,
            "attachments" to model.attachments?.let { ArrayList(it) },
            "createdDate" to createdDate,
            "imageIndex" to imageIndex
        )
        // Null attachments count as zero. With five attachments, index 2 goes to the gallery and
        // index 1 goes to the pager; with three attachments, every index goes to the pager.
        if ((model.attachments?.size ?: 0) > 3 && imageIndex > 1) {
            findNavController().navigate(R.id.action_announcementDetailFragment_to_imageGalleryFragment, bundle)
        } else {
            findNavController().navigate(R.id.action_announcementDetailFragment_to_imageViewPagerFragment, bundle)
        }
    }

    /** An error of the view model is shown as a toast. */
    fun handleErrorLink(error: IText) {
        onErrorToast(error)
    }

    override fun setObservers() {
        registerErrorObserver(::handleErrorLink)
    }
}
