package com.zenvonor.hr.accountswitching

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CompanyItemBinding

/**
 * A company row of the account switcher. The holder is built from the row's root view, and the
 * binding is attached right after (AccountSelectorAdapter.onCreateViewHolder).
 */
class AccountSelectorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: CompanyItemBinding
}
