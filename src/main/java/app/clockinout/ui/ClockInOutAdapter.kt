/*
 * Shows clock-in and clock-out entries in a RecyclerView, one row per element of items.
 * onCreateViewHolder inflates the row layout and looks up its time and title views by hand,
 * throwing if either is absent. onBindViewHolder then reads the entry at the row's position and
 * sets three things: an icon for the clock type, a label that depends on the geofencing zone data,
 * and a 12-hour time. Assigning items does not by itself notify the adapter of the change.
 */
package app.clockinout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ClockInClockOutModel
import com.zenvonor.hr.model.ClockType
import java.time.format.DateTimeFormatter

class ClockInOutAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is read on every bind and every count, and it starts empty, so no rows show until
     * it is assigned.
     */
    var items: List<ClockInClockOutModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClockInOutViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.clock_in_out_item_view, parent, false)
        // Both child views are required; the first one missing is reported by its resource name
        var missingId = R.id.time
        val time = ViewBindings.findChildViewById<android.view.View>(view, R.id.time) as TextView?
        if (time != null) {
            // This is updated only after time is found, so when time is missing the exception
            // still names the time id.
            missingId = R.id.title
            val title = ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as TextView?
            if (title != null) {
                val binding = ClockInOutItemBinding(view as ConstraintLayout, time, title)
                return ClockInOutViewHolder(binding)
            }
        }
        // This is reached only when a lookup returned null, and getResourceName turns the stored
        // id into its readable resource name.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ClockInOutViewHolder.
        val viewHolder = holder as ClockInOutViewHolder
        val binding = viewHolder.binding
        val rootContext = binding.root.context
        binding.title.apply {
            // The icon goes in the start slot, and the when must cover every ClockType, so a new
            // type also needs a drawable here.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                rootContext.getDrawable(when (items[position].clockType) {
                    ClockType.IN -> R.drawable.ic_checked_in
                    ClockType.OUT -> R.drawable.ic_checked_out
                }), null, null, null
            )
            val itemContext = viewHolder.itemView.context
            // A null or empty zone name falls back to the plain clock label. For example, zone
            // "Office" with an inside flag of true or null gives the within-zone string formatted
            // with "Office".
            this.text = when (val geofencingLocationName = items[position].inOutData.geofencingZoneName) {
                null -> itemContext.getString(items[position].clockType.getStringResId())
                "" -> itemContext.getString(items[position].clockType.getStringResId())
                else -> {
                    val inside = items[position].inOutData.geofencingInsideZone
                    // Only an explicit false picks the outside-zone label, which takes no zone
                    // name; a null flag counts as inside.
                    if (inside == false)
                        itemContext.getString(items[position].clockType.getStringResIdOutsideZone())
                    else
                        itemContext.getString(items[position].clockType.getStringResIdWithinZone(), geofencingLocationName)
                }
            }
        }

        // "hh" is the 12-hour field, followed by the locale's AM/PM marker.
        binding.time.text = items[position].time.format(DateTimeFormatter.ofPattern("hh:mm a"))
    }
}
