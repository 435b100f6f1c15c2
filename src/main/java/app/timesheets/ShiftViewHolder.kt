/*
 * Holds a shift card binding and resolves a TimesheetViewModel from the global Koin container,
 * passing the given ViewStateHelper as a parameter.
 */
package app.timesheets

import org.koin.core.context.GlobalContext
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.binding.ShiftCardBinding
import com.zenvonor.hr.ui.views.ViewStateHelper
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

internal class ShiftViewHolder(
    val binding: ShiftCardBinding,
    viewStateHelper: ViewStateHelper
) : ViewHolder(binding.root), KoinComponent {

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Resolved once, when the holder is constructed, so the row reuses it across every bind.
     */
    val viewModel: TimesheetViewModel = get { parametersOf(viewStateHelper) }
}
