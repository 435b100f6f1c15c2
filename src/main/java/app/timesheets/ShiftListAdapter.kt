package app.timesheets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.calendar2.WeekViewHolder
import app.callbacks.EventListener2
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.main.ShiftsCalendarAction
import app.ui.binding.CalendarItemBinding
import app.ui.binding.ShiftCardBinding
import app.ui.settings.DateUtils
import app.util3.UiUtils
import app.utils.ComposeUtils
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ShiftCalendarItem
import com.zenvonor.hr.model.ShiftIcon
import com.zenvonor.hr.model.ShiftItem
import com.zenvonor.hr.model.ShiftItemEmpty
import com.zenvonor.hr.model.ShiftItemModel
import com.zenvonor.hr.ui.views.ViewStateHelper
import initiatives.InitiativeDiffCallback

/**
 * The shift list of the home dashboard's shifts widget: shift cards (ShiftItemModel, or one
 * ShiftItemEmpty when there are no shifts) followed by the calendar card (ShiftCalendarItem).
 *
 * This is the shift half (mode 0) of the R8-merged ShiftAdapter, which also serves the timesheet
 * reminder list (mode 1). The two click listeners it attached are written here in place of the
 * merged listener classes: the calendar card's is ClickHandler kind 19, the shift card's is
 * ClickDispatcher kind 15.
 */
