/*
 * Hosts the sign-off screen as a Compose view inside a fragment. Navigation arguments supply the
 * meeting and assignee ids that build the Koin view model. The Compose content receives the
 * fragment itself so it can reach the view model and the effect helpers.
 */
package com.zenvonor.hr.meetings.feature.signoff

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.meetings.signoff.SignOffFragmentArgs
import app.meetings.signoff.SignOffViewModel

class SignOffFragment : BaseFragmentMigrationToCompose<SignOffViewModel>() {
    internal val args: SignOffFragmentArgs by navArgs()
    override val viewModel: SignOffViewModel by viewModel {
        // Koin passes these by position, so meetingId must stay first and assigneeId second.
        parametersOf(args.meetingId, args.assigneeId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            SignOffScreenContent(this@SignOffFragment)
        }
    }

    override fun setObservers() = Unit
}
