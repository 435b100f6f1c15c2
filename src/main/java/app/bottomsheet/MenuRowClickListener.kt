package app.bottomsheet

import android.view.View
import com.zenvonor.hr.model.MiviTorFilter
import com.zenvonor.hr.model.OptionMenuModel
import com.zenvonor.hr.model.SupportOptionMenuModel
import com.zenvonor.hr.ui.bottomsheet.MiviTorFilterAdapter
import com.zenvonor.hr.ui.bottomsheet.OptionMenuAdapter
import com.zenvonor.hr.ui.bottomsheet.SupportOptionMenuAdapter

/**
 * The row click of the bottom-sheet menus (kinds 23, 24 and 25, taken out of the R8-merged
 * app.listeners.ClickDispatcher): [target] is the row's adapter and [argument] the row's item.
 * Any kind other than 23 or 24 is the support option menu.
 */
class MenuRowClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            23 -> {
                val adapter = target as OptionMenuAdapter
                val item = argument as OptionMenuModel
                adapter.notifyDataSetChanged()
                adapter.listener?.onDismissed(item)
            }
            24 -> {
                val adapter = target as MiviTorFilterAdapter
                val item = argument as MiviTorFilter
                // selectedFilter is set before notifyDataSetChanged() and the listener run, so both see the new
                // filter.
                adapter.selectedFilter = item
                adapter.notifyDataSetChanged()
                adapter.listener?.onDismissed(item)
            }
            else -> {
                val adapter = target as SupportOptionMenuAdapter
                val item = argument as SupportOptionMenuModel
                adapter.notifyDataSetChanged()
                adapter.listener?.onDismissed(item)
            }
        }
    }
}
