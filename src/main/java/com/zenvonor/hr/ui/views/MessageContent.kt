package com.zenvonor.hr.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.base.MessageState
import components.MessageBanner

/**
 * The message banner for [messageState]; dismissing it calls [onDismiss] (the view model's
 * hideMessage, which keeps the text and type and only hides the banner).
 */
@Composable
fun MessageContent(messageState: MessageState, onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 32.dp, end = 24.dp)
    ) {
        MessageBanner(
            messageType = messageState.messageType,
            message = messageState.message.resolve(LocalContext.current.resources),
            onDismiss = onDismiss,
        )
    }
}
