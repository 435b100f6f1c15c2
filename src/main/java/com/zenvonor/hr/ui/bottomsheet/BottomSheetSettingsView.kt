/*
 * Shows the settings screen as a full-height bottom sheet dialog and turns one-shot view-model
 * events into navigation, system-settings intents, company switches and logout. onCreateDialog
 * inflates and binds the layout and takes the sheet behavior. onCreateView dereferences that
 * binding, so it must run afterwards; it wires the view model and its observers. onStart
 * half-expands the sheet and onPause dismisses it. The view model calls back into the fragment
 * through logoutConfirmation, which is set when the dialog is created and cleared in
 * onDestroyView, and the two action classes call settingsViewModel for company-level logout.
 */
package com.zenvonor.hr.ui.bottomsheet

import actions.ActionDirections
import alert.DialogBuilder
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import base.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenvonor.hr.R
import com.zenvonor.hr.databinding.FragmentBottomsheetSettingsBinding
import com.zenvonor.hr.employeeprofile.LogoutAdapter
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.CompaniesItemModel
import com.zenvonor.hr.settings.SettingsViewModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import directions.NotificationSettingsDirection
import directions.OpenUrlDirection
import directions.SettingsDetailDirection
import drawable.ArrowIconDrawable
import graph.GlobalDirections
import navigation.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sheet.SheetDialog

class BottomSheetSettingsView : BaseBottomSheetFragment() {

    private val viewStateHelper: ViewStateHelper by inject()

    /**
     * Both parameters are read once, when the view model is first requested in onCreateDialog, so
     * the notification flag reflects that moment and not later changes.
     */
    val settingsViewModel: SettingsViewModel by viewModel {
        parametersOf(
            viewStateHelper,
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        )
    }

    private var sheetBehavior: BottomSheetBehavior<View>? = null
    private var binding: FragmentBottomsheetSettingsBinding? = null
    private var listSheet: BottomSheetListView<CompaniesItemModel>? = null

    /**
     * Read from the fragment arguments on first use; it is null if the caller passed no "title"
     * key, which leaves the toolbar title empty.
     */
    private val title: String? by lazy { requireArguments().getString("title") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as SheetDialog

        val contentView =
            View.inflate(context, R.layout.fragment_bottomsheet_settings, null)

        val arrowDrawable = ArrowIconDrawable(context)

        val toolbar = contentView.findViewById<Toolbar>(R.id.toolbar)
        val title = contentView.findViewById<TextView>(R.id.title)

        arrowDrawable.applyStyle()
        arrowDrawable.setProgress(1f)
        toolbar.navigationIcon = arrowDrawable
        toolbar.setNavigationOnClickListener { dismiss() }
        title.text = this.title

        // Let the content fill the whole screen height
        val scrollView = contentView.findViewById<LinearLayout>(R.id.scroll_view)
        val layoutParams = scrollView.layoutParams as LinearLayout.LayoutParams
        // Resources.getSystem() gives the device's display metrics, independent of any
        // configuration overrides on this fragment's context.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        scrollView.layoutParams = layoutParams

        binding = FragmentBottomsheetSettingsBinding.bind(contentView)
        dialog.setContentView(contentView)

        // The parent exists only after setContentView has attached contentView to the sheet
        // container, so this lookup must come after it.
        val parent = contentView.parent as View
        sheetBehavior = BottomSheetBehavior.from(parent)
        // The view model calls this when a logout needs the user's confirmation. The lambda
        // captures this fragment, which is why it is nulled in onDestroyView.
        settingsViewModel.logoutConfirmation = { filename, description, action ->
            showConfirmDialog(filename, description, action)
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned in onCreateDialog, which DialogFragment runs before onCreateView, so
        // the !! holds on the normal path.
        binding!!.settings.viewModel = settingsViewModel
        // Observers are tied to this sheet's lifecycle and are removed when it is destroyed.
        // getContentIfNotHandled makes each event act only once.
        binding!!.settings.lifecycleOwner = this

        settingsViewModel.openUrlEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.also {
                // Dismiss first so the sheet is gone before the URL screen opens; the URL is read
                // from the view model when the event arrives.
                dismiss()
                NavigationHelper.navigate(this, OpenUrlDirection(settingsViewModel.url))
            }
        }

        // takeIf { it } drops events carrying false, so only a true payload navigates; the same
        // filter guards the observers below.
        settingsViewModel.closeAndNavigateEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.takeIf { it }?.also {
                dismiss()
                NavigationHelper.navigate(this, SettingsDetailDirection())
            }
        }

