/*
 * Debug fragment that gets its RepositoryViewModel from Koin but creates no view: onCreateView
 * returns null and setObservers registers nothing.
 */
package com.zenvonor.hr.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvonor.hr.ui.views.BaseFragmentMigrationToCompose
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui4.RepositoryViewModel

class DebugComposeFragment : BaseFragmentMigrationToCompose<RepositoryViewModel>() {
    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    override val viewModel: RepositoryViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return null
    }

    override fun setObservers() {}
}
