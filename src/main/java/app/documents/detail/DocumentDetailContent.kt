/*
 * Renders the scrollable detail page for one document: the creator, a subtitle, then heading/value
 * rows separated by dividers, most of which appear only when their data is present. Rows are
 * filled mostly from documentData, while documentResponse only decides whether the type row
 * appears. metaInfo adds one row per entry before the attachment viewer, and customAttributes adds
 * one row per entry after it. Below the column, a bottom sheet for the attachment shows while
 * menuVisible is true; each menu choice is passed to deleteMenu along with the download, delete
 * and edit callbacks, and dismissing the sheet sets menuVisible back to false.
 */
package app.documents.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DeleteDocumentBottomSheetMenuItem
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.DownloadBottomSheetMenuItem
import com.zenvonor.hr.model.EditDocumentBottomSheetMenuItem

@Composable
fun DocumentDetailContent(
    innerPadding: PaddingValues,
    menuVisible: MutableState<Boolean>,
    documentData: DocumentsItemModel,
    screenTitle: String,
    documentResponse: DocumentsItemModel,
    metaInfo: List<CustomAttributesItemModel>,
    customAttributes: List<CustomAttributesItemModel>,
    onFileClick: (AttachmentModel) -> Unit,
    onDownloadClick: () -> Unit,
    onDeleteClick: () -> Unit,
    deleteMenu: DocumentMenuHandler,
    onEditClick: () -> Unit,
    deleteAction: Boolean,
    editAction: Boolean,
) {

    val startPadding = 24.dp
    val bottomOffset = 36.dp

    // Reduce the bottom inset by the offset only when it is large enough
    val adjustedBottom = if (innerPadding.calculateBottomPadding() >= bottomOffset) {
        // For example, an 80.dp bottom inset becomes 44.dp.
        innerPadding.calculateBottomPadding() - bottomOffset
    } else {
        // Below the offset the inset is kept whole, so a 20.dp inset stays 20.dp and the padding
        // never goes negative.
        innerPadding.calculateBottomPadding()
    }

    val spacing = 6.dp

    // Start and bottom padding sit outside verticalScroll and keep the viewport inset, while top
    // padding sits inside it and scrolls away with the content.
    Column(
        modifier = Modifier
            .padding(start = startPadding, bottom = adjustedBottom)
            .verticalScroll(rememberScrollState())
            .padding(top = startPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The creator section only shows when created_by is non-null; a null image or name is
        // passed on as an empty string.
        documentData.created_by?.let { created_by ->
            CreatedBySection(
                createdByImage = created_by.image ?: "",
                createdByName = created_by.full_name ?: ""
            )
        }
        // A size-less Spacer with 10.dp vertical padding on both sides leaves a 20.dp gap.
        Spacer(modifier = Modifier.padding(vertical = 10.dp))

        Text(
            text = stringResource(R.string.doc_detail_subtitle),
            style = subtitleTextStyle().copy(fontSize = 16.sp)
        )

        Divider(
            modifier = Modifier.padding(top = spacing),
            color = appColors().divider,
            thickness = 2.dp
        )

        // The category row always shows and takes its value from screenTitle, not from the
        // document.
        DocumentDetailItem(
            value = screenTitle,
            heading = stringResource(R.string.doc_detail_category),
        )

        if (documentResponse.document_type != null) {
            Divider(color = appColors().divider, thickness = 2.dp)
            DocumentDetailItem(
                value = documentData.documentType,
                heading = stringResource(R.string.doc_detail_type),
            )
        }

        // Each entry gets a divider and a row; a null label or value becomes an empty string, and
        // a non-null value is shown through toString.
        metaInfo.forEach { item ->
            Divider(color = appColors().divider, thickness = 2.dp)
            val label = item.label ?: ""
            val valueString = item.value?.toString() ?: ""
            DocumentDetailItem(
                value = valueString,
                heading = label,
            )
        }

        documentData.attachment?.let {
            Divider(color = appColors().divider, thickness = 2.dp)
            DocumentDetailItem(
                value = it.fileName,
                heading = stringResource(R.string.doc_detail_name),
            )

        }
        if (documentData.isTrackable) {
            Divider(color = appColors().divider, thickness = 2.dp)
            // The expiry row appears for every trackable document; with no expirationDate it shows
            // the no-expiration text in place of a date.
            val expiryDateText = documentData.expirationDate?.format("dd MMMM yyyy")
                ?: stringResource(R.string.document_no_expiration_date)
            DocumentDetailItem(
                value = expiryDateText,
                heading = stringResource(R.string.doc_detail_expiry),
            )
        }
        documentData.deadline?.let {
            Divider(color = appColors().divider, thickness = 2.dp)
            // Uses the same date pattern as the expiry row.
            val reviewBy = it.format("dd MMMM yyyy")
            DocumentDetailItem(
                value = reviewBy,
                heading = stringResource(R.string.doc_detail_review_by),
            )
        }
        // A blank description, empty or whitespace only, counts as absent, so no empty Notes row
        // is drawn.
        documentData.description?.let {
            if (!it.isBlank()) it else null
        }?.let { notes ->
            Divider(color = appColors().divider, thickness = 2.dp)
            DocumentDetailItem(
                value = notes,
                heading = stringResource(R.string.document_notes),
            )
        }

        documentData.attachment?.let {
            Divider(color = appColors().divider, thickness = 2.dp)
            // The icon resource is picked from the attachment's contentType, and tapping the
            // viewer hands the attachment to onFileClick.
            ViewDocumentSection(
                text = stringResource(R.string.document_view_document),
                attachmentModel = documentData.attachment,
                imageRes = documentIconRes(documentData.attachment.contentType),
                onViewClick = onFileClick,
                modifier = Modifier.padding(vertical = 16.dp)
            )

        }

        // Custom attributes render the same way as metaInfo but come after the attachment viewer.
        customAttributes.forEach { item ->
            Divider(color = appColors().divider, thickness = 2.dp)
            val label = item.label ?: ""
            val valueString = item.value?.toString() ?: ""
            DocumentDetailItem(
                value = valueString,
                heading = label,
            )
        }
    }

    // The sheet is drawn outside the Column and needs an attachment, because its title is the
    // attachment's file name.
    if (menuVisible.value && documentData.attachment != null) {
        // Keyed on the four inputs it closes over, so the lambda is rebuilt only when one of them
        // changes.
        val onItemSelected = remember(onDownloadClick, onDeleteClick, deleteMenu, onEditClick) {
            { item: Any ->
                deleteMenu.onMenuItemSelected(item, onDownloadClick, onDeleteClick, onEditClick)
            }
        }
        // Clearing menuVisible removes the sheet on the next recomposition.
        val onDismiss = remember(menuVisible) { { menuVisible.value = false } }
        // Download is always listed, and delete and edit only when their flags are true; for
        // example, deleteAction true with editAction false gives Download and Delete.
        MenuBottomSheet(
            content = BottomSheetMenuData(
                item = documentData.attachment.fileName,
                menuItems = listOfNotNull(
                    DownloadBottomSheetMenuItem(),
                    DeleteDocumentBottomSheetMenuItem().takeIf { deleteAction },
                    EditDocumentBottomSheetMenuItem().takeIf { editAction }
                )
            ),
            onShow = {},
            onMenuItemSelected = BottomSheetMenuCallbacks(onDismiss, onItemSelected)
        )
    }
}
