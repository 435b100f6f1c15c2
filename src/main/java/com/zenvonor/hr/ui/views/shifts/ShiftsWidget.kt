/*
 * Shows shift cards in a horizontal, snapping list backed by ShiftListAdapter. When attributes are
 * given, it reads an empty-text resource and a nested-scrolling flag from them. setListItems
 * submits either a single ShiftItemEmpty placeholder, or the given shifts followed by a
 * ShiftCalendarItem card. It then scrolls to the first shift that has not ended yet.
 */
package com.zenvonor.hr.ui.views.shifts

import app.timesheets.ShiftListAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ShiftCalendarItem
import com.zenvonor.hr.model.ShiftItem
import com.zenvonor.hr.model.ShiftItemEmpty
import com.zenvonor.hr.model.ShiftItemModel
import app.ui.binding.RecyclerItemBinding
import java.time.LocalDateTime
import androidx.recyclerview.widget.LinearSnapHelper
import org.koin.core.component.KoinComponent
import app.ui.settings.DateUtils
import app.di2.Styleables
import com.zenvonor.hr.ui.views.ViewStateHelper

class ShiftsWidget(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs), KoinComponent {

    private val binding = DataBindingUtil.inflate<RecyclerItemBinding>(
        LayoutInflater.from(context),
        R.layout.shifts_widget_view,
        this,
        true
    )
    /**
     * Created in init; the setters below read it.
     */
    private var adapter: ShiftListAdapter? = null

    init {
        orientation = HORIZONTAL

        // The shift cards and the calendar card, in a horizontal list.
        adapter = ShiftListAdapter(ViewStateHelper(context))
        binding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter

        // After a fling, the snap helper settles the list with one card centred.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, Styleables.attrs9, 0, 0)
            val headerId = typedArray.getResourceId(0, 0)
            // A resource id of 0 or -1 counts as absent and hides emptyText.
            if (headerId != -1 && headerId != 0) {
                binding.emptyText.text = resources.getText(headerId).toString()
            } else {
                binding.emptyText.visibility = GONE
            }

            // True at index 2 disables nested scrolling on the list.
            val nested: Boolean = typedArray.getBoolean(2, false)
            binding.recyclerView.isNestedScrollingEnabled = !nested
            typedArray.recycle()
        }
    }

    /** Told which shift card was tapped (the dashboard opens that shift). */
    fun setOnShiftClickListener(listener: ((ShiftItemModel) -> Unit)?) {
        // Passing null clears the callback.
        adapter?.callback = listener
    }

    fun setListItems(itemx: List<ShiftItem>?) {

        // A null list leaves the current cards and scroll position unchanged.
        itemx?.also {

            if (this.adapter != null) {
                if (it.isEmpty()) {
                    // Example: no shifts give one placeholder card, while three shifts give four
                    // entries, with the calendar card last.
                    this.adapter!!.submitList(listOf(ShiftItemEmpty()))
                } else {
                    this.adapter!!.submitList(it + listOf(ShiftCalendarItem()))
                }
                this.adapter!!.notifyDataSetChanged()
            }

            // The search runs over the caller's list, whose indices still match adapter positions
            // because the calendar card is appended at the end. Example: at 12:00, with shifts
            // ending at 08:00, 14:00 and 22:00, the result is index 1. A ShiftItemEmpty in the
            // caller's list also counts as a match.
            val indexCurrent = it.indexOfFirst { sh ->
                when (sh) {
                    is ShiftItemEmpty -> true
                    is ShiftItemModel -> {
                        val now = LocalDateTime.now()
                        val shiftTo = DateUtils.parseDateTime(sh.to)
                        now.isBefore(shiftTo)
                    }

                    else -> false
                }
            }
            // With no match, for example an empty list or all shifts over, the scroll position
            // stays where it was.
            if (indexCurrent != -1) binding.recyclerView.scrollToPosition(indexCurrent)
        }
    }
}
