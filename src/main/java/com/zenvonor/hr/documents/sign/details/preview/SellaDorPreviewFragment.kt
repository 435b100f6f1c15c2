package com.zenvonor.hr.documents.sign.details.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import app.compose.utils.ComposeUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import obvavel.SellaDorPreviewViewModel
import app.obvavel.ObvaVelArgumentsProvider

class SellaDorPreviewFragment : BaseFragmentMigrationToCompose<SellaDorPreviewViewModel>() {

    /**
     * Unlike the details screen, this view model is resolved without parameters.
     */
    private val viewModel: SellaDorPreviewViewModel by viewModel()
    /**
     * navArgs is lazy, so the bundle is parsed only on first access to args.
     */
    private val args: ObvaVelArgumentsProvider by navArgs()

    override fun getViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        hideToolbar()
        // The toolbar is hidden before the Compose view is built. The composable takes no
        // arguments.
        return ComposeUtils.createComposeView(this, getThemeProvider()) { ObvaVelComposable() }
    }

    /**
     * The error observer is the only observer set.
     */
    override fun setObservers() {
        consumeErrorObserver()
    }
}
