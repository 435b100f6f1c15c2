/*
 * Shows an employee's profile details in Compose and reloads them when the edit screen posts a
 * refresh result. The view model is created from the whole set of navigation arguments, not a
 * single id.
 */
package com.zenvonor.hr.employeeprofile.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.R
import androidx.navigation.fragment.navArgs
import app.employeeprofile.EmployeeProfileLambda
import com.zenvonor.hr.ui.theme.AppTheme
import app.employeeprofile.EmployeeProfileDetailsFragmentArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmployeeProfileDetailsFragment : BaseFragmentMigrationToCompose<EmployeeProfileDetailsViewModel>() {
    private val args: EmployeeProfileDetailsFragmentArgs by navArgs()

    override val viewModel: EmployeeProfileDetailsViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        setFragmentResultListener("REFRESH_EDIT_PROFILE_REQUEST") { _, bundle ->
            val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("REFRESH_EDIT_PROFILE", String::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.get("REFRESH_EDIT_PROFILE") as? String
            }
            // Any non-null value read back triggers a reload; its content is never compared with
            // the "REFRESH" text that was sent.
            if (response != null) {
                viewModel.getData()
            }
        }

        return AppTheme.createComposeView(this, themeProvider) {
            // Back and edit are delegated to EmployeeProfileLambda objects built with this
            // fragment. Right-to-work reads employeeId from the view model at click time and
            // passes it in a bundle under the "employeeId" key.
            EmployeeProfileDetailsScreen(
                viewModel = viewModel,
                onBack = { EmployeeProfileLambda(this, 1).invoke() },
                onEdit = { EmployeeProfileLambda(this, 2).invoke() },
                onRightToWork = {
                    findNavController().navigate(R.id.action_employeeProfileDetailsFragment_to_rightToWorkListFragment, bundleOf("employeeId" to viewModel.employeeId))
                },
            )
        }
    }

    override fun setObservers() {

    }
}
