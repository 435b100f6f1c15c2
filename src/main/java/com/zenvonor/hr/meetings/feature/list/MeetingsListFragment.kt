/*
 * Hosts the meetings list as Compose content. onCreateView hides the toolbar and returns a view
 * that AppTheme builds with themeProvider. That view renders MeetingsListScreenContent and passes
 * this fragment to it, so the screen can reach the Koin-provided viewModel. setObservers is
 * overridden but registers no observers.
 */
package com.zenvonor.hr.meetings.feature.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvonor.hr.api.ISageHRRepository
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose

import com.zenvonor.hr.ui.theme.AppTheme

import app.meetings.navigation.MeetingsListViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.callbacks.Titled

class MeetingsListFragment : BaseFragmentMigrationToCompose<MeetingsListViewModel>(), Titled {

    /**
     * For Titled, the fragment returns a fixed key string instead of a localized title.
     */
    override fun getTitle(): String =
        "screen_meetings_list"
    override val viewModel: MeetingsListViewModel by viewModel()
    private val provider: ISageHRRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            MeetingsListScreenContent(fragment = this)
        }
    }

    override fun setObservers() {
    }
}
