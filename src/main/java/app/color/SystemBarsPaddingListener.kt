package app.color

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * The app's inset branches of the R8-merged [ModeAdapter] (same variant numbers: 16, 18, 22, 23,
 * 24, 26 and the default): pads only top and bottom from the insets for mask 519 (the system
 * bars), zeroes left and right padding, and returns the insets unconsumed.
 */
class SystemBarsPaddingListener(val variant: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val innards = insets.getInsets(519)
        view.setPadding(0, innards.top, 0, innards.bottom)
        return insets
    }
}
