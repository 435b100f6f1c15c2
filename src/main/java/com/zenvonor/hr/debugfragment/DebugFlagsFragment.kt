/*
 * Shows DebugFlagsScreen in a themed compose view after hiding the toolbar. The screen is backed
 * by the FlagStore bound under the qualifier "DebugFailFlagManager".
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
import org.koin.core.qualifier.named
import com.zenvonor.hr.ui.theme.ThemeSettings

class DebugFlagsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        val themeProvider: ThemeSettings by inject()
        // The qualifier picks a different binding from the unqualified FlagStore that
        // FeatureFlagsFragment injects. It is resolved on first read, inside the content lambda.
        val failFlagManager: FlagStore by inject(named("DebugFailFlagManager"))

        return AppTheme.createComposeView(
            this, themeProvider
        ) { DebugFlagsScreen(failFlagManager) }
    }
}
