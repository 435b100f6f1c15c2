package menus

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.zenvonor.hr.R

/**
 * The toolbar menu listener of the bottom sheets that inflate R.menu.close_menu (written from its
 * callers: kind 16 is the calendar filter sheet, kind 17 the bottom-sheet menu dialog). Both
 * kinds close their sheet when its close item is tapped; any other item is left unhandled.
 */
class MenuItemClickListener(
    private val sheet: DialogFragment,
    private val kind: Int,
) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.close) return false
        // The sheets dismiss on pause with the state-loss variant too; a tap may come after the
        // state is saved.
        sheet.dismissAllowingStateLoss()
        return true
    }
}
