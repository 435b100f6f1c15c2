/*
 * Binds the expense detail layout without any view model. Every text view is set to null, three
 * views take their visibility from a null LiveData, and the category icon is loaded from a fixed
 * image name. Changes are tracked as bits in dirtyFlags: invalidateAll sets bit 3 and schedules a
 * rebind, and onFieldChange sets bit 0. executeBindings takes and clears the bits under the
 * object's lock, then runs only the branches whose masks the bits hit. viewIdToIndex gives the
 * view lookup slots for views that carry ids.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import app.ui.progress.setVisibilityFromLiveData

import app.ui.progress.loadImage

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvonor.hr.R

class ExpenseDetailBinding(
    component: androidx.databinding.DataBindingComponent?,
    view: View,
    amountText: TextView?,
    attachmentView: View?,
    categoryTitle: TextView?,
    buttonsLayout: View?,
    vatTotalText: TextView?,
    vatTotalLabel: TextView?,
    dateSubmittedText: TextView?,
    dateText: TextView?,
    dateSeparator: View?,
    deleteButton: View?,
    categoryIcon: ImageView?,
    paidText: TextView?,
    detailsSeparator: View?,
    sentText: TextView?,
    statusText: TextView?,
    statusBadge: TextView?,
    detailsText: TextView?,
    vatTotalSeparator: View?,
    shareButton: View?,
    statusSeparator: View?
) : ExpenseDetailBindingBase(
    component, view, amountText, attachmentView, categoryTitle, buttonsLayout, vatTotalText, vatTotalLabel,
    dateSubmittedText, dateText, dateSeparator, deleteButton, categoryIcon, paidText, detailsSeparator,
    sentText, statusText, statusBadge, detailsText, vatTotalSeparator, shareButton, statusSeparator
) {
    companion object {
        @JvmField
        val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.expense_confirmation_sv, 14)
            viewIdToIndex.put(R.id.expense_vat_total_separator, 15)
            viewIdToIndex.put(R.id.date_vat_total_title, 16)
            viewIdToIndex.put(R.id.expense_header_separator, 17)
            viewIdToIndex.put(R.id.date_submitted_title, 18)
            viewIdToIndex.put(R.id.date_submitted_separator, 19)
            viewIdToIndex.put(R.id.date_title, 20)
            viewIdToIndex.put(R.id.date_separator, 21)
            viewIdToIndex.put(R.id.expense_paid_title, 22)
            viewIdToIndex.put(R.id.expense_paid_content_separator, 23)
            viewIdToIndex.put(R.id.expense_sent_title, 24)
            viewIdToIndex.put(R.id.status_separator, 25)
            viewIdToIndex.put(R.id.details_title, 26)
            viewIdToIndex.put(R.id.details_separator, 27)
            viewIdToIndex.put(R.id.attachment_title, 28)
            viewIdToIndex.put(R.id.attachment, 29)
            viewIdToIndex.put(R.id.buttons_layout, 30)
            viewIdToIndex.put(R.id.delete_button, 31)
            viewIdToIndex.put(R.id.share_button, 32)
        }
    }

    /**
     * Starts at 0, so nothing binds until invalidateAll() sets bit 3.
     */
    @JvmField
    var dirtyFlags = 0L

    public override fun executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving while views are
        // written sets new bits for the next pass instead of being wiped.
        val l: Long = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        // 0xa covers bits 1 and 3, and 0xd covers bits 0, 2 and 3. Bit 3 comes from invalidateAll(), so the
        // initial bind runs every branch below.
        val l1 = 0xaL and l
        val l2 = 0xdL and l
        // With only bit 0 set (flags 1), l2 is nonzero and l1 is zero. Registration and visibility
        // run again, while the texts and the icon are left alone.
        if (l2 != 0L) {
            // Passing null drops any observer held in slot 0.
            updateLiveDataRegistration(0, null)
        }
        if (l1 != 0L) {
            TextViewBindingAdapter.setText(vatTotalText, null)
            TextViewBindingAdapter.setText(dateSubmittedText, null)
            TextViewBindingAdapter.setText(dateText, null)
            TextViewBindingAdapter.setText(paidText, null)
            TextViewBindingAdapter.setText(sentText, null)
            TextViewBindingAdapter.setText(statusText, null)
            TextViewBindingAdapter.setText(statusBadge, null)
            TextViewBindingAdapter.setText(detailsText, null)
        }
        if (l2 != 0L) {
            vatTotalText.setVisibilityFromLiveData(null)
            vatTotalLabel.setVisibilityFromLiveData(null)
            vatTotalSeparator.setVisibilityFromLiveData(null)
        }
        // Only bit 3, set by invalidateAll, reloads the icon; a bit 0 change alone does not.
        if ((l and 8L) != 0L) {
            categoryIcon.loadImage("ic_expense_category")
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to take the bits.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bit 0 is replaced by bit 3, which already
            // covers every branch.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * The layout declares no variables, so every id is refused.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only field 0 of the LiveData in slot 0 marks bit 0, and returning true lets the base
        // class schedule a rebind. Anything else returns false and leaves the binding untouched.
        if (localFieldId == 0) {
            val liveData = obj as androidx.lifecycle.MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }
}
