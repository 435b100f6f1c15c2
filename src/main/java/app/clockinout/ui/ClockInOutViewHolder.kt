package app.clockinout.ui

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** The views of one clocked entry row (clock_in_out_item_view): its time and its label. */
class ClockInOutItemBinding(val root: ConstraintLayout, val time: TextView, val title: TextView)

/** A row of the home widget's list of today's clock-ins and clock-outs (ClockInOutAdapter). */
class ClockInOutViewHolder(val binding: ClockInOutItemBinding) : RecyclerView.ViewHolder(binding.root)