internal class ShiftListAdapter(viewStateHelper: ViewStateHelper) :
    ListAdapter<Any, ViewHolder>(InitiativeDiffCallback(16) as DiffUtil.ItemCallback<Any>) {

    /**
     * Told which shift card was tapped (ClickDispatcher kind 15 posted the ShiftItemModel to the
     * dashboard); taps on empty cards are not reported.
     */
    var callback: ((ShiftItemModel) -> Unit)? = null

    /** In the shift list this type marks the calendar row. Type 0 covers shift cards. */
    private val emptyViewType = 1

    /** The analytics tracker the taps are logged to. */
    private val analytics: Lazy<EventListener2> = DateUtils.lazyClassInstance(EventListener2::class.java)

    private var viewStateHelper: ViewStateHelper? = viewStateHelper

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ShiftCalendarItem -> emptyViewType
            else -> 0
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
            if (holder is ShiftViewHolder) {
                // An item that is neither ShiftItemModel nor ShiftItemEmpty keeps the values from
                // the holder's previous bind.
                val item = getItem(position) as ShiftItem
                val viewModel = holder.viewModel
                val viewStateHelper = viewModel.viewStateHelper

                when (item) {
                    is ShiftItemModel -> {
                        val hour = DateUtils.parseDateTime(item.from)?.hour
                        // Branches are checked in order, so hour 5 gives MORNING. A null hour,
                        // from a missing or unparsable start, matches no range and gives DAY.
                        val shiftIcon: ShiftIcon = when {
                            hour in 5..11 -> ShiftIcon.MORNING
                            hour in 12..17 -> ShiftIcon.DAY
                            hour in 18..24 -> ShiftIcon.NIGHT
                            hour in 0..5 -> ShiftIcon.NIGHT
                            else -> ShiftIcon.DAY
                        }

                        viewModel.shiftStartLive.value = iconRes(shiftIcon)

                        val timeFormat = viewModel.timeFormat
                        viewModel.shiftEndLive.value = item.from?.let { UiUtils.formatTimeString(timeFormat, it) }
                        viewModel.breakLive.value = item.to?.let { UiUtils.formatTimeString(timeFormat, it) }
                        viewModel.locationLive.value = item.date?.let { DateUtils.parseIsoDateOrNull(it) }?.let { DateUtils.formatShortDate(it) }

                        // Reset on every bind because holders are recycled; empty rows set these
                        // to VISIBLE.
                        viewModel.textLive.value = View.INVISIBLE
                        viewModel.visibleLive.value = View.INVISIBLE

                        // Colleagues take precedence: the area is shown only when there are none,
                        // and "no one today" only when the area is also missing.
                        if (!item.colleagues.isNullOrEmpty()) {
                            viewModel.noteLive.value = ""
                            viewModel.jobLive.value = viewStateHelper.getText(R.string.also_working)
                            // The card's binding reads this slot as the colleagues
                            // (List<EmployeeTinyModel>) to draw their pictures.
                            colleagues(viewModel).value = item.colleagues
                            viewModel.colorLive.value = View.VISIBLE
                        } else {
                            viewModel.colorLive.value = View.INVISIBLE
                            viewModel.colleaguesLive.value = emptyList()

                            if (!item.area.isNullOrEmpty()) {
                                viewModel.jobLive.value = ""
                                val string = viewStateHelper.getText(R.string.shift_area)
                                // For example, a label "Area:" and area "Kitchen" give "Area:
                                // Kitchen".
                                viewModel.noteLive.value = "${string} ${item.area}"
                            } else {
                                viewModel.jobLive.value = viewStateHelper.getText(R.string.no_one_today)
                                viewModel.noteLive.value = ""
                            }
                        }

                        viewModel.statusLive.value = item.isPast
                    }
                    is ShiftItemEmpty -> {
                        viewModel.shiftStartLive.value = iconRes(ShiftIcon.EMPTY)

                        viewModel.shiftEndLive.value = ""
                        viewModel.breakLive.value = ""

                        viewModel.locationLive.value = viewStateHelper.getText(R.string.check_later)

                        viewModel.jobLive.value = ""
                        viewModel.noteLive.value = ""
                        viewModel.colorLive.value = View.INVISIBLE

                        viewModel.colleaguesLive.value = emptyList()
                        viewModel.textLive.value = View.VISIBLE
                        viewModel.visibleLive.value = View.VISIBLE
                        viewModel.statusLive.value = false
                    }
                    else -> {}
                }

                // Assigned only after every value is set, so the binding reads a complete view
                // model.
                holder.binding.setVariable(com.zenvonor.hr.BR.viewModel, holder.viewModel)
            }
    }

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): ViewHolder = when (viewType) {
            emptyViewType -> {
                val layoutInflater = LayoutInflater.from(group.context)
                val binding: CalendarItemBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.shift_calendar_item, group, false)
                val itemView = binding.root

                // The click handler is attached once, when the holder is created, not on each
                // bind. (ClickHandler kind 19: the event is logged before navigating.)
                itemView.setOnClickListener { view ->
                    analytics.value.onBundleEnd(null, "home_shiftsCalendar_tap")
                    with(ComposeUtils) { view.navigateFromView(ShiftsCalendarAction()) }
                }

                WeekViewHolder(itemView)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(group.context)
                val binding: ShiftCardBinding =
                    DataBindingUtil.inflate(layoutInflater, R.layout.shift_item, group, false)
                val shiftViewHolder = ShiftViewHolder(binding, viewStateHelper!!)

                // ClickDispatcher kind 15: only ShiftItemModel entries react; the tap is logged
                // before the item is passed on.
                shiftViewHolder.itemView.setOnClickListener {
                    val position = shiftViewHolder.bindingAdapterPosition
                    if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                        val item = currentList[position] as ShiftItem
                        if (item is ShiftItemModel) {
                            val handler = callback
                            if (handler != null) {
                                analytics.value.onBundleEnd(null, "home_shiftCard_tap")
                                handler(item)
                            }
                        }
                    }
                }
                shiftViewHolder
            }
    }

    /** The drawable of each shift icon (ShiftIcon.icon names it). */
    private fun iconRes(icon: ShiftIcon): Int = when (icon) {
        ShiftIcon.EMPTY -> R.drawable.ic_shifts_empty
        ShiftIcon.DAY -> R.drawable.ic_shifts_day
        ShiftIcon.MORNING -> R.drawable.ic_shifts_morning
        ShiftIcon.NIGHT -> R.drawable.ic_shifts_night
    }

    @Suppress("UNCHECKED_CAST")
    private fun colleagues(viewModel: TimesheetViewModel): MutableLiveData<Any?> =
        viewModel.colleaguesLive as MutableLiveData<Any?>
}
