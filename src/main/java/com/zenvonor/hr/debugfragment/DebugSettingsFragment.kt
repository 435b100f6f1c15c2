/*
 * Debug settings screen. onCreateView hides the toolbar and hosts SettingsContent in a compose
 * view themed from the injected ThemeSettings. SettingsContent stacks, in a full-screen scrollable
 * column, a divider, the app icon settings group, another divider and the links to the other
 * developer screens.
 */
package com.zenvonor.hr.debugfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Divider as DividerLine
import app.base.BaseFragment
import com.zenvonor.hr.ui.theme.AppTheme
import org.koin.android.ext.android.inject
import com.zenvonor.hr.ui.theme.ThemeSettings

class DebugSettingsFragment : BaseFragment() {

    @Composable
    fun SettingsContent() {
        // Remembered so the scroll position survives recomposition.
        val scrollState = rememberScrollState()
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colors.background
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)
            ) {
                DividerLine()
                // requireActivity throws if the fragment is detached. Here it is composed from the
                // view created in onCreateView, where the fragment is attached.
                AppIconSettingsGroup(activity = requireActivity())
                DividerLine()
                // The links to the other developer screens (LambdaDispatcher kind 7).
                DebugSettingsLinks(this@DebugSettingsFragment)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideToolbar()

        // Resolved lazily, when createComposeView first reads it.
        val themeProvider: ThemeSettings by inject()
        return AppTheme.createComposeView(
            this, themeProvider
        ) { SettingsContent() }
    }
}
