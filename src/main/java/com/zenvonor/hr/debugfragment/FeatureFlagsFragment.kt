/*
 * Shows FeatureFlagsScreen in a themed compose view after hiding the toolbar, using the
 * unqualified FlagStore binding from Koin.
 */
package com.zenvonor.hr.debugfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import com.zenvonor.hr.ui.theme.AppTheme
import featureflags.store.FlagStore
import org.koin.android.ext.android.inject
import com.zenvonor.hr.ui.theme.ThemeSettings

class FeatureFlagsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        val themeProvider: ThemeSettings by inject()
        // Without a qualifier this resolves the default FlagStore, not the "DebugFailFlagManager"
        // one that DebugFlagsFragment uses. Both delegates resolve on first read.
        val featureFlagManager: FlagStore by inject()

        return AppTheme.createComposeView(
            this, themeProvider
        ) { FeatureFlagsScreen(featureFlagManager) }
    }
}
