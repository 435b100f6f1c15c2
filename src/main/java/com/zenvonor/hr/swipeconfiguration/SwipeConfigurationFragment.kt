/*
 * Builds a Compose screen where the user chooses which swipe direction approves a task. An
 * instruction text sits above SwipeConfigurationContent. The stored choice is read from the view
 * model's LiveData through observeAsState, so the screen recomposes when it changes. The content's
 * callback saves the new choice through the view model, and its back action goes to the activity's
 * back dispatcher.
 */
package com.zenvonor.hr.swipeconfiguration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.approval.EmployeeViewModel
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.zenvonor.hr.ui.theme.AppTheme
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel

class SwipeConfigurationFragment : BaseFragmentMigrationToCompose<EmployeeViewModel>() {
    /**
     * The view model comes from Koin with no parameters.
     */
    override val viewModel: EmployeeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AppTheme.createComposeView(this, themeProvider) {
            ComposeUI()
        }
    }

    /**
     * A column with the instruction text above the swipe action rows.
     */
    @Composable
    fun ComposeUI() {
        // The background comes from the theme provider, so the column follows the active theme.
        Column(
            modifier = Modifier.background(themeProvider.backgroundColor),
        ) {
            Text("Choose what you want to do when you swipe a task", modifier = Modifier.padding(AppTheme.spacing.large), fontSize = 14.sp)

            // The stored direction: swiping right approves unless the user chose left.
            val swipeState by viewModel.employeeLiveData.observeAsState()
            // The enabled flag is false only for LEFT_TO_APPROVE. It is true for RIGHT_TO_APPROVE
            // and also while the state is still null before the LiveData emits. For example,
            // onApprove(true) saves LEFT_TO_APPROVE and onApprove(false) saves RIGHT_TO_APPROVE.
            SwipeConfigurationContent(
                onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                enabled = swipeState != SwipeState.LEFT_TO_APPROVE,
                onApprove = { leftApproves ->
                    viewModel.saveSwipeState(if (leftApproves) SwipeState.LEFT_TO_APPROVE else SwipeState.RIGHT_TO_APPROVE)
                }
            )
        }


    }


    /**
     * Nothing to register, because the composable observes the LiveData itself.
     */
    override fun setObservers() {
    }
}
