/*
 * Compose UI for the documents list screen. The screen draws a two-level header with an add
 * button, and the header's content is a LazyColumn. DocumentsSectionLambda variant 0 fills that
 * column with sticky category headers, and each row comes from attachmentItem. A tap on a row
 * sends that row's DocumentsItemModel back to the caller through elementClicked.
 */
package app.documents.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.base.FileUiUtils
import app.compose.CustomVector
import app.compose.ItemVariant
import app.config2.FlexiCellContent
import app.config2.FlexiCellEvent
import app.editor.compose.ComposeWidgets
import app.util2.UiHelpers
import app.util3.UiUtils
import app.utils.ComposeUtils
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.text.StringText

object DocumentsListContent {

    /**
     * Draws one document row as a BasicCell. The row shows the document's name, its expiration
     * text, and a file-type icon. It also shows a subtitle and a warning icon only in the cases
     * described below.
     */
    @Composable
    fun attachmentItem(
        attachment: DocumentsItemModel,
        showDocumentCategory: Boolean = false,
        onClick: () -> Unit,
    ) {
        // The subtitle appears only when showDocumentCategory is true and documentType is not
        // blank, so a blank type never draws an empty second line. The warning icon appears only
        // when the document is expired. The file icon is chosen from the attachment's content
        // type, which is null when there is no attachment.
        val cellContent = FlexiCellContent(
            title = StringText(attachment.name),
            subtitle = if (!attachment.documentType.isBlank() && showDocumentCategory) StringText(attachment.documentType) else null,
            tailText = attachment.expirationText,
            tailImageResource = if (attachment.isExpired) ItemVariant.WARNING else null,
            leadingImage = CustomVector(FileUiUtils.getFileIcon(attachment.attachment?.contentType)),
        )
        val style = UiUtils.documentListItemTheme(
            showDivider = true,
            titleStyle = ComposeUtils.titleTextStyle(),
            subtitleStyle = ComposeUtils.subtitleTextStyle(),
            tailTextStyle = ComposeUtils.captionTextStyle(),
            tailTextColor = ComposeUtils.themeColors().secondaryText,
        )
        // The wrapper is remembered with onClick as its key, so the same lambda instance is reused
        // across recompositions until the caller passes a different onClick.
        val onCellClick = remember(onClick) { { onClick() } }
        UiHelpers.BasicCell(
            cellContent = cellContent,
            theme = style,
            event = FlexiCellEvent(onCellClick),
        )
    }

    // showFilter is part of the signature but not read by this screen
    @Composable
    fun DocumentsListScreen(
        groupedDocuments: Map<String, List<DocumentsItemModel>>?,
        listState: LazyListState,
        showFilter: Boolean,
        showDocumentsCategory: Boolean = false,
        onActionButtonClick: () -> Unit,
        onNavigationIconClick: () -> Unit,
        name: String,
        isLoading: Boolean,
        elementClicked: (DocumentsItemModel) -> Unit,
    ) {
        val backgroundColor = ComposeUtils.themeColors().background
        // The header is 106 high, and the loading flag is passed to the header as well as used to
        // disable the add button below.
        ComposeWidgets.TwoLevelHeader(
            title = { Text(text = name) },
            headerHeight = 106,
            backgroundColor = backgroundColor,
            navigationIcon = DocumentsListSingletons.navigationIcon,
            isLoading = isLoading,
            bottomContent = null,
            onNavigationIconClick = onNavigationIconClick,
            actions = {
                ComposeUtils.AddActionButton(enabled = !isLoading, onClick = onActionButtonClick)
            },
            content = {
                LazyColumn(state = listState) {
                    // Variant 0 takes the map, the category flag, and elementClicked, then adds a
                    // sticky header plus one row per document for each map entry.
                    DocumentsSectionLambda(groupedDocuments, showDocumentsCategory, elementClicked, 0).invoke(this)
                }
            },
        )
    }
}
