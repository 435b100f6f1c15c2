package app.timesheet3

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TimesheetEditClockInOutWorkzoneViewBinding

class TimesheetWorkzoneViewHolder(val binding: TimesheetEditClockInOutWorkzoneViewBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Root view's context, cached once per holder for resource lookups while binding.
     */
    val context: Context = binding.root.context
}
