/*
 * Click handler for tax document rows: it looks up the holder's current item as a TaxDocumentModel
 * and forwards it with TAX_DOCS mode only when download_available is true, so rows without a
 * download do nothing on click.
 */
package com.zenvonor.hr.payroll.single

import com.zenvonor.hr.model.TaxDocumentModel
import com.zenvonor.hr.payroll.history.PayrollMode
import viewholders.PayrollViewHolder

internal class TaxDocumentClickAction(
    private val adapter: PayrollSingleAdapter,
    private val viewHolder: PayrollViewHolder
) : () -> Unit {

    override fun invoke() {
        val position = viewHolder.absoluteAdapterPosition
        val item = adapter.getItem(position) as TaxDocumentModel
        if (item.download_available) {
            adapter.listener?.onItemClick(item, PayrollMode.TAX_DOCS)
        }
    }
}
