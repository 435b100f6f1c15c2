/*
 * Function object that re-runs BottomSheetMenuItem with the captured label, modifier, item id and
 * click callback, using the Composer passed to invoke.
 */
package com.zenvonor.hr.attachments.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import r0.b_2

internal class BottomSheetMenuItemLambda(
  val label: String,
  val modifier: b_2,
  val itemId: BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID,
  val onItemClicked: (BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID) -> Unit,
  val `$changed`: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // ORing in 1 sets the force bit, so this rerun is not skipped.
    BottomSheetMenuItem(
      label,
      modifier,
      itemId,
      onItemClicked,
      p1,
      updateChangedFlags(`$changed` or 1))
  }
}
