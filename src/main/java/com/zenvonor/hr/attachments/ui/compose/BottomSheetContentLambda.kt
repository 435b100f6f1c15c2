/*
 * Function object that re-runs BottomSheetContent with its captured callbacks and flags, given the
 * Composer passed to invoke.
 */
package com.zenvonor.hr.attachments.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class BottomSheetContentLambda(
  val onItemClicked: (BottomSheetAttachmentsFragmentCompose.Listener.ItemClickedID) -> Unit,
  val onDismiss: (String) -> Unit,
  val `$changed`: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Setting the lowest flag bit marks the call as forced, so it is not skipped.
    BottomSheetContent(
      onItemClicked,
      onDismiss,
      p1,
      updateChangedFlags(`$changed` or 1))
  }
}
