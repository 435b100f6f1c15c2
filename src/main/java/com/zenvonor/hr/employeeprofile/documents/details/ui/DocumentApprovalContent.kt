/*
 * Shows accept and reject buttons for a document, but only when its permissions allow at least one
 * of them. A gradient strip sits above the buttons, and each tap sends a fixed status string to
 * the caller through onStatusChange.
 */
package com.zenvonor.hr.employeeprofile.documents.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.zenvonor.hr.R
import com.zenvonor.hr.model.DocumentsItemModel
import com.zenvonor.hr.ui.theme.AppSpacing
import com.zenvonor.hr.ui.theme.AppTheme

/**
 * Implements a composable no-argument function type, so an instance can be passed as composable
 * content and is drawn by calling it.
 */
internal class DocumentApprovalContent(
    private val document: DocumentsItemModel,
    private val onStatusChange:(String) -> Unit,
): @Composable () -> Unit {
    @Composable
    override fun invoke(){
        // Renders nothing when permissions is null or neither flag is true; approve true with
        // decline null still renders, with only the accept text set.
        document.permissions?.takeIf { it.decline == true  || it.approve == true }?.let { permissions ->
            Column(
                modifier = Modifier
                    .height(IntrinsicSize.Max),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Fades from transparent to the surface colour over one bottom-bar height.
                Spacer(
                    modifier = Modifier
                        .height(AppSpacing.bottomBarHeight)
                        .fillMaxWidth()
                        .background(brush = Brush.verticalGradient(
                            listOf(Color.Transparent,  AppTheme.colors.surface)
                        )),
                )

                // An action that the permissions don't grant gets -1 in place of a string
                // resource; approve sends "approved" and decline sends "declined".
                ApproveDeclineButtons(
                    approveText = if (permissions.approve == true) R.string.doc_detail_accept else -1,
                    declineText = if (permissions.decline == true) R.string.doc_detail_reject else -1,
                    onApprove = {  onStatusChange("approved") },
                    onDecline = {  onStatusChange("declined") }
                )
            }
        }
    }

}
