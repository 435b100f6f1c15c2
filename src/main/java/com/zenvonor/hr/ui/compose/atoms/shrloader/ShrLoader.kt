package com.zenvonor.hr.ui.compose.atoms.shrloader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * A loading spinner in the primary colour, centred in the space it is given.
 * (Its decompiled restart lambda ShrLoaderRecompose is folded in here.)
 */
@Composable
fun SHRLoader(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.primary)
    }
}

/** The same loader under the name the screens import. */
@Composable
fun ShrLoader(modifier: Modifier = Modifier) {
    SHRLoader(modifier)
}
