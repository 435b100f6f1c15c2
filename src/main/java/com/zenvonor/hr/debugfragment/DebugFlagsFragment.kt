package com.zenvonor.hr.debugfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import compose.createComposeView
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import theme.ThemeProvider

class DebugFlagsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        val themeProvider: ThemeProvider by inject()
        // The "DebugFailFlagManager" qualifier selects a named binding rather than the default
        // FailFlagManager. The string must match the name used in the Koin definition.
        val failFlagManager: FailFlagManager by inject(named("DebugFailFlagManager"))

        return createComposeView(
            themeProvider
        ) { DebugFlagsScreen(failFlagManager) }
    }
}
