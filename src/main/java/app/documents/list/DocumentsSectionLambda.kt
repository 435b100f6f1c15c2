/*
 * One function type that dispatches on variant. The primary, secondary and argument values are
 * reinterpreted for each branch through unchecked casts, so a value of the wrong type fails with
 * ClassCastException only when invoke runs. Variants 0 and 1 add document rows to a LazyListScope.
 * Variants 2 to 4 work on semantics receivers and other objects. The last branch maps a clicked
 * url to an announcement attachment index.
 */
package app.documents.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.utils.ComposeUtils
import com.zenvonor.hr.model.AnnouncementModel
import com.zenvonor.hr.model.DocumentsItemModel

class DocumentsSectionLambda(
    private val primary: Any?,
    private val flag: Boolean,
    private val secondary: Any?,
    private val variant: Int,
) : (Any?) -> Any? {

    /**
     * Builds variant 1, where one click handler is shared by every row in a flat list.
     */
    constructor(list: List<*>, onClick: () -> Unit, flag: Boolean) : this(list, flag, onClick, 1)

    /**
     * Takes the same fields as the primary constructor in a different order, with flag first, and
     * keeps the variant given.
     */
    constructor(flag: Boolean, primary: Any?, secondary: Any?, variant: Int) : this(primary, flag, secondary, variant)

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            // documents grouped by category, each group under a sticky header
            0 -> {
                val map = primary as Map<*, *>
                val function = secondary as (Any?) -> Any?
                val scope = argument as LazyListScope
                // Sections are emitted in the map's iteration order. For example, {"Contracts":
                // [a, b], "IDs": [c]} emits header Contracts, then rows a and b, then header IDs,
                // then row c.
                for ((key, value) in map) {
                    val title = key as String
                    val documents = value as List<*>
                    scope.stickyHeader { ComposeUtils.SectionTitle(title) }
                    // Each row passes its own document to the function, so the caller learns which
                    // item was tapped.
                    scope.items(documents) { document ->
                        DocumentsListContent.attachmentItem(
                            attachment = document as DocumentsItemModel,
                            showDocumentCategory = flag,
                            onClick = { function(document) },
                        )
                    }
                }
                return Unit
            }
            1 -> {
                val list = primary as List<*>
                val onClick = secondary as () -> Unit
                val scope = argument as LazyListScope
                // Unlike variant 0, every row calls the same onClick with no argument, so the
                // handler cannot tell which item was tapped.
                scope.items(list) { item ->
                    DocumentsListContent.attachmentItem(
                        attachment = item as DocumentsItemModel,
                        showDocumentCategory = flag,
                        onClick = onClick,
                    )
                }
                return Unit
            }
            2 -> {
                val paneTitle = primary as String
                val message = secondary as i1.b6_2
                val receiver = argument as SemanticsPropertyReceiver
                // When flag is true, one extra call is made on the receiver before the action is
                // set. The pane title is applied last in both cases.
                if (flag) {
                    androidx.compose.ui.semantics.f_2.k(receiver, 0)
                }
                receiver.set(androidx.compose.ui.semantics.a_2.v, AccessibilityAction(null, i1.c6_2(message, 0)))
                androidx.compose.ui.semantics.f_2.l(paneTitle, receiver)
                return Unit
            }
            // pager scroll actions, vertical or horizontal
            3 -> {
                val state = primary as androidx.compose.foundation.pager.e_2
                val scope = secondary as gw.y_2
                val receiver = argument as SemanticsPropertyReceiver
                // flag chooses which pair of semantics keys gets actions. Each of the four actions
                // is built from the same scope and state and differs only in its integer argument,
                // 0 to 3.
                if (flag) {
                    receiver.set(androidx.compose.ui.semantics.a_2.y, AccessibilityAction(null, androidx.compose.foundation.pager.d_2(scope, state, 0)))
                    receiver.set(androidx.compose.ui.semantics.a_2.A, AccessibilityAction(null, androidx.compose.foundation.pager.d_2(scope, state, 1)))
                } else {
                    receiver.set(androidx.compose.ui.semantics.a_2.z, AccessibilityAction(null, androidx.compose.foundation.pager.d_2(scope, state, 2)))
                    receiver.set(androidx.compose.ui.semantics.a_2.B, AccessibilityAction(null, androidx.compose.foundation.pager.d_2(scope, state, 3)))
                }
                return Unit
            }
            4 -> {
                val entry = primary as s8.n_2
                val entries = secondary as List<*>
                // The observer built from flag, entries and entry is handed to entry.y.j.a. The
                // same observer is also part of the returned value.
                val observer = u8.k(flag, entries, entry)
                entry.y.j.a(observer)
                return a0.j0_2(14, entry, observer)
            }
            // opens the announcement attachment that matches the clicked url
            else -> {
                val model = primary as AnnouncementModel
                val function = secondary as (Any?, Any?) -> Any?
                val url = argument as String
                // flag chooses the original url or the square url for each attachment. For
                // example, with attachments [x, y], flag false, and a clicked url equal to
                // y.square, the index is 1. A url that matches none of them gives -1, and that -1
                // is passed to the function unchanged.
                val urls = model.attachments.map { if (flag) it.original else it.square }
                function(model, urls.indexOf(url))
                return Unit
            }
        }
    }
}
