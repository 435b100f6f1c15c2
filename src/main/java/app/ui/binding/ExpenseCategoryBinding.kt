/*
 * Fills one expenses history list item with fixed content, because it has no variables or observed
 * fields. invalidateAll sets bit 2, which both masks in executeBindings match, so a single pass
 * sets itemView1, itemView3 and itemView5 to null and itemView4 to an empty string. The same pass
 * passes ic_expense_category to loadImage for itemView2.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import app.ui.progress.loadImage

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvonor.hr.R
import androidx.databinding.DataBindingComponent

class ExpenseCategoryBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    itemView1: TextView?,
    itemView2: ImageView?,
    itemView3: TextView?,
    itemView4: TextView?,
    itemView5: TextView?,
    itemView6: TextView?
) : ListItemBinding(
    bindingComponent,
    root,
    itemView1,
    itemView2,
    itemView3,
    itemView4,
    itemView5,
    itemView6
) {

    /**
     * Stays 0 until invalidateAll is called, so before that hasPendingBindings reports false and
     * executeBindings writes nothing.
     */
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((3L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(itemView1 as TextView, null)
            TextViewBindingAdapter.setText(itemView3 as TextView, null)
            TextViewBindingAdapter.setText(itemView4 as TextView, "")
            TextViewBindingAdapter.setText(itemView5 as TextView, null)
        }
        if ((dirtyFlags and 2L) != 0L) {
            (itemView2 as ImageView).loadImage("ic_expense_category")
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No LiveData or observable is registered, so every field change is refused; setVariable
     * likewise accepts no id.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    companion object {
        /** Inflates expenses_history_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): ExpenseCategoryBinding =
            androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.expenses_history_list_item, root, attachToRoot)

        /**
         * Inflates without a parent and without attaching to one.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater): ExpenseCategoryBinding = inflate(inflater, null, false)

        /** The binding of an inflated expenses_history_list_item view. */
        @JvmStatic
        fun bind(view: android.view.View): ExpenseCategoryBinding = androidx.databinding.DataBindingUtil.bind<ExpenseCategoryBinding>(view)!!

        /**
         * Resource ids of views that have no binding expressions, mapped to slots 7 to 9.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.barrier, 7)
            sViewsWithIds.put(R.id.linear_layout, 8)
            sViewsWithIds.put(R.id.linear_layout_2, 9)
        }
    }
}
