/*
 * When invoked, replaces the holder's message state with its message-hidden copy; a null state is
 * set back as null.
 */
package com.zenvonor.hr.main

import app.base.MessageState
import app.main.MessageStateHolder

class MessageHiddenAction(private val messageStateHolder: MessageStateHolder) : () -> Unit {

    override fun invoke() {
        val messageState = messageStateHolder.messageState
        val current = messageState.value as MessageState?
        messageState.setValue(current?.let { MessageState.withMessageHidden(it) })
    }
}
