/*
 * Shows a list of clock-in/clock-out entries, each as a row with its times and an optional
 * work-zone banner. ListAdapter diffs each submitted list with the given callback. Every row uses
 * one layout and the TimesheetWorkzoneViewHolder type, which onBindViewHolder casts back to.
 */
package app.timesheet3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.valtelor.handlers.toVisibility
import androidx.recyclerview.widget.DiffUtil
import com.zenvonor.hr.api.responses.clockInString
import com.zenvonor.hr.api.responses.clockOutString
import com.zenvonor.hr.api.responses.isLocationBannerVisible
import com.zenvonor.hr.api.responses.locationBannerIcon
import com.zenvonor.hr.api.responses.locationBannerString
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.ClockedEntry

class TimesheetWorkzoneAdapter(diffCallback: DiffUtil.ItemCallback<ClockedEntry>) : ListAdapter<ClockedEntry, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val binding = TimesheetWorkzoneViewHolder.Views(layoutInflater.inflate(R.layout.timesheet_edit_clock_in_out_workzone_view, parent, false))
        return TimesheetWorkzoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolderEx = holder as TimesheetWorkzoneViewHolder
        val clockedEntry = getItem(position) as ClockedEntry
        with(viewHolderEx) {
            // A missing clock-in time becomes an empty format argument, so the label is still
            // shown.
            binding.clockInText.text = context.getString(R.string.timesheet_day_clocked_in, clockedEntry.clockInString ?: "")
            // Without a clock-out time the row shows the no-clock-out text instead of a formatted
            // time.
            binding.clockOutText.text = clockedEntry.clockOutString?.let {
                context.getString(R.string.timesheet_day_clocked_out, it)
            } ?: context.getString(R.string.timesheet_day_no_clockout)

            binding.workZoneLayout.visibility = clockedEntry.isLocationBannerVisible.toVisibility()
            binding.workZoneNameText.apply {
                text = clockedEntry.locationBannerString.resolve(viewHolderEx.context.resources)
                // The icon goes on the start edge, so it follows the layout direction.
                setCompoundDrawablesRelativeWithIntrinsicBounds(binding.root.context.getDrawable(clockedEntry.locationBannerIcon), null, null, null)
            }
        }
    }
}
