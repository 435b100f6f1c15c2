package quavivex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailItemBinding
import com.zenvonor.hr.model.EmployeeShiftOverlappingShiftsItemModel
import initiatives.InitiativeDiffCallback

/**
 * The colleagues who work the same shift (QuaviVexListFragment's list): the shift branch (kind 1)
 * of the R8-merged app/goals4/GoalsAdapter, whose kind 0 lists goal comments. Each row shows the
 * colleague's shift in the company's [timeFormat] (12 or 24) and opens their profile when tapped.
 */
class ShiftColleaguesAdapter(
    private val timeFormat: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(InitiativeDiffCallback(0x1a)) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as QuaviVexViewHolder
        val item = getItem(position) as EmployeeShiftOverlappingShiftsItemModel
        item.timeFormat = holder.timeFormat
        val helper = holder.helper
        // Clears state left by the item this recycled holder showed before.
        helper.reset()
        holder.itemView.setOnClickListener(ShiftColleagueClickListener(item))
        helper.bindItem(item)
        holder.binding.setDetail(helper)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuaviVexViewHolder(binding, currentList, timeFormat)
    }
}

/** Opens the profile of the colleague on [item]'s shift (ActionQuaviVexListFragmentToEmployeeProfileFragment). */
class ShiftColleagueClickListener(private val item: EmployeeShiftOverlappingShiftsItemModel) : View.OnClickListener {
    override fun onClick(view: View) {
        view.findNavController().navigate(
            ActionQuaviVexListFragmentToEmployeeProfileFragment(item.assignee.id, item.assignee.permissions?.view ?: false)
        )
    }
}
