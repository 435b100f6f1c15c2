package com.zenvonor.hr.debugfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import compose.createComposeView
import org.koin.android.ext.android.inject
import theme.ThemeProvider

class FeatureFlagsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        val themeProvider: ThemeProvider by inject()
        // Unqualified injection takes the default FeatureFlagManager binding, unlike the named
        // manager used in DebugFlagsFragment.
        val featureFlagManager: FeatureFlagManager by inject()

        return createComposeView(
            themeProvider
        ) { FeatureFlagsScreen(featureFlagManager) }
    }
}
