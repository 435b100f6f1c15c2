/*
 * Backs a RecyclerView in one of two modes fixed at construction: ListWidgetItem rows (mode 0) or
 * timesheet day bars built from DayModel (mode 1). setItems replaces the list and the selected
 * index and refreshes every row. In list mode the index caps how many rows show, and in bar mode
 * it marks the highlighted day. A bar tap goes through selectItem, which moves the selection,
 * redraws the bars around the old and new positions and passes the day to a function-typed
 * listener. A list tap goes through RowClickListener to onRowClicked and a ListItemCallback.
 */
package app.list.adapter

import com.zenvonor.hr.ui.theme.ThemeSettings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ListWidgetItem
import com.zenvonor.hr.timesheets.model.DayModel
import androidx.recyclerview.widget.RecyclerView
import app.timesheet.TimesheetFormatter
import app.ui.listitem.ListItemView
import app.ui.settings.DateUtils
import app.util3.UiUtils

class WidgetListAdapter(private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListDataView {

    /**
     * Bar mode starts with an empty list and list mode with null, and getItemCount counts both as
     * zero rows until setItems runs.
     */
    private var listWidgetList: List<Any>? = if (viewType == TYPE_BAR) emptyList() else null
    /**
     * onRowClicked uses this as a ListItemCallback and selectItem uses it as a function of the
     * chosen item. Each casts it with as? and skips the call when the stored object is not of that
     * type.
     */
    private var clickListener: Any? = null
    /**
     * -1 means no selection: list mode then shows every row, and no bar is highlighted.
     */
    private var selectedIndex = -1

    override fun setItems(selectionIndex: Int, items: List<Any>) {
        selectedIndex = selectionIndex
        listWidgetList = items
        notifyDataSetChanged()
    }

    override fun setListener(listener: ListItemCallback) {
        clickListener = listener
    }

    override fun getItemData() = this

    /** A list row tap (RowClickListener kind 2) reports the row's item to the list's listener. */
    fun onRowClicked(holder: ListWidgetItemViewHolder) {
        // The position is read at tap time; a holder that is no longer bound gives -1, getOrNull
        // returns null, and the call ends.
        val position = holder.bindingAdapterPosition
        val item = listWidgetList?.getOrNull(position) as? ListWidgetItem ?: return
        (clickListener as? ListItemCallback)?.onItem(item)
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            // With a selection, list mode shows only the first selectedIndex rows; for example, 8
            // items with index 3 give 3 rows, while an index of 8 or more shows all 8.
            TYPE_LIST -> when {
                selectedIndex != -1 && selectedIndex < listWidgetList!!.size -> selectedIndex

                else -> listWidgetList?.size ?: 0
            }

            else -> listWidgetList!!.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            TYPE_LIST -> {
                // The holder class matches because onCreateViewHolder switches on the same
                // viewType field.
                holder as ListWidgetItemViewHolder
                val binding = holder.binding
                binding.swipeLayout.setSwipeEnabled(false)
                val model = (listWidgetList)!![position] as ListWidgetItem
                with(holder.itemBinder) {
                    bind(model)
                    binding.setItem(this)
                }
                return
            }

            else -> {
                holder as TimesheetBarViewHolder
                val model = (listWidgetList!![position] as DayModel)
                // For example, with day 2 selected, bar 3 clears its endMarker and bar 1 its
                // startMarker, and the selected bar gets dashed markers. Every other bar draws
                // both separators.
                val isSelectedTab = selectedIndex == position
                val isPreviousTab = selectedIndex == position - 1
                val isNextTab = selectedIndex == position + 1
                val analytics = DateUtils.inject(
                    ThemeSettings::class.java
                )
                val binding = holder.binding
                // The tracker is resolved and prepared before each colour is picked
                val dayLayoutBackground = when {
                    isSelectedTab -> {
                        analytics.value
                        analytics.value.refreshTheme()
                        R.color.light_background
                    }
                    else -> {
                        analytics.value
                        analytics.value.refreshTheme()
                        R.color.surface
                    }
                }
                val dayTextStyle = if (isSelectedTab) R.style.TimesheetDayTextSelected else R.style.TimesheetDayText
                val totalTextStyle = if (isSelectedTab) R.style.TimesheetDayNumberSelected else R.style.TimesheetDayNumber

                with(binding) {
                    barLayout.setBackgroundColor(
                        root.context.getColor(
                            dayLayoutBackground
                        )
                    )

                    if (isSelectedTab) {
                        val drawable = root.context.getDrawable(R.drawable.timesheets_dashed_separator)
                        endMarker.background = drawable
                        startMarker.background = drawable
                    } else {
                        endMarker.setBackgroundColor(
                            root.context.getColor(
                                if (isPreviousTab) {
                                    analytics.value
                                    analytics.value.refreshTheme()
                                    R.color.transparent
                                } else {
                                    analytics.value
                                    analytics.value.refreshTheme()
                                    R.color.separator_background
                                }
                            )
                        )
                        startMarker.setBackgroundColor(
                            root.context.getColor(
                                if (isNextTab) {
                                    analytics.value
                                    analytics.value.refreshTheme()
                                    R.color.transparent
                                } else {
                                    analytics.value
                                    analytics.value.refreshTheme()
                                    R.color.separator_background
                                }
                            )
                        )
                    }

                    // The end label shows worked hours with negative totals clamped to zero before
                    // formatting.
                    titleLabel = UiUtils.getShortDayName(model.date.dayOfWeek)
                    dayText.setTextAppearance(dayTextStyle)
                    startLabel = model.date.dayOfMonth.toString()
                    hoursText.setTextAppearance(totalTextStyle)
                    endLabel =
                        TimesheetFormatter.formatHours(
                            maxOf(
                                model.total_worked_hours,
                                0.0
                            )
                        )

                    timesheetBar.setDay(model)
                    invalidateAll()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's mode field, not on the viewType argument, so every row in one
        // adapter has the same kind of holder.
        return when (this.viewType) {
            TYPE_LIST -> {
                val itemView: ListItemView = ListItemView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                val holder: ListWidgetItemViewHolder = ListWidgetItemViewHolder(itemView.binding)
                // The holder itself is the data here, so onRowClicked looks up the holder's
                // current position at tap time, not an item fixed at creation.
                holder.itemView.setOnClickListener(
                    RowClickListener(
                        dataObject = holder,
                        listener = this,
                        functionImpl = 2
                    )
                )
                holder
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.timesheet_widget_bar_item, parent, false)
                val holder: TimesheetBarViewHolder = TimesheetBarViewHolder(view)
                holder.itemView.setOnClickListener {
                    selectItem(holder.bindingAdapterPosition) }
                holder
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun selectItem(position: Int) {
        if (position != -1) {
            val previousIndex = selectedIndex
            selectedIndex = position
            // Both neighbourhoods are refreshed because a selection change restyles the chosen bar
            // and the markers on either side of it.
            notifyAround(previousIndex)
            notifyAround(selectedIndex)
            (clickListener as? ((Any) -> Unit))?.invoke(listWidgetList!![position])
        }
    }

    private fun notifyAround(index: Int) {
        // Refreshes index-1..index+1, clamped to the list. For example, index 0 of 5 refreshes
        // rows 0..1 and index 4 refreshes rows 3..4; a previous index of -1 refreshes only row 0,
        // and an empty list refreshes nothing.
        val from = maxOf(index - 1, 0)
        val to = minOf(index + 1, itemCount - 1)
        if (from <= to) notifyItemRangeChanged(from, to - from + 1, null)
    }

    companion object {
        private const val TYPE_LIST = 0
        private const val TYPE_BAR = 1
    }

}
