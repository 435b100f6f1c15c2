/*
 * Connects a GoalActivityViewModel to the header, body, footer, list and icon views of
 * ListScreenBindingBase. Four observed LiveData values each report changes through onFieldChange,
 * which sets that value's dirty bit. invalidateAll sets 0x20 and is also called by setVariable
 * when a new view model is set. executeBindings then takes and clears the bits under the lock. It
 * re-registers and reads the LiveData those bits select, works out strings and visibilities, and
 * writes them to the views. The isBodyHidden property is read only on a full rebind.
 */
package app.ui.binding

import androidx.databinding.adapters.TextViewBindingAdapter

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zenvonor.hr.R
import com.zenvonor.hr.ui.text.IText

/**
 * Receives its views already resolved and passes them all to ListScreenBindingBase unchanged.
 */
class ToolbarFooterBinding(
    bindingComponent: androidx.databinding.DataBindingComponent?,
    root: View,
    headerLayout: ConstraintLayout,
    bodyLayout: ConstraintLayout,
    footerLayout: LinearLayout,
    titleText: TextView,
    iconImage: ImageView,
    subtitleText: TextView,
    itemsList: RecyclerView,
    tabs: TabLayout,
    actionText: TextView,
    toolbar: Toolbar,
) : ListScreenBindingBase(
    bindingComponent, root, headerLayout, bodyLayout, footerLayout, titleText, iconImage, subtitleText, itemsList, tabs, actionText, toolbar
) {
    /**
     * Bits 0x1 canAdd, 0x2 title, 0x4 subtitle and 0x8 action icon are set by the LiveData
     * callbacks. invalidateAll() sets 0x20, which every mask in executeBindings() includes.
     */
    @JvmField
    var dirtyFlags = 0L

    /**
     * Overwrites rather than adds to pending bits, so earlier single-field bits are dropped. The
     * 0x20 bit reaches every branch, so nothing goes unbound.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Index n maps to bit 1 shl n in the onChange helpers. Indexes outside 0 to 3 set nothing and
     * return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCanAddLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            1 -> return onChangeViewModelTitleLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            2 -> return onChangeViewModelSubtitleLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            3 -> return onChangeViewModelActionIconLiveData(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Like the other three helpers, it ignores the LiveData argument and only records the bit when
     * fieldId is 0.
     */
    private fun onChangeViewModelCanAddLiveData(viewModelCanAddLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelTitleLiveData(viewModelTitleLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelSubtitleLiveData(viewModelSubtitleLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelActionIconLiveData(viewModelActionIconLiveData: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    /**
     * Computes every value first and applies them to views afterwards. Each apply step reuses the
     * mask of the block that computed its value.
     */
    public override fun executeBindings() {
        var longval: Long
        synchronized(this) {
            longval = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = this.viewModel
        // Resources are fetched only under mask 0x36. Any bits that enter the 0x32 or 0x34 blocks
        // also match 0x36, so resources is set whenever resolve is called below.
        var resources: Resources? = null
        var itemsListVisibility = 0
        var footerLayoutVisibility = 0
        var actionIconResource = 0
        var titleString: String? = null
        var bodyLayoutVisibility = 0
        var subtitleString: String? = null
        if (0L != longval and 0x36L) {
            resources = root.context.resources
        }
        if (0L != longval and 0x3FL) {
            if (0L != longval and 0x31L) {
                val canAddLiveData = viewModel?.canAddLiveData
                updateLiveDataRegistration(0, canAddLiveData)
                // safeUnbox turns a null Boolean into false. With a null view model or a null
                // value, the list is GONE and the footer is VISIBLE.
                val canAdd = androidx.databinding.ViewDataBinding.safeUnbox(canAddLiveData?.getValue())
                longval = longval or (if (canAdd) 640L else 320L)
                // The list and the footer always get opposite visibilities.
                itemsListVisibility = if (canAdd) View.VISIBLE else View.GONE
                footerLayoutVisibility = if (canAdd) View.GONE else View.VISIBLE
            }
            if (0L != longval and 0x32L) {
                val titleLiveData = viewModel?.titleLiveData
                updateLiveDataRegistration(1, titleLiveData)
                val title: IText? = titleLiveData?.getValue()
                // A null IText gives a null titleString, which is then written to titleText.
                titleString = title?.resolve(resources!!)
            }
            // isBodyHidden is a plain property and is not observed. It is re-read only when bit
            // 0x10 or 0x20 is set, and no change callback here sets either, so a change to it
            // takes effect only after invalidateAll().
            if (0L != longval and 0x30L) {
                // A null view model counts as not hidden, so the body stays VISIBLE.
                val bodyHidden = viewModel?.isBodyHidden ?: false
                longval = longval or (if (bodyHidden) 2048L else 1024L)
                bodyLayoutVisibility = if (bodyHidden) View.GONE else View.VISIBLE
            }
            if (0L != longval and 0x34L) {
                val subtitleLiveData = viewModel?.subtitleLiveData
                updateLiveDataRegistration(2, subtitleLiveData)
                val subtitle: IText? = subtitleLiveData?.getValue()
                subtitleString = subtitle?.resolve(resources!!)
            }
            if (0L != longval and 0x38L) {
                val actionIconLiveData = viewModel?.actionIconLiveData
                updateLiveDataRegistration(3, actionIconLiveData)
                // safeUnbox gives 0 for a null Integer, and that 0 is passed to setImageResource.
                actionIconResource = androidx.databinding.ViewDataBinding.safeUnbox(actionIconLiveData?.getValue())
            }
        }
        // The visibility and text assignments use the same masks as the blocks that computed them.
        // A view is written only on a pass that recomputed its value.
        if (0L != longval and 0x30L) {
            this.bodyLayout.visibility = bodyLayoutVisibility
        }
        if (0L != longval and 0x31L) {
            this.footerLayout.visibility = footerLayoutVisibility
            this.itemsList.visibility = itemsListVisibility
        }
        if (0L != longval and 0x32L) {
            TextViewBindingAdapter.setText(this.titleText, titleString)
        }
        if (0L != longval and 0x38L) {
            this.iconImage.setImageResource(actionIconResource)
        }
        if (0L != longval and 0x34L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleString)
        }
    }

    /**
     * Unlike setVariable in the other binding, this assigns viewModel directly and then
     * invalidates. A value that is not a GoalActivityViewModel throws a ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (com.zenvonor.hr.BR.viewModel == variableId) {
            this.viewModel = variable as app.goals4.GoalActivityViewModel?
            invalidateAll()
            return true
        }
        return false
    }

    /**
     * Keyed by view id, with binding indexes 7 to 12.
     */
    companion object {
        // View ids mapped to their binding indexes
        @JvmField
        val events: SparseIntArray = SparseIntArray().apply {
            put(R.id.toolbar, 7)
            put(R.id.toolbar_title, 8)
            put(R.id.activity_close, 9)
            put(R.id.title, 10)
            put(R.id.tablayout, 11)
            put(R.id.footer, 12)
        }
    }
}
