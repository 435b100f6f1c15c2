package com.zenvonor.hr.debugfragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import entrypoints.NavigationAction

/**
 * The debug settings' links to the other developer screens, taken out of the R8-merged
 * app.main.LambdaDispatcher (kind 7, whose captured values are the settings fragment and its scroll
 * state): "Feature Flags", "Entry Points" and "Debug Flags" one under the other, 8 dp apart, with a
 * divider between two labels. Each label opens its screen through NavigationAction (kinds 1, 2
 * and 3: action_debug_settings_to_feature_flags / _to_entry_points / _to_debuf_flags); an action
 * is built again only when the fragment changes.
 */
@Composable
fun DebugSettingsLinks(fragment: DebugSettingsFragment) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val openFeatureFlags = remember(fragment) { NavigationAction(fragment, 1) }
        SectionField("Feature Flags") { openFeatureFlags.invoke() }
        // Dividers sit only between labels, so three labels get two dividers.
        Divider()
        val openEntryPoints = remember(fragment) { NavigationAction(fragment, 2) }
        SectionField("Entry Points") { openEntryPoints.invoke() }
        Divider()
        val openDebugFlags = remember(fragment) { NavigationAction(fragment, 3) }
        SectionField("Debug Flags") { openDebugFlags.invoke() }
    }
}
