/*
 * Each of the three composables requests focus from the passed FocusRequester once. They draw
 * nothing themselves, so the requester has to be attached to content placed elsewhere for the
 * request to land.
 */
package com.zenvonor.hr.employeeprofile.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
internal fun TagContent(stateHolder: FocusRequester) {
    // Runs once when the content enters the composition.
    LaunchedEffect(Unit) {
        stateHolder.requestFocus()
    }
}

@Composable
internal fun TextContent(stateHolder: FocusRequester) {
    LaunchedEffect(Unit) {
        stateHolder.requestFocus()
    }
}

@Composable
internal fun TextWithAttachmentContent(stateHolder: FocusRequester) {
    LaunchedEffect(Unit) {
        stateHolder.requestFocus()
    }
}
