package app.timesheet3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimesheetEditClockInOutWorkzoneViewBinding
import app.view.toVisibility
import com.zenvonor.hr.R
import com.zenvonor.hr.api.responses.ClockedEntry
import com.zenvonor.hr.api.responses.getClockInString
import com.zenvonor.hr.api.responses.getClockOutString
import com.zenvonor.hr.api.responses.getLocationBannerIcon
import com.zenvonor.hr.api.responses.getLocationBannerString
import com.zenvonor.hr.api.responses.isLocationBannerVisible

class TimesheetWorkzoneAdapter(diffCallback: k9.c_2<ClockedEntry>) : ListAdapter<ClockedEntry, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding: TimesheetEditClockInOutWorkzoneViewBinding = TimesheetEditClockInOutWorkzoneViewBinding.inflate(layoutInflater, parent, false)
        return TimesheetWorkzoneViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts rely on onCreateViewHolder being the only source of holders, with a single
        // view type.
        val viewHolderEx = holder as TimesheetWorkzoneViewHolder
        val clockedEntry = getItem(position) as ClockedEntry
        with(viewHolderEx) {
            // A missing clock-in time still shows the label, with an empty value.
            binding.clockInText.text = context.getString(R.string.timesheet_day_clocked_in, clockedEntry.getClockInString() ?: "")
            // With no clock-out time a separate "no clock-out" string replaces the formatted one.
            binding.clockOutText.text = clockedEntry.getClockOutString()?.let {
                context.getString(R.string.timesheet_day_clocked_out, it)
            } ?: context.getString(R.string.timesheet_day_no_clockout)

            binding.workZoneLayout.visibility = clockedEntry.isLocationBannerVisible().toVisibility()
            binding.workZoneNameText.apply {
                text = clockedEntry.getLocationBannerString().resolve(viewHolderEx.context.resources)
                // The icon goes on the start edge, so it follows right-to-left layouts; the other
                // three sides are cleared.
                setCompoundDrawablesRelativeWithIntrinsicBounds(binding.root.context.getDrawable(clockedEntry.getLocationBannerIcon()), null, null, null)
            }
            // Applies binding changes now so the row is complete before RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
