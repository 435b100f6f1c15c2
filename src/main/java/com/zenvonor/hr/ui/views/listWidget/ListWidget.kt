/*
 * Shows a titled vertical list whose rows come from a pluggable ListDataView, inflating
 * list_widget_view through data binding and binding a ListViewModel resolved from Koin. Styled
 * attributes, when given, set the title, subtitle, nested scrolling, swipeable flag, an optional
 * custom empty layout and an item limit. setDataView must come first: it stores the data view as
 * the adapter, and setClickListener, setListItems and the subtitle's view-more click all go
 * through that stored reference. setListItems writes View.VISIBLE or View.GONE into four fields of
 * the bound view model, choosing between them from the item count, the limit and whether a custom
 * empty layout was inflated.
 */
package com.zenvonor.hr.ui.views.listWidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvonor.hr.R
import com.zenvonor.hr.model.ListWidgetItem
import app.ui.binding.RecyclerBindingBase
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.ListDataView
import app.list.adapter.ListItemCallback
import app.list.adapter.ListViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.zenvonor.hr.ui.views.recyclerviews.addDivider
import app.di2.Styleables

class ListWidget(context: Context, attrs: AttributeSet?)
    : LinearLayout(context, attrs), KoinComponent {

    /**
     * Resolved on first access, which is the binding assignment at the end of init, so a
     * ListViewModel must be resolvable from Koin by the time the widget is inflated.
     */
    val viewModel: ListViewModel by lazy { get<ListViewModel>() }
    
    /**
     * -1 means no limit. When attributes are given, it comes from the attribute at index 4, and it
     * is passed on to ListDataView.setItems.
     */
    var itemsToShow = -1
    /**
     * Called by viewMore with the stored adapter, which is null if setDataView was never called.
     */
    private var viewMoreListener: ((ListDataView?) -> Unit)? = null
    
    var swipeable = false
    
    /**
     * Holds the data view itself, while the RecyclerView receives dataView.getItemData(), so the
     * two can be different objects.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
        
    /**
     * Attached to this layout on inflation; as a property initializer, it runs before init, so the
     * binding is ready there.
     */
    private val binding : RecyclerBindingBase = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_widget_view, this, true)
                  
    init {
        orientation = LinearLayout.VERTICAL

        binding.itemsList.addDivider()
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        // With no attributes, none of these settings apply and the subtitle never gets its
        // view-more click listener.
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(this, Styleables.attrs5, 0, 0)
            
            val headerId = typedArray.getResourceId(3, 0)
            // A header id of 0 or -1 counts as absent and hides the title, subtitle and divider
            // together, so a subtitle attribute alone stays hidden.
            if (headerId != -1 && headerId != 0 ) {
                binding.titleText.text= resources.getText(headerId).toString()
            }else{
                binding.titleText.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.divider.visibility = View.GONE
            }

            val subTitleId = typedArray.getResourceId(7, 0)
            if (subTitleId != -1 && subTitleId != 0 ) {
                binding.subtitleText.text= resources.getText(subTitleId).toString()
            }else {
                // Falls back to the view_all string when no subtitle resource is given.
                binding.subtitleText.text = resources.getText(R.string.view_all).toString()
            }
            
            val nested = typedArray.getBoolean(2, false)
            binding.itemsList.isNestedScrollingEnabled = !nested

            swipeable = typedArray.getBoolean(5, false)

            // The default here is -1, not 0. Any layout inflated into listWidgetEmptyView makes
            // its childCount non-zero, which setListItems later checks.
            val customEmptyId = typedArray.getResourceId(1, -1)
            if (customEmptyId != -1) {
                val layoutInflater : LayoutInflater = LayoutInflater.from(context)
                layoutInflater.inflate(customEmptyId, binding.listWidgetEmptyView, true)
            }

            itemsToShow = typedArray.getInt(4, -1)
            binding.subtitleText.setOnClickListener(::viewMore)

            typedArray.recycle()
        }

        binding.viewModel = viewModel
    }

    /**
     * Does nothing until setViewMoreListener has been called.
     */
    private fun viewMore(view: View) {
        viewMoreListener?.let {
            it(adapter as ListDataView?)
        }
    }

    /**
     * Call this before setClickListener and setListItems, which do nothing without an adapter.
     * dataView must also be a RecyclerView.Adapter, or the cast throws.
     */
    public fun setDataView (dataView: ListDataView){
        adapter = dataView as RecyclerView.Adapter<*>
        // The list shows the view's item data rather than the data view itself.
        binding.itemsList.adapter = dataView.getItemData()
    }

    fun setClickListener(clickEventListener: ListItemCallback) {
        // Casts back to ListDataView to register the callback; with no data view set, the call is
        // a no-op.
        adapter?.let {
            (it as ListDataView).setListener(clickEventListener)
        }
    }
    
    fun setEmptyText(textResId: Int) {
        binding.emptyText.text = resources.getText(textResId)
    }
    
    fun setListItems(items: List<ListWidgetItem>) {
        val empty = View.GONE
        val notEmpty = View.VISIBLE

        // Example: with itemsToShow 3, five items set pendingExpenses to VISIBLE, while three
        // items, or itemsToShow -1, set it to GONE. The items and the limit then go to the data
        // view.
        if (items.isNotEmpty()) {

            if(items.size > itemsToShow && itemsToShow != -1) {
                viewModel.pendingExpenses.setValue(notEmpty)
            } else {
                viewModel.pendingExpenses.setValue(empty)
            }

            (adapter as ListDataView?)?.setItems(itemsToShow, items)
            viewModel.pendingTimesheets.setValue(empty)
            viewModel.pendingLeaves.setValue(empty)
            viewModel.pendingApprovals.setValue(notEmpty)

        } else {
            // Empty list: pendingTimesheets becomes VISIBLE if a custom empty layout was inflated,
            // otherwise pendingLeaves does.
            if (binding.listWidgetEmptyView.childCount > 0) {
                viewModel.pendingTimesheets.setValue(notEmpty)
            } else {
                viewModel.pendingLeaves.setValue(notEmpty)
            }

            viewModel.pendingApprovals.setValue(empty)
            viewModel.pendingExpenses.setValue(empty)
        }
    }

    fun setListTitle(textResId: Int) {
        binding.titleText.text = resources.getText(textResId)
    }

    fun setViewMoreListener(f: (ListDataView?) -> Unit) {
        // Replaces any earlier listener.
        viewMoreListener = f
    }
}
