/*
 * Binds a filter item model and a click listener onto a single toggle button inside a constraint
 * layout root. setVariable stores either variable and calls invalidateAll(), which requests a
 * rebind. executeBindings() then takes the pending flags under the lock, pushes the item's name
 * and checked state to the button and attaches the listener. Because every setVariable call sets
 * the full-refresh bit, both the text and the listener are reapplied whichever variable changed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.progress.BindingAdaptersKt;

import com.zenvonor.hr.model.FilterItemModel;
import com.zenvonor.hr.ui.text.IText;

/**
 * View binding for a filter item shown as a toggle button.
 */
public final class FilterItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int sViewsWithIds;
    // variables
    public View.OnClickListener mOnClickHandler;
    public FilterItemModel mFilterItem;
    // views
    public final ToggleButton toggleButton;
    /* Dirty flags: 0x1 onClickHandler, 0x2 filterItem, 0x4 everything. */
    public long mDirtyFlags;

    static {
        sViewsWithIds = 0;
    }

    public FilterItemBinding(View root) {
        // mapBindings fills a two-slot array from the tagged views under root: slot 0 is the
        // constraint layout root and slot 1 is the toggle button.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private FilterItemBinding(View root, Object[] bindings) {
        // The zero tells the base class that this binding observes no fields, which is why
        // onFieldChange() always returns false.
        super(null, root, 0);
        this.toggleButton = (ToggleButton) bindings[1];
        // Pending state is set before invalidateAll(), which narrows it to the full-refresh bit 0x4 once the
        // views are ready.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Applies the pending variable changes to the toggle button.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener onClickHandler = mOnClickHandler;
        FilterItemModel filterItem = mFilterItem;
        // Both masks include the full-refresh bit 0x4, so after invalidateAll() both parts run:
        // flags 0x4 give 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4.
        long onClickHandlerFlags = 0x5L & dirtyFlags;
        long filterItemFlags = dirtyFlags & 0x6L;
        IText filterItemName;
        boolean filterItemChecked;

        // A null item still reaches the update below, with a null name and an unchecked state, so
        // the button is cleared rather than left showing old data.
        if (filterItemFlags != 0 && filterItem != null) {
                // read filterItem.name
            filterItemName = filterItem.getName();
                // read filterItem.checked
            filterItemChecked = filterItem.getChecked();
        } else {
            filterItemName = null;
            filterItemChecked = false;
        }
        // batch finished
        if (filterItemFlags != 0) {
            CompoundButton button = this.toggleButton;
            // Skips setChecked when the button already shows the wanted state, so an unchanged
            // state triggers no toggle.
            if (button.isChecked() != filterItemChecked) {
                button.setChecked(filterItemChecked);
            }
            BindingAdaptersKt.setToggleText(this.toggleButton, filterItemName);
        }
        if (onClickHandlerFlags != 0) {
            // A null handler is passed through as well, which drops any listener set earlier.
            this.toggleButton.setOnClickListener(onClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // An unknown variable id returns false so the caller can tell that the variable does not
    // belong to this layout.
    if (com.zenvonor.hr.BR.onClickHandler == variableId) {
      this.mOnClickHandler = (View.OnClickListener) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.filterItem == variableId) {
      this.mFilterItem = (FilterItemModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates surveys_and_feedbacks_multi_select_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FilterItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.surveys_and_feedbacks_multi_select_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FilterItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated surveys_and_feedbacks_multi_select_list_item view. */
  public static FilterItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
