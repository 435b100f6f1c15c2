package com.zenvonor.hr.accountswitching

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.CompanyItemBinding
import com.zenvonor.hr.BR
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CompaniesItemModel
import ui.text.decoration.TextDecorationTagMapper

/**
 * The account switcher's list of companies (MultiTypeListAdapter's viewType 1 branch, on its own):
 * one row per company, the one in use checked (blue, with its check mark). A tap on another row
 * goes to [onItemClick].
 */
class AccountSelectorAdapter : ListAdapter<CompaniesItemModel, AccountSelectorViewHolder>(CompanyDiffCallback) {

    /** Called with the company of a tapped row that is not the one in use. */
    var onItemClick: ((CompaniesItemModel) -> Unit)? = null

    // The section header tags, built on the company at each position (CompanySelectHandler kind 1).
    private val contextOrBinding = TextDecorationTagMapper(ItemAtPosition(this))

    /** Shows [list] in place of the current rows. */
    fun updateList(list: List<CompaniesItemModel>) {
        submitList(list)
    }

    public override fun getItem(position: Int): CompaniesItemModel = super.getItem(position)

    override fun onBindViewHolder(holder: AccountSelectorViewHolder, position: Int) {
        val viewHolder = holder
        viewHolder.itemView.tag = contextOrBinding
            .createTag(viewHolder.itemView.context, position)
        val item = getItem(position)
        // A new handler (CompanySelectHandler kind 0) is made per bind.
        val handler = ItemClickHandler(this)
        val binding = viewHolder.binding
        binding.setVariable(BR.item, item)
        // ClickDispatcher kind 16: tapping the company that is already checked does nothing.
        binding.card.setOnClickListener {
            if (!item.checked) {
                handler.invoke(item)
            }
        }
        binding.executePendingBindings()
        // Background, text colour and logo are set in both branches. A reused holder
        // therefore never keeps the previous company's look.
        if (item.checked) {
            viewHolder.binding.contentLayout.setBackgroundColor(
                viewHolder.binding.root.context.getColor(R.color.base_blue)
            )
            viewHolder.binding.nameText.setTextColor(
                viewHolder.binding.root.context.getColor(R.color.on_surface_inverted_text)
            )
            viewHolder.binding.detailText.setTextColor(
                viewHolder.binding.root.context.getColor(R.color.on_surface_inverted_text)
            )
            item.checked = true
            // 0 is View.VISIBLE; 8 below is View.GONE.
            viewHolder.binding.logoImage.visibility = View.VISIBLE
        } else {
            viewHolder.binding.contentLayout.setBackgroundColor(
                viewHolder.binding.root.context.getColor(R.color.white_accent)
            )
            viewHolder.binding.nameText.setTextColor(
                viewHolder.binding.root.context.getColor(R.color.on_surface_text)
            )
            viewHolder.binding.detailText.setTextColor(
                viewHolder.binding.root.context.getColor(R.color.on_surface_text)
            )
            item.checked = false
            viewHolder.binding.logoImage.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountSelectorViewHolder {
        val binding = DataBindingUtil.inflate<CompanyItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.account_selector_item,
            parent,
            false
        )
        // The holder is built from the root view, and the binding is attached afterwards.
        return AccountSelectorViewHolder(binding.root).apply { this.binding = binding }
    }

    /** InitiativeDiffCallback mode 17: companies are the same when they are equal. */
    object CompanyDiffCallback : DiffUtil.ItemCallback<CompaniesItemModel>() {
        override fun areItemsTheSame(oldItem: CompaniesItemModel, newItem: CompaniesItemModel) = oldItem == newItem
        override fun areContentsTheSame(oldItem: CompaniesItemModel, newItem: CompaniesItemModel) = oldItem == newItem
    }
}
