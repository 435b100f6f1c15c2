package app.goals5

import android.view.View
import com.zenvonor.hr.goals.details.keyresults.FreezeKeyResultHandler
import com.zenvonor.hr.main.MainActivity
import com.zenvonor.hr.model.KeyResultModel
import com.zenvonor.hr.ui.bottomsheet.BottomSheetFreezeUnfreezeView

/**
 * A tap on a key result's freeze button: asks in a bottom sheet whether to freeze it (or unfreeze
 * it, when [frozen]), and on "yes" hands the key result to [onFreeze], which toggles it on the
 * server. (The decompiled FreezeButtonListener kind 8 and RangeFreezeButtonListener kind 15.)
 */
class KeyResultFreezeListener(
    val view: View,
    val keyResult: KeyResultModel,
    val onFreeze: FreezeKeyResultHandler,
) : (Boolean) -> Unit {
    override fun invoke(frozen: Boolean) {
        val sheet = BottomSheetFreezeUnfreezeView(
            if (!frozen) BottomSheetFreezeUnfreezeView.FreezeState.FREEZE
            else BottomSheetFreezeUnfreezeView.FreezeState.UNFREEZE,
            { onFreeze(keyResult) },
            null,
        )
        // The row must sit in MainActivity, otherwise the cast throws.
        sheet.show((view.context as MainActivity).supportFragmentManager, sheet.tag)
    }
}
