/*
 * Draws the document signing list with Compose. documentListContent places every document from the
 * map's value lists into one LazyColumn inside a bottom-sheet scaffold titled by the given text;
 * the map keys are not shown. Each row comes from documentItemContent, which builds the title, the
 * upload date and, for documents still waiting for a signature, a deadline or expiry line. The
 * row's click passes its document back to the caller. isExpired compares the deadline's date with
 * today.
 */
package app.documents2

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cellstyle.buildDatePickerStyle
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.documentssign.SignableDocument
import com.zenvonor.hr.ui.text.ResourceText
import com.zenvonor.hr.ui.text.ResourceTextFormatted
import com.zenvonor.hr.ui.text.StringText
import app.config2.FlexiCellContent
import app.config2.FlexiCellEvent
import icons.AppIcons
import java.time.LocalDate
import listitem.listItemContent
import app.utils.ComposeUtils
import app.ui.settings.DateUtils
import app.editor.compose.ComposeWidgets

fun SignableDocument.isExpired(): Boolean {
    val deadline = this.deadline
    // Only the calendar date is compared, so a deadline at any time today is not expired; only a
    // deadline from yesterday or earlier is.
    val deadlineDate = DateUtils.parseDateTimeOrNow(deadline).toLocalDate()
    return deadlineDate.isBefore(LocalDate.now())
}

@Composable
fun documentItemContent(document: SignableDocument, onClick: (SignableDocument) -> Unit) {
    // The warning icon depends only on isExpired, so it also shows for expired documents whose
    // status is neither awaiting_signature nor pending.
    val cellContent = FlexiCellContent(
        title = StringText(document.docTitle),
        subtitle = ResourceTextFormatted(
            R.string.document_uploaded,
            arrayOf(
                DateUtils.formatDateTime(
                    date = DateUtils.parseDateTimeOrNow(document.createdAt),
                    destinationPattern = "dd/MM/yyyy"
                )
            )
        ),
        extraTextIcon = if (document.isExpired()) AppIcons.warning else null,
        extraText = when {
            // Only these two status codes get a deadline line; for any other status extraText is
            // null. Expired documents show the expiry text and the others show the deadline text,
            // both with the deadline formatted as dd/MM/yyyy.
            document.userSignatureStatusCode == "awaiting_signature" || document.userSignatureStatusCode == "pending" -> {
                if (document.isExpired()) {
                    ResourceTextFormatted(
                        R.string.sign_document_task_expired,
                        arrayOf(
                            DateUtils.formatDateTime(
                                date = DateUtils.parseDateTimeOrNow(document.deadline),
                                destinationPattern = "dd/MM/yyyy"
                            )
                        )
                    )
                } else {
                    ResourceTextFormatted(
                        R.string.sign_document_task_deadline,
                        arrayOf(
                            DateUtils.formatDateTime(
                                date = DateUtils.parseDateTimeOrNow(document.deadline),
                                destinationPattern = "dd/MM/yyyy"
                            )
                        )
                    )
                }
            }
            else -> null
        },
        image = AppIcons.document
    )
    val dateGroup = buildDatePickerStyle(
        hasBadge = true,
        title = ComposeUtils.textStyleRegular16(),
        subtitle = ComposeUtils.textStyleRegular14Normal(),
        extraSubtitle = ComposeUtils.textStyleRegular14Medium(),
        extraTextColor = ComposeUtils.getThemeColors().primary
    )
    // Keyed on both onClick and document, so the same Function0<Any?> instance survives recomposition and
    // is rebuilt only when either changes.
    val onItemClick = remember(onClick, document) {
        val click: Function0<Any?> = { onClick(document) }
        click
    }
    val itemEvent = FlexiCellEvent(onItemClick)
    listItemContent(content = cellContent, dateGroup = dateGroup, itemEvent = itemEvent)
}

@Composable
fun documentListContent(
    map: LinkedHashMap<String, List<SignableDocument>>,
    listState: LazyListState,
    onNavigationIconClick: Function0<Any?>,
    text: ResourceText,
    onClick: (SignableDocument) -> Unit,
) {
    val onBaseColor = ComposeUtils.getThemeColors().surfaceColor
    // The one-argument constructor makes Content render the text as a section title, resolved with
    // resources from the current context.
    val titleContent: @Composable () -> Unit = {
        ResourceTextContent(text).Content()
    }
    val topContent: @Composable () -> Unit = {
        LazyColumn(state = listState) {
            // Each value list adds its own items block to the same column, so the documents appear
            // as one flat list in the map's insertion order.
            map.values.forEach { documents ->
                items(documents) { document ->
                    documentItemContent(document, onClick)
                }
            }
        }
    }
    ComposeWidgets.BottomSheetScaffold(
        topAppBarTitle = titleContent,
        topAppBarHeight = 106,
        containerColor = onBaseColor,
        navigationIcon = {},
        showBottomSheet = false,
        sheetBackgroundContent = null,
        onNavigationIconClick = onNavigationIconClick,
        content = topContent
    )
}
