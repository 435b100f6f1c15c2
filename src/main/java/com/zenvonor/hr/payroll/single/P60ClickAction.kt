/*
 * Click handler for P60 rows: at click time it finds the holder's current position, casts that
 * item to P60sItemModel and reports it with P60S mode; nothing happens if the adapter has no
 * listener.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.model.P60sItemModel
import com.zenvonor.hr.payroll.history.PayrollMode
import viewholders.PayrollViewHolder

internal class P60ClickAction(
    private val adapter: PayrollSingleAdapter,
    private val viewHolder: PayrollViewHolder
) : () -> Unit {

    override fun invoke() {
        adapter.listener?.onItemClick(
            adapter.getItem(viewHolder.absoluteAdapterPosition) as P60sItemModel,
            PayrollMode.P60S
        )
    }
}
