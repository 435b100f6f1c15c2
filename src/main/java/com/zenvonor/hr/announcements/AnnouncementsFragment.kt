/*
 * Hosts the announcements Compose screen in a fragment with the toolbar hidden. The view model is
 * shared across the announcements navigation graph and is built with the announcement id from the
 * navigation arguments. A back press on the screen goes to the activity's dispatcher.
 */
package com.zenvonor.hr.announcements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import announcements.ui2.AnnouncementsFragmentArgs
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf

class AnnouncementsFragment :
    BaseFragmentMigrationToCompose<AnnouncementsViewModel>() {

    val args: AnnouncementsFragmentArgs by navArgs()

    /**
     * Scoped to announcements_graph, so fragments in that graph share one instance; the id
     * parameter only counts when that instance is first created.
     */
    override val viewModel: AnnouncementsViewModel by koinNavGraphViewModel(R.id.announcements_graph) {
        parametersOf(args.announcementId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        return AppTheme.createComposeView(this, themeProvider) {
            AnnouncementsScreen(
                viewModel = viewModel,
                onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() },
            )
        }
    }

    override fun setObservers() {
        registerErrorObserver(
            {
                // Errors of the view model are shown as a toast.
                onErrorToast(it)
            }
        )
    }
}
