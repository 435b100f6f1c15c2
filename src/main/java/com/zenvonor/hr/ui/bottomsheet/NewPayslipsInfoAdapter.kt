/*
 * RecyclerView adapter for payslip chart detail rows in a bottom sheet. List data and the listener
 * go to BottomSheetAdapter. Each holder is a PayslipInfoViewHolder built over a freshly inflated
 * detail row, given this adapter.
 */
package com.zenvonor.hr.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvonor.hr.R
import com.zenvonor.hr.model.LatestPayslipChartDetailsItemModel
import sheets.PayslipInfoViewHolder

class NewPayslipsInfoAdapter(
    list: List<LatestPayslipChartDetailsItemModel>?,
    listener: Any?
): BottomSheetAdapter<LatestPayslipChartDetailsItemModel>(list, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The surface and background colors are read from the parent's context and set again each
        // time a holder is created.
        setSurfaceColor(ContextCompat.getColor(parent.context, R.color.surface))
        setBackgroundColor(ContextCompat.getColor(parent.context, R.color.background))

        return PayslipInfoViewHolder(
            this,
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.bottom_list_detail_item_view,
                    parent,
                    false
                )
        )
    }
}
