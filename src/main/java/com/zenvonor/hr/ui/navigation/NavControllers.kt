package com.zenvonor.hr.ui.navigation

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.zenvonor.hr.R

/** The NavController of the activity's main nav host (R.id.nav_host_fragment). */
fun Activity.findNavController(): NavController = Navigation.findNavController(this, R.id.nav_host_fragment)

/**
 * The label of the destination the fragment is shown for (its screen name), or null when the
 * fragment is not in a navigation graph or its destination has no label.
 */
fun Fragment.destinationLabel(): String? = runCatching {
    NavHostFragment.findNavController(this).currentDestination?.label?.toString()
}.getOrNull()?.takeIf { it.isNotBlank() }
