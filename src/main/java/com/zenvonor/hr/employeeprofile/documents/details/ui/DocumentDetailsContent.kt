/*
 * Builds the body of the document details screen as a scrolling column of label and value rows,
 * each followed by a divider. Most rows appear only when the matching document field is present,
 * non-blank or positive, and the order is fixed: tracking info, custom attributes, number, review
 * deadline, upload date, author, status, sharing, notes, attachment, then extra attributes. Below
 * the column, a bottom sheet offers download, delete and edit while the shared menuVisible state
 * is true and the document has an attachment. Dismissing the sheet writes false back to that
 * state, and every user action goes out through the constructor callbacks.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import bottomsheet.BottomSheetCallbacks
import bottomsheet.BottomSheetMenu
import com.zenvonor.hr.R
import com.zenvonor.hr.attachments.Attachment
import com.zenvonor.hr.attachments.FileActionContract
import com.zenvonor.hr.model.AttachmentModel
import com.zenvonor.hr.model.CustomAttributesItemModel
import com.zenvonor.hr.model.DeleteDocumentBottomSheetMenuItem
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.model.DownloadBottomSheetMenuItem
import com.zenvonor.hr.model.EditDocumentBottomSheetMenuItem
import com.zenvonor.hr.ui.compose.molecules.shrmodalbottomSheet.ShrModalBottomSheet
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme
import helpers.DocumentHelper
import io.sentry.internal.debugmeta.BottomSheetSettings
import java.time.format.DateTimeFormatter

/**
 * Implements a composable function type that takes PaddingValues, so an instance can be passed as
 * content that receives padding from its host.
 */
