package ui.sheet

import android.view.View
import app.bottomsheet.BaseBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Base bottom sheet fragment that is shown in the expanded state.
 */
abstract class ExpandedBottomSheetFragment : BaseBottomSheetDialog() {

    /**
     * Final so subclasses keep the forced expanded state. It runs on every start, so a sheet
     * coming back from the background opens expanded again.
     */
    final override fun onStart() {
        super.onStart()
        val layout = view
        // The view is null when the fragment made none, and then the sheet state is left
        // unchanged.
        if (layout != null) {
            // the bottom sheet behavior is attached to the parent of the fragment's view
            val parent = layout.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

}
