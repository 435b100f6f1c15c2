/*
 * Holds the found views of one work-zone row and the context used to format its strings.
 */
package app.timesheet3

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.zenvonor.hr.R

class TimesheetWorkzoneViewHolder(val binding: Views) : RecyclerView.ViewHolder(binding.root) {
    /** The views of timesheet_edit_clock_in_out_workzone_view (a plain layout, found by id). */
    class Views(val root: View) {
        val clockInText: TextView = root.findViewById(R.id.clockInText)
        val clockOutText: TextView = root.findViewById(R.id.clockOutText)
        val workZoneLayout: View = root.findViewById(R.id.workZoneLayout)
        val workZoneNameText: TextView = root.findViewById(R.id.workZoneNameText)
    }

    /**
     * Taken once from the root view so binding code can reach resources without going through
     * itemView.
     */
    val context: Context = binding.root.context
}
