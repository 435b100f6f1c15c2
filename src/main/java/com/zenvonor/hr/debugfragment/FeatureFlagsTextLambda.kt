package com.zenvonor.hr.debugfragment

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Title text of the feature flags screen.
 */
internal val FeatureFlagsTextLambda: @Composable () -> Unit = {
    Text(text = "Feature Flags")
}
