/*
 * Zero-argument callback that reports a fixed itemId to onItemClicked, so each menu item carries
 * its own click handler.
 */
package com.zenvonor.hr.attachments.ui.compose


internal class BottomSheetMenuItemClickLambda(
  val onItemClicked: (BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID) -> Unit,
  val itemId: BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID
) : Function0<Unit> {
  override fun invoke() {
    onItemClicked(itemId)
  }
}
