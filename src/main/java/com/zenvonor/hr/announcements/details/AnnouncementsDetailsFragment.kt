package com.zenvonor.hr.announcements.details

import analytics.AnalyticsTracker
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
import extensions.createComposeView
import extensions.setFragmentResultListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AnnouncementsDetailsFragment : BaseFragmentMigrationToCompose<AnnouncementsDetailsViewModel>() {

    private val arg by navArgs<AnnouncementsDetailsFragmentArgs>()
    /**
     * The navigation arguments are passed to the view model's constructor, so it gets the
     * arguments this fragment was opened with.
     */
    override val viewModel: AnnouncementsDetailsViewModel by viewModel { parametersOf(arg) }
    private val analytics: AnalyticsTracker by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hideToolbar()
        // This runs in onCreateView, so the listener is registered again each time the view is
        // recreated. The result is read from the "EDITABLE_FIELD" key.
        setFragmentResultListener("EDITABLE_FIELD_REQUEST") { _: String, bundle: Bundle ->
            readEditableField(bundle, "EDITABLE_FIELD")
        }

        return createComposeView(themeProvider) {
            AnnouncementsDetailsScreen(
                viewModel = viewModel,
                returnAction = ::popBackstack,
                copyAction = ::copyUrl
            )
        }
    }

    companion object {
        /**
         * This covers the deprecated untyped Bundle.get, which is used only below API 33.
         */
        @Suppress("DEPRECATION")
        private fun readEditableField(bundle: Bundle, key: String): Any? {
            // API 33 and later use the typed getParcelable overload. Older releases fall back to
            // the untyped lookup and return whatever is stored under the key.
            return if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(key, IEditableField::class.java) else bundle.get(key)
        }
    }

    fun copyUrl(url: String) {
        analytics.trackEvent(null, "announcement_copyURL_tap")
        val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has an empty label and holds only the URL as plain text.
        val clip = ClipData.newPlainText("", url)
        clipboard.setPrimaryClip(clip)
        showToast(
            type = CustomToastView.Type.SUCCESS,
            align = CustomToastView.Align.TOP,
            text = requireContext().getString(R.string.announ_detail_url_copied)
        )
    }

    override fun setObservers() {
        // View model errors are handled by handleErrorLink.
        registerErrorObserver(::handleErrorLink)
    }
}
