package com.zenvonor.hr.documents.sign.list

import androidx.compose.runtime.State
import app.documents2.DocumentsSignStatusArgs
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin

internal fun navigateToSignatureStatus(
    navigateToStatusPageEvent: State<Event<Pair<String, Int>>>,
    fragment: DocumentsSignListFragment,
) {

    val event = navigateToStatusPageEvent.value
    // Returns without navigating if this event was already consumed.
    val pair = event.getContentIfNotHandled() ?: return
    val (documentId, statusCode) = pair.run { first to second }

    // The initial placeholder event carries a blank id, so it never triggers navigation.
    if (documentId.isBlank().not()) {
        fragment.navigateTo(
            DocumentsSignStatusArgs(
                fragment.args.employeeId,
                statusCode,
                documentId,
                DocumentsSignOrigin.DOCUMENTS_LIST,
                fragment.args.categoryId,
            )
        )
    }

}
