package com.zenvonor.hr.attachments.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenvonor.hr.R

/**
 * The names the attachment sheet's callers use (AttachmentsBottomSheetFragment, the lowered row
 * lambdas, AttachmentTypeSwitchMap): the sheet's listener and its options. Written from them.
 */
object BottomSheetAttachmentsFragmentCompose {
    class Listener(
        val onSheetItemClicked: (ItemClickedID) -> Unit,
        val onSheetSelectionCancelled: (ItemClickedID) -> Unit,
    ) {
        /** The options: a file, or a photo from the device. */
        enum class ItemClickedID { FILE, PHOTO }
    }
}

/** The attachment sheet's content (AttachmentsBottomSheetFragment): one row an option. */
@Composable
fun BottomSheetAttachmentsFragmentCompose(listener: BottomSheetAttachmentsFragmentCompose.Listener) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        BottomSheetMenuItem(stringResource(R.string.attach_file), Modifier, BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID.FILE, listener.onSheetItemClicked)
        BottomSheetMenuItem(stringResource(R.string.attach_photo), Modifier, BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID.PHOTO, listener.onSheetItemClicked)
    }
}

/** One option row (the arguments BottomSheetMenuItemLambda passes). */
@Composable
fun BottomSheetMenuItem(
    label: String,
    modifier: Modifier,
    itemId: BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID,
    onItemClicked: (BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID) -> Unit,
) {
    Text(label, modifier.fillMaxWidth().clickable(onClick = BottomSheetMenuItemClickLambda(onItemClicked, itemId)).padding(horizontal = 24.dp, vertical = 14.dp))
}
