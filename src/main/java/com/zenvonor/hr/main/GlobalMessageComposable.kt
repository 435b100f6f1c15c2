/*
 * Draws the current global message as a banner inset from both sides and the top; its text is
 * resolved against the current context's resources and its dismiss action goes to the activity's
 * notification helper.
 */
package com.zenvonor.hr.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import components.MessageBanner
import app.base.MessageState

class GlobalMessageComposable(
    private val messageState: MessageState,
    val activity: MainActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            androidx.compose.ui.Modifier
                .fillMaxWidth()
                .padding(start = 24.dp,end = 24.dp,top = 64.dp)
        ){
            // The bound reference reads activity.notificationHelper when the banner is composed,
            // so dismissing calls hideGlobalMessage on that helper.
            MessageBanner(
                messageType = messageState.messageType,
                message = messageState.message.resolve(androidx.compose.ui.platform.LocalContext.current.resources),
                onDismiss = activity.notificationHelper::hideGlobalMessage
            )
        }

    }
}
