package com.zenvonor.hr.employeeprofile.personalinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.employeeprofile2.ActionEmployeePersonalInformationFragmentToEmployeeChildrenFragment
import app.employeeprofile2.ActionEmployeePersonalInformationFragmentToEmployeeEditPersonalInformationFragment
import app.employeeprofile2.EmployeePersonalInformationFragmentArgs
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The employee's personal information (graph destination employeePersonalInformationFragment,
 * argument employeeId), reached from the profile. Written from its callers: the view model is
 * built with the navigation arguments (hub kind 4 / definition 13); the edit button opens the
 * edit screen (FragmentEventAction mode 2), the children row opens the children list with the
 * children at tap time (DeferredAction kind 1), and the edit screen's
 * "REFRESH_EDIT_PERSONAL_REQUEST" result reloads the details (PersonalInformationContent case 0).
 */
class EmployeePersonalInformationFragment : BaseFragmentMigrationToCompose<EmployeePersonalInformationViewModel>() {

    /** The navigation arguments (read by FragmentEventAction through getValue()). */
    @JvmField
    val viewModelDelegate: Lazy<EmployeePersonalInformationFragmentArgs> = navArgs<EmployeePersonalInformationFragmentArgs>()

    override val viewModel: EmployeePersonalInformationViewModel by viewModel { parametersOf(viewModelDelegate.value) }

    override fun setObservers() {
        setFragmentResultListener(REFRESH_REQUEST_KEY) { requestKey, bundle -> onEditRefreshResult(this, requestKey, bundle) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The Compose screen draws its own title and back button.
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            val loading = viewModel.loading.observeAsState(true)
            val sections = viewModel.sections.observeAsState(emptyList())
            val customFields = viewModel.customFields.observeAsState(emptyList())
            val children = viewModel.children.observeAsState(emptyList())
            EmployeePersonalInformationScreen(
                isLoading = loading.value ?: true,
                sections = sections.value.orEmpty(),
                customFields = customFields.value.orEmpty(),
                children = children.value.orEmpty(),
                onNavigationIconClick = { findNavController().navigateUp() },
                onEditClick = {
                    navigateTo(ActionEmployeePersonalInformationFragmentToEmployeeEditPersonalInformationFragment(viewModelDelegate.value.employeeId))
                },
                onChildrenListClick = {
                    // The list is copied when tapped, so the argument holds the children shown now.
                    navigateTo(ActionEmployeePersonalInformationFragmentToEmployeeChildrenFragment(viewModel.children.value.orEmpty().toTypedArray()))
                },
            )
        }
    }

    companion object {
        const val REFRESH_REQUEST_KEY = "REFRESH_EDIT_PERSONAL_REQUEST"
        const val REFRESH_KEY = "REFRESH_EDIT_PERSONAL"

        /** The edit screen asks for a refresh: reload the details. */
        @JvmStatic
        fun onEditRefreshResult(fragment: EmployeePersonalInformationFragment, requestKey: String, bundle: Bundle) {
            if (requestKey == REFRESH_REQUEST_KEY && bundle.getString(REFRESH_KEY) == "REFRESH") {
                fragment.viewModel.getDetails()
            }
        }
    }
}
