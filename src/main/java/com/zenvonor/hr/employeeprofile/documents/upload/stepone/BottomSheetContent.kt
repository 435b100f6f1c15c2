/*
 * Stores the arguments of one BottomSheet call and replays them each time it is invoked as a
 * (Composer, Int) -> Unit, using the composer it is given.
 */
package com.zenvonor.hr.employeeprofile.documents.upload.stepone

import androidx.compose.runtime.Composer
import W.k_2
import com.zenvonor.hr.model.IBottomSheetMenuItem

// Recomposes the bottom sheet with the captured arguments
internal class BottomSheetContent(
    private val items: List<IBottomSheetMenuItem>,
    private val onItemSelected: (IBottomSheetMenuItem) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // $changed comes from the stored changedFlags with bit 0 forced on, so 0b100 becomes 0b101
        // before it reaches k_2.M.
        BottomSheet(
            items = items,
            onItemSelected = onItemSelected,
            onDismissRequest = onDismissRequest,
            `$composer` = composer,
            `$changed` = k_2.M(changedFlags or 0b1)
        )
    }
}
