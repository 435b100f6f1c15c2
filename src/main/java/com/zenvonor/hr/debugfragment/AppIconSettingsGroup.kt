/*
 * Lets a developer choose which of the app's own launcher components is enabled. launcherEntries
 * lists every MAIN/LAUNCHER activity of the package, disabled ones included, and isEnabled reads
 * each one's effective state. The first enabled entry starts selected. Tapping a radio button
 * enables that component, disables all the others and moves the selection.
 */
package com.zenvonor.hr.debugfragment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Developer setting: which of the app's launcher entries (the launcher activity and its
 * activity-aliases, each with its own icon) is enabled. Choosing one enables it and disables the
 * others, so the launcher shows that icon. Written from its one caller (DebugSettingsFragment).
 */
@Composable
fun AppIconSettingsGroup(activity: Activity) {
    val packageManager = activity.packageManager
    // Remembered so the PackageManager query runs once and survives recompositions; later outside
    // changes to component state are not re-read.
    val entries = remember { launcherEntries(activity) }
    val selected = remember {
        // Falls back to the first entry when none reads as enabled; with an empty list this is
        // null and no button is selected.
        mutableStateOf(entries.firstOrNull { isEnabled(packageManager, it) } ?: entries.firstOrNull())
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = "App icon", fontWeight = FontWeight.Bold)
        entries.forEach { component ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The click writes every entry, so exactly one stays enabled; DONT_KILL_APP keeps
                // the running process alive.
                RadioButton(
                    selected = selected.value == component,
                    onClick = {
                        entries.forEach { other ->
                            packageManager.setComponentEnabledSetting(
                                other,
                                if (other == component) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                                else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP,
                            )
                        }
                        selected.value = component
                    },
                )
                // Shows the simple class name, e.g. "com.x.MainActivity" becomes "MainActivity".
                Text(text = component.className.substringAfterLast('.'))
            }
        }
    }
}

/** The app's own MAIN/LAUNCHER components, disabled ones included. */
private fun launcherEntries(activity: Activity): List<ComponentName> {
    // setPackage limits the query to this app; the mapped names are de-duplicated below.
    val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.packageName)
    // The int-flags overload of queryIntentActivities is deprecated on newer API levels.
    @Suppress("DEPRECATION")
    return activity.packageManager
        .queryIntentActivities(intent, PackageManager.MATCH_DISABLED_COMPONENTS)
        .map { ComponentName(it.activityInfo.packageName, it.activityInfo.name) }
        .distinct()
}

private fun isEnabled(packageManager: PackageManager, component: ComponentName): Boolean =
    when (packageManager.getComponentEnabledSetting(component)) {
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
        // DEFAULT defers to the manifest's enabled attribute, read with MATCH_DISABLED_COMPONENTS
        // so a manifest-disabled alias still resolves.
        PackageManager.COMPONENT_ENABLED_STATE_DEFAULT ->
            packageManager.getActivityInfo(component, PackageManager.MATCH_DISABLED_COMPONENTS).enabled
        else -> false
    }
