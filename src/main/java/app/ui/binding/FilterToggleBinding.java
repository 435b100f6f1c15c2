/*
 * Binds a ToggleButton in a multi-select list row to a FilterItemModel and a click listener.
 * setItem and setClickListener each store their value, set their own bit, notify observers and
 * request a rebind. executeBindings then copies the name and checked state into the button, swaps
 * its listener, or does both, depending on which bits were pending. No observer slots are
 * registered, so changes inside the model appear only after setItem or invalidateAll runs again.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.zenvonor.hr.model.FilterItemModel;
import com.zenvonor.hr.ui.text.IText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.progress.BindingAdaptersKt;

public final class FilterToggleBinding extends ViewDataBinding {
  public static final int VIEW_ID_COUNT;

  public View.OnClickListener mClickListener;

  public FilterItemModel mItem;

  public long mDirtyFlags;

  public final ToggleButton checkBox;

  static {
    VIEW_ID_COUNT = 0;
  }

  /**
   * Does not call invalidateAll, so the flags stay 0 until a setter or invalidateAll runs.
   */
  public FilterToggleBinding(DataBindingComponent component, View root, ToggleButton checkBox) {
    super(component, root, 0);
    this.checkBox = checkBox;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    FilterItemModel item = mItem;
    boolean itemChecked = false;
    IText itemName = null;

    // 0x6 is item (0x2) plus full refresh (0x4). With a null item the name stays null and checked
    // stays false, so the button ends up unchecked.
    if ((dirtyFlags & 0x6L) != 0 && item != null) {
        // read item.name
        itemName = item.getName();
        // read item.checked
        itemChecked = item.getChecked();
    }
    if ((dirtyFlags & 0x6L) != 0) {
        CompoundButton button = this.checkBox;
        // Calls setChecked only when the state differs, so rebinding an item that already matches
        // the button leaves the button untouched.
        if (button.isChecked() != itemChecked) {
            button.setChecked(itemChecked);
        }
        BindingAdaptersKt.setToggleText(this.checkBox, itemName);
    }
    // 0x5 is clickListener (0x1) plus full refresh (0x4). A null listener clears the current one.
    if ((dirtyFlags & 0x5L) != 0) {
        this.checkBox.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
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

  public final void setClickListener(View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding with id 7, then schedules executeBindings.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public final void setItem(FilterItemModel item) {
    this.mItem = item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): item
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Routes to the typed setters, so a variable set by id gets the same bits and notifications as
    // a direct call.
    if (com.zenvonor.hr.BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (com.zenvonor.hr.BR.item == variableId) {
      setItem((FilterItemModel) variable);
    } else {
      return false;
    }
    return true;
  }

  /** Inflates goals_multi_select_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FilterToggleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_multi_select_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FilterToggleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_multi_select_list_item view. */
  public static FilterToggleBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
