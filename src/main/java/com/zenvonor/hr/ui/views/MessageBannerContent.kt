/*
 * Builds the content lambda for the animated message banner: a full-width, padded box that holds
 * MessageBanner. The MessageState is captured when the lambda is built, so each new state needs a
 * new lambda. Dismissing the banner goes back to the fragment's view model.
 */
package com.zenvonor.hr.ui.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import components.MessageBanner
import app.base.MessageState

/**
 * Content of the animated message banner for the given [messageState].
 */
fun MessageBannerContent(
    messageState: MessageState,
    fragment: BaseFragmentMigrationToCompose<*>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 32.dp,
                end = 24.dp
            )
    ) {
        // The IText is resolved against the resources of the current composition. onDismiss calls
        // hideMessage, which stores a copy of the state with the message hidden.
        MessageBanner(
            messageType = messageState.messageType,
            message = messageState.message.resolve(LocalContext.current.resources),
            onDismiss = fragment.viewModel::hideMessage
        )
    }
}
