/*
 * Lays out the footer of the final upload step as one padded row. A secondary button on the left
 * calls onBack, and a primary button on the right calls onConfirm.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.steptwo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.compose.atoms.PrimaryButton
import com.zenvonor.hr.ui.compose.atoms.SecondaryButton
import com.zenvonor.hr.ui.theme.AppSpacing
import spacing.Spacer

@Composable
private fun DocumentUploadStepTwoContentFooter(
    onBack: () -> Unit,
    isNew: Boolean,
    onConfirm: () -> Unit,
) {
    Box(modifier = Modifier.padding(24.dp)) {
        // Both buttons use weight 1f, so they split the row width left after the spacer equally.
        Row(modifier = Modifier.fillMaxSize(1f)) {
            SecondaryButton(
                modifier = Modifier.weight(1f),
                textResId = R.string.doc_create_go_back,
                onClick = onBack
            )
            Spacer(modifier = Modifier.width(AppSpacing.space_m))
            // When isNew is true the label is the save text; otherwise it is the confirm text.
            PrimaryButton(
                modifier = Modifier.weight(1f),
                textResId = if (isNew) R.string.doc_create_save else R.string.confirm,
                onClick = onConfirm
            )
        }
    }
}
