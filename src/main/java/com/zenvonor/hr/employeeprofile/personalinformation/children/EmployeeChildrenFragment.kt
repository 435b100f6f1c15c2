/*
 * Shows an employee's children in a Compose screen. The fragment hides the toolbar, builds a
 * themed compose view and feeds the screen the view model's children LiveData, and back navigation
 * pops the nav stack.
 */
package com.zenvonor.hr.employeeprofile.personalinformation.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.employee.children.ChildrenScreen
import app.employee.children.EmployeeChildrenFragmentArgs
import app.employee.children.ChildrenViewModel
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EmployeeChildrenFragment : BaseFragmentMigrationToCompose<ChildrenViewModel>() {
    private val args: EmployeeChildrenFragmentArgs by navArgs()
    /**
     * Built on first access with the navigation arguments (hub kind 6 / definition 14).
     */
    override val viewModel: ChildrenViewModel by viewModel { parametersOf(args) }

    /**
     * Left empty because the compose content observes the children LiveData itself.
     */
    override fun setObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // Starts as an empty list until the LiveData emits, and orEmpty below also turns an
            // emitted null into an empty list.
            val children = viewModel.children.observeAsState(emptyList())
            ChildrenScreen(onNavigationIconClick = { findNavController().navigateUp() }, children = children.value.orEmpty())
        }
    }
}
