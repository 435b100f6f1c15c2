/*
 * Turns a pending list event into navigation to the document details screen. It skips events that
 * yield no content and events whose first element is blank.
 */
package com.zenvonor.hr.documents.sign.list

import androidx.compose.runtime.State
import app.documents2.DocumentsSignDetailsAction
import events.Event
import app.utils.ComposeUtils.Companion.navigateTo
import com.zenvonor.hr.documents.sign.model.DocumentsSignOrigin

internal fun navigateToSignatureStatus(
    navigateToStatusPageEvent: State<Event<Pair<String, Int>>>,
    fragment: DocumentsSignListFragment,
) {

    val event = navigateToStatusPageEvent.value
    val pair = event.getContentIfNotHandled() ?: return
    // first: the employee whose document it is; second: the document's id.
    val (documentId, statusCode) = pair.run { first to second }

    if (documentId.isBlank().not()) {
        // The action receives args.employeeId, then statusCode (the document id), then documentId
        // (the employee id from the pair), the DOCUMENTS_LIST origin and the category id.
        fragment.navigateTo(
            DocumentsSignDetailsAction(
                fragment.args.employeeId,
                statusCode,
                documentId,
                DocumentsSignOrigin.DOCUMENTS_LIST,
                fragment.args.categoryId,
            )
        )
    }

}
