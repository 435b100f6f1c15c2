/*
 * Shows a full-screen Compose preview of the pages passed in through navigation arguments, with
 * the toolbar hidden.
 */
package com.zenvonor.hr.documents.sign.details.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import androidx.navigation.fragment.findNavController
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.obvavel.SellaDorPreviewArgs
import app.obvavel.SellaDorViewModel

class SellaDorPreviewFragment : BaseFragmentMigrationToCompose<SellaDorViewModel>() {

    /**
     * Obtained from Koin with no parameters; the title and pages come only from args.
     */
    override val viewModel: SellaDorViewModel by viewModel()
    val args: SellaDorPreviewArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        return AppTheme.createComposeView(this, themeProvider) {
            // The trailing lambda pops the back stack, returning to the screen that opened the
            // preview.
            SellaDorPreviewContent(args.title, args.pages) { findNavController().popBackStack() }
        }
    }

    override fun setObservers() {
        consumeErrorObserver()
    }
}