        settingsViewModel.profileEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.takeIf { it }?.also {
                NavigationHelper.navigate(this, ActionDirections(R.id.profile))
            }
        }

        settingsViewModel.notificationsEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.takeIf { it }?.also {
                // Disabled notifications lead to the in-app notification screen. Otherwise the
                // system per-app notification settings open, with intent extras chosen by API
                // level.
                when {
                    NotificationManagerCompat.from(requireContext()).areNotificationsEnabled().not() ->
                        NavigationHelper.navigate(this, NotificationSettingsDirection())
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
                        Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                        }.let { requireContext().startActivity(it) }
                    else ->
                        // Older releases read the package and uid from these extras
                        Intent().apply {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra("app_package", requireContext().packageName)
                            putExtra("app_uid", requireContext().applicationInfo.uid)
                        }.let { requireContext().startActivity(it) }
                }
            }
        }

        // The payload is a pair: first says whether the company changed, second is the company
        // passed to MainActivity before returning to the start destination. The sheet is dismissed
        // on every emission, whatever the payload.
        settingsViewModel.companyChangedEvent.observe(this) { event ->
            dismiss()
            event.getContentIfNotHandled()?.takeIf { it.first }?.also {
                (activity as MainActivity).updateCompany(it.second)
                NavigationHelper.navigate(this, GlobalDirections.toStart())
            }
        }

        settingsViewModel.restartEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.takeIf { it }?.also {
                NavigationHelper.navigate(this, GlobalDirections.toStart())
            }
        }

        settingsViewModel.logoutCompanies.observe(this) { companies ->
            companies.takeIf { it.size > 2 }?.apply {
                when {
                    // An existing list sheet is dismissed and reused rather than rebuilt.
                    listSheet != null -> listSheet?.dismissAllowingStateLoss()
                    else -> {
                        val sheetTitle = getString(R.string.logout)
                        val adapter = LogoutAdapter(this)
                        listSheet = BottomSheetListView<CompaniesItemModel>().apply {
                            arguments = bundleOf("title" to sheetTitle, "adapter" to adapter)
                        }
                    }
                }

                listSheet?.apply {
                    // The listener is reattached on each emission. A sheet still added to the
                    // fragment manager is removed before show so it is not added twice.
                    setOnElementClickListener(ListDismissListener(this@BottomSheetSettingsView))
                    if (this.isAdded) {
                        this@BottomSheetSettingsView.parentFragmentManager.beginTransaction().remove(this).commit()
                    }
                    show(this@BottomSheetSettingsView.parentFragmentManager, tag)
                }
            } ?: settingsViewModel.logout()
        }
        // The visible content was already placed on the dialog in onCreateDialog; the base class
        // result is returned as is.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Dropping these releases the destroyed views and the view model's callback that
        // references this fragment.
        settingsViewModel.logoutConfirmation = null
        sheetBehavior = null
        listSheet = null
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The sheet closes whenever the host pauses; the state-loss variant does not throw if the
        // instance state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // sheetBehavior is null before onCreateDialog or after onDestroyView, and then nothing
        // happens.
        sheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * The positive button runs action if one was given, and cancel does nothing. When both
     * filename and description are non-null, the message shows the filename on its own line plus
     * the description; if either is null, the save-failure text is shown.
     */
    fun showConfirmDialog(filename: String?, description: String?, action: (() -> Unit)?) {
        DialogBuilder(requireContext()).apply {
            setCancelable(true)
            setTitle(R.string.save_file)
            setPositiveButton(R.string.logout) { _, _ ->
                action?.invoke()
            }
            setNegativeButton(R.string.contacts_prompt_already_request_cancel) { _, _ -> }
            filename?.let { _ -> description?.let { _ ->
                setMessage(viewStateHelper.getFormattedString(R.string.file_saved_to, "\n$filename", description))
            }} ?: setMessage(this@BottomSheetSettingsView.context?.getString(R.string.file_saved_fail))
        }.show()
    }
}
