/*
 * Click handler for payslip rows: at click time it finds the holder's current position, casts that
 * item to PayslipsItemModel and reports it with PAYSLIPS mode; nothing happens if the adapter has
 * no listener.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.model.PayslipsItemModel
import com.zenvonor.hr.payroll.history.PayrollMode
import viewholders.PayslipViewHolder

internal class PayslipClickAction(
    private val adapter: PayrollSingleAdapter,
    private val viewHolder: PayslipViewHolder
) : () -> Unit {

    override fun invoke() {
        adapter.listener?.onItemClick(
            adapter.getItem(viewHolder.absoluteAdapterPosition) as PayslipsItemModel,
            PayrollMode.PAYSLIPS
        )
    }
}
