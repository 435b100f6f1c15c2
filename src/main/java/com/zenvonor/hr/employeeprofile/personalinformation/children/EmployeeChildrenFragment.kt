package com.zenvonor.hr.employeeprofile.personalinformation.children

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.employee.children.ChildrenArgumentsLambda
import app.employee.children.ChildrenFragmentArgs
import app.employee.children.ChildrenStateLambda
import app.employee.children.ChildrenViewModel
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.views.BaseViewModel
import compose.ComposeUtils
import announcement.comments.ViewModelFactory
import kotlin.LazyThreadSafetyMode
import navargs.DocumentDetailsViewModelState

class EmployeeChildrenFragment : BaseFragmentMigrationToCompose<ChildrenViewModel>() {
    private val args: ChildrenFragmentArgs by DocumentDetailsViewModelState(
        ChildrenFragmentArgs::class,
        ChildrenStateLambda(this, 0),
    )
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the view model is built on first access, and
     * two threads touching it first at the same moment could each build one.
     */
    override val viewModel: BaseViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(
            this,
            ChildrenStateLambda(this, 1), ChildrenArgumentsLambda(this, 0), 6
        )
    )

    override fun setObservers() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideToolbar()
        return ComposeUtils.createComposeView(this, themeProvider) {
            ChildrenContent(navigationListener::function) { ChildrenContract.Event.AddChildClicked }
        }
    }
}