internal class DocumentDetailsContent (
    private val menuVisible: MutableState<Boolean>,
    private val document: DocumentsItemModel,
    private val  customAttributes: List<CustomAttributesItemModel>,
    private val extraAttributes: List<CustomAttributesItemModel>,
    private val employeeId: String,
    private val onStatusClick: () -> Unit,
    private val onSharedWithClick: () -> Unit,
    private val  fileActionContract: FileActionContract,
    private val onAttachmentAction: (AttachmentModel) -> Unit,
    private val onDownload: () -> Unit,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val canDelete: Boolean,
    private val canEdit: Boolean
): @Composable (PaddingValues) -> Unit{
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Bottom padding drops one bottom-bar height from the inset when the inset is at least
        // that tall and never goes below zero: if bottomBarHeight were 64.dp, an inset of 80.dp
        // gives 16.dp, while 40.dp stays 40.dp. Only the start side is padded, and the top padding
        // comes after verticalScroll, so it scrolls with the content.
        Column(
            modifier = Modifier
                .padding(start = AppSpacing.screenPadding,
                    bottom = if (innerPadding.calculateBottomPadding() >= AppSpacing.bottomBarHeight)
                        innerPadding.calculateBottomPadding() - AppSpacing.bottomBarHeight
                    else innerPadding.calculateBottomPadding())
                .verticalScroll(rememberScrollState())
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ── Tracking info ─
            if (document.isTrackable()) {
                // Shown only for trackable documents, with 16.dp above, 24.dp below and end
                // padding of its own, because the column pads only the start side.
                Spacer(modifier = Modifier.height(16.dp))
                DocumentTrackingInfo(
                    document = document,
                    modifier = Modifier.padding(end = AppSpacing.screenPadding)
                )
                Spacer(modifier = Modifier.height(24.dp))
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            // ── Custom attribute fields ───────────────────────────────────────
            customAttributes.forEach { attr ->
                DetailRow(
                    label = attr.label.orEmpty(),
                    value = attr.value?.toString().orEmpty()
                )
                // A null label or value shows as an empty string, and non-null values are shown
                // through toString.
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            // Null, empty and whitespace-only numbers all skip this row.
            document.documentNumber?.takeIf { it.isNotBlank() }?.let { number ->
                DetailRow(
                    label = stringResource(R.string.rtw_document_number),
                    value = number
                )
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            document.deadline?.let { deadline ->
                val awaitingApproval = DocumentHelper.findRequestStatus(document, employeeId)?.status?.code == "awaiting_approval"
                if (awaitingApproval) {
                    // The full month name is used here, while the upload date below uses the short
                    // form.
                    DetailRow(
                        label = stringResource(R.string.doc_detail_review_by),
                        value = deadline.format(DateTimeFormatter.ofPattern(
                            "dd MMMM yyyy"))
                    )
                    Divider(
                        color = AppTheme.colors.divider,
                        thickness = AppSpacing.dividerThickness
                    )
                }
            }

            // Always shown, so created_at has to be non-null.
            DetailRow(
                label = stringResource(id = R.string.document_uploaded_on),
                value = document.created_at.format(
                    DateTimeFormatter.ofPattern("dd MMM yyyy")
                )
            )
            Divider(
                color = AppTheme.colors.divider,
                thickness = AppSpacing.dividerThickness
            )

            document.created_by?.let {
                // A creator without a full name still gets the row, with an empty value.
                DetailRow(
                    label = stringResource(id = R.string.sign_doc_detail_added_by),
                    value = it.full_name.orEmpty()
                )
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            document.request_status.takeIf { it.isNotEmpty() }?.let {
                // Shown when any request status exists; the value is this employee's status label,
                // or the view-status-list text when there is no match or no label, and the row is
                // always clickable.
                DetailRow(
                    label = stringResource(R.string.doc_status_status),
                    value = DocumentHelper.findRequestStatus(
                            document = document,
                            employeeId = employeeId
                        )?.status?.label?: stringResource(R.string.doc_detail_view_status_list),
                    isClickable = true,
                    onClick = onStatusClick
                )
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            // A null count counts as zero, so a share with no count hides the row.
            val sharedWith = document.shared_with?.takeIf {
                (it.count ?: 0) > 0
            }

            if (sharedWith != null) {
                DetailRow(
                    label = stringResource(R.string.doc_detail_shared_title),
                    value = LocalContext.current.run {
                        // Sharing with everyone takes precedence over the count. Otherwise the
                        // count picks the plural form and also fills it, so a count of 3 selects
                        // the form for 3 and inserts 3.
                        if(document.shared_with?.everyone == true)
                            getString(R.string.doc_detail_shared_everyone)

                        else document.shared_with?.let {
                            if ((it.count ?: 0) > 0)
                                // Guarded again because this branch reads document.shared_with
                                // directly and not through sharedWith.
                                resources.getQuantityString(
                                    R.plurals.filter_number_employees,
                                    it.count ?: 0,
                                    it.count ?: 0
                                )
                            else ""
                        } ?: ""
                    },
                    isClickable = sharedWith.employees.isNotEmpty(),
                    onClick = {
                        if(sharedWith.employees.isNotEmpty()) onSharedWithClick()
                    }
                )
                // The row is clickable only when an employee list exists to open, and the click
                // handler checks the same condition before calling onSharedWithClick.
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            // Blank notes are treated the same as missing ones.
            document.description?.takeIf { it.isNotBlank() }?.let { description ->
                DetailRow(
                    label = stringResource(id = R.string.document_notes),
                    value = description
                )
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            // The contract is set on the attachment before the row draws it, so the row's file
            // actions go through fileActionContract.
            document.attachment?.let { attachment ->
                attachment.setContract(fileActionContract)

                // The document type key comes from a new Attachment that carries only the content
                // type.
                AttachmentRow(
                    label = stringResource(id = R.string.document_view_document),
                    attachment = attachment,
                    documentType = DocumentHelper.attachmentKey(
                        Attachment(contentType = attachment.contentType)
                    ),
                    modifier = Modifier.padding(vertical = AppSpacing.attachmentPadding),
                    onAttachmentAction = onAttachmentAction
                )
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }

            // Extra attributes follow the attachment and use the same empty-string handling as the
            // custom attributes.
            extraAttributes.forEach { attr ->
                DetailRow(
                    label = attr.label.orEmpty(),
                    value = attr.value?.toString().orEmpty()
                )
                Divider(
                    color = AppTheme.colors.divider,
                    thickness = AppSpacing.dividerThickness
                )
            }
        }

        // Without an attachment the sheet stays hidden even while menuVisible is true, and its
        // title is the attachment's file name.
        if (menuVisible.value && document.attachment != null) {
            ShrModalBottomSheet(
                menu = BottomSheetMenu(
                    title = document.attachment?.fileName,
                    items = buildList {
                        // Download is always the first item; delete and edit are added after it
                        // only when their flags allow, in that order.
                        add(DownloadBottomSheetMenuItem())
                        if(canDelete) add(DeleteDocumentBottomSheetMenuItem())
                        if(canEdit) add(EditDocumentBottomSheetMenuItem())
                    }
                ),
                settings = BottomSheetSettings(),
                callbacks = BottomSheetCallbacks(
                    onItemSelected = {
                        when (it) {
                            is DownloadBottomSheetMenuItem -> {onDownload() }

                            is EditDocumentBottomSheetMenuItem -> { onEdit() }

                            is DeleteDocumentBottomSheetMenuItem -> {
                                // Only delete records an analytics event, and it does so before
                                // calling onDelete.
                                AnalyticsTracker.track("documentDetails_deleteDocument_tap")
                                onDelete()
                            }
                        }
                    },
                    onDismiss = { menuVisible.value = false }
                )
            )
        }
    }
}
