/*
 * Hosts the Compose screen for editing an employee's profile details and links it to the
 * single-field editor. Tapping a field navigates to the editor. The field it returns under the
 * shared request key is applied to the view model, and save runs EditProfileDetailsSaveAction. The
 * screen pops back once isDirty turns true. On resume while editing, the e-mail is re-read. The
 * change-e-mail flag opens the selected field's value as a URL in an external viewer.
 */
package com.zenvonor.hr.employeeprofile.details

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.callbacks.EventListener2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import com.zenvonor.hr.ui.theme.AppTheme
import kotlinx.coroutines.launch
import app.employeeprofile.ActionEmployeeEditProfileToEditDetail
import app.employeeprofile.EmployeeEditProfileDetailsFragmentArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmployeeEditProfileDetailsFragment : BaseFragmentMigrationToCompose<EmployeeEditProfileDetailsViewModel>() {
    override val viewModel: EmployeeEditProfileDetailsViewModel by viewModel { parametersOf(args.employeeId) }

    private val args: EmployeeEditProfileDetailsFragmentArgs by navArgs()

    private val lazyState: EditableFieldViewModel by inject()

    /** Analytics for the save tap (EditProfileDetailsSaveAction). */
    val eventTracker: Lazy<EventListener2> = inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        // The listener is registered on each view creation under the key EditDetailFragment uses.
        // The fragment manager delivers a pending result only once this fragment is at least
        // started.
        setFragmentResultListener("EDITABLE_FIELD_REQUEST") { requestKey, bundle ->
            onEditableFieldResult(requestKey, bundle)
        }

        // Posts a refresh result every time this view is created, so
        // EmployeeProfileDetailsFragment reloads its data when it is next started.
        setFragmentResult("REFRESH_EDIT_PROFILE_REQUEST", bundleOf("REFRESH_EDIT_PROFILE" to "REFRESH"))

        // Only true closes the screen; false or null leaves it open.
        viewModel.isDirty.observe(viewLifecycleOwner, Observer { isDirty ->
            if (isDirty == true) {
                findNavController().navigateUp()
            }
        })

        return AppTheme.createComposeView(this, themeProvider) {
            // Request errors are shown as toasts by the base fragment's error observer.
            EmployeeEditProfileDetailsScreen(
                viewModel = viewModel,
                onSaveProfileDiscarded = {
                    findNavController().navigateUp()
                },
                onFieldClick = { field ->
                    findNavController().navigate(ActionEmployeeEditProfileToEditDetail(field))
                },
                onSave = { EditProfileDetailsSaveAction(this).invoke() },
            )
        }
    }

    /** The field the editor (EditDetailFragment) handed back replaces the one with its id. */
    fun onEditableFieldResult(requestKey: String, bundle: Bundle) {
        run {
            // API 33 and above uses the typed getParcelable. Older versions use the untyped get
            // with a safe cast, so a missing or wrong-typed entry becomes null.
            val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("EDITABLE_FIELD", IEditableField::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("EDITABLE_FIELD") as? IEditableField
            }
            // A null result is ignored, leaving the current fields unchanged.
            if (response != null) {
                viewModel.updateField(response)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs in the fragment's lifecycle scope, so it is cancelled if the fragment
        // is destroyed before it finishes.
        if (viewModel.isEditing) {
            lifecycleScope.launch { viewModel.refreshEmail() }
        }
    }

    override fun setObservers() {
        consumeErrorObserver()
        // Own profile: the sign-in e-mail is changed on the account's e-mail change page
        // (sageIdEmailChangeUrl); the e-mail is re-read when the screen resumes (isEditing).
        viewModel.showChangeEmailWebView.observe(viewLifecycleOwner) { show ->
            val url = viewModel.selectedField.value
            if (show == true) {
                // Resetting the flag first stops LiveData from re-delivering true to a new
                // observer, for example after the view is recreated, and launching the page a
                // second time.
                viewModel.showChangeEmailWebView.value = false
                if (!url.isNullOrEmpty()) {
                    // A null or empty URL opens nothing. runCatching swallows failures such as no
                    // installed app being able to handle the intent.
                    runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                }
            }
        }
    }
}
