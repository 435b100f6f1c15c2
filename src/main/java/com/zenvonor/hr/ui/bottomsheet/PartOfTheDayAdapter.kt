/*
 * Lists TimeOffRequestPartOfDay options in a bottom sheet on top of BottomSheetAdapter, which
 * receives the list and the current selection. This subclass only supplies view holders, each
 * inflated from a shared row layout with a hidden choice marker tinted in two colors.
 */
package com.zenvonor.hr.ui.bottomsheet

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zenvonor.hr.R
import com.zenvonor.hr.api.requests.TimeOffRequestPartOfDay

import compat.ColorResolver

class PartOfTheDayAdapter(list: MutableList<TimeOffRequestPartOfDay>, selectedItem: TimeOffRequestPartOfDay?) : BottomSheetAdapter<TimeOffRequestPartOfDay>(list, selectedItem) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both colors are read again from the parent's context for every new holder and stored in
        // the inherited fields that the init block below passes to tint.
        backgroundMarker = ColorResolver.getColor(parent.context, R.color.surface)
        backgroundSelected = ColorResolver.getColor(parent.context, R.color.background)
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.bottom_list_item_view, parent, false)
        return object : BottomSheetViewHolder(view) {
            // This is empty, so no per-item content is bound by this override.
            override fun update(item: TimeOffRequestPartOfDay) {
            }

            init {
                choiceMarker.setImageResource(R.drawable.ic_baseline_task_alt_24)
                choiceMarker.isVisible = false
                choiceMarker.tint(
                    backgroundMarker, backgroundSelected, PorterDuff.Mode.MULTIPLY
                )
            }
        }
    }
}
