/*
 * Builds the feature-flag and debug-flag screens on one shared list: each flag is paired with a
 * title and a description, then shown as a row with a switch. Debug flags have no description, so
 * they show their key and a single line. The switch state comes from a map filled once from the
 * store, and a change is written to the store and the map together.
 */
package com.zenvonor.hr.debugfragment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.featureflags.flags.DebugFlag
import com.zenvonor.hr.featureflags.flags.FeatureFlag
import featureflags.store.FeatureFlagStore
import featureflags.store.FlagStore
import flags.Flag

/** Developer screen: every feature flag with its title, description and a switch that stores it. */
@Composable
fun FeatureFlagsScreen(store: FlagStore) {
    // Each FeatureFlag becomes a pair of the flag and its (title, description).
    FlagList(
        title = "Feature flags",
        store = store,
        flags = FeatureFlag.values().map { it to (it.title to it.description) },
    )
}

/** Developer screen: the debug flags (forced failures and the like), each with a switch that stores it. */
@Composable
fun DebugFlagsScreen(store: FlagStore) {
    // The empty description makes FlagList skip the second line for these rows.
    FlagList(
        title = "Debug flags",
        store = store,
        flags = DebugFlag.values().map { it to (it.key to "") },
    )
}

/**
 * The map is remembered without keys, so passing a different store or flag list later keeps the
 * values read on first composition.
 */
@Composable
private fun FlagList(title: String, store: FlagStore, flags: List<Pair<Flag, Pair<String, String>>>) {
    // The switches show the stored values; a change is written through the store at once.
    val values = remember { mutableStateMapOf<String, Boolean>().apply { flags.forEach { (flag, _) -> put(flag.key, store.isEnabled(flag)) } } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(text = title, fontWeight = FontWeight.Bold)
        flags.forEach { (flag, texts) ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = texts.first)
                    // isNotEmpty, not isNotBlank: a description of only spaces still gets its own
                    // line.
                    if (texts.second.isNotEmpty()) Text(text = texts.second)
                }
                // A key missing from the map reads as off because of the == true test. Only a
                // FeatureFlagStore can write, so for any other store the switch is disabled and
                // its callback never runs; the map is updated as well because the switch reads the
                // map, not the store.
                Switch(
                    checked = values[flag.key] == true,
                    enabled = store is FeatureFlagStore,
                    onCheckedChange = { checked ->
                        (store as? FeatureFlagStore)?.setFlag(flag, checked)
                        values[flag.key] = checked
                    },
                )
            }
        }
    }
}
