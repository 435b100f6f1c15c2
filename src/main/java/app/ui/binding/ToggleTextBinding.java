/*
 * Binds a ToggleButton in a break list row to a BreakOption and a click listener. Both the typed
 * setters and setVariable store the value and call invalidateAll, so any change sets the 0x4 bit.
 * The next executeBindings then reapplies the text, the checked state and the listener together.
 * The same text goes to the button's current, off and on labels, so it reads the same in both
 * states.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.overtime.BreakOption;

/**
 * Binds a ToggleButton to the break entry's text and checked fields, which are read directly on
 * each pass and not observed.
 */
public final class ToggleTextBinding extends ViewDataBinding {
  public static final int VIEW_ID_COUNT;

  public View.OnClickListener mClickListener;

  /**
   * The toggle state comes from its getSelected() value.
   */
  public BreakOption mViewModel;

  public long mDirtyFlags;

  public final ToggleButton toggle;

  static {
    VIEW_ID_COUNT = 0;
  }

  public ToggleTextBinding(DataBindingComponent component, View root, ToggleButton toggle) {
    // Has no observer slots. The flags start at 0 until a setter or invalidateAll runs.
    super(component, root, 0);
    this.toggle = toggle;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    BreakOption viewModel = mViewModel;
    String viewModelText = null;
    boolean viewModelChecked = false;

    // With a null BreakOption the text is null and the toggle ends up unchecked.
    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        // read viewModel.text
        viewModelText = viewModel.getText();
        // read viewModel.checked
        viewModelChecked = viewModel.getSelected();
    }
    if ((dirtyFlags & 0x6L) != 0) {
        CompoundButton button = this.toggle;
        // Skips setChecked when the button already has the wanted state.
        if (button.isChecked() != viewModelChecked) {
            button.setChecked(viewModelChecked);
        }
        // The on and off labels get the same string as the current text, so checking or unchecking
        // later keeps it.
        TextViewBindingAdapter.setText(this.toggle, viewModelText);
        this.toggle.setTextOff(viewModelText);
        this.toggle.setTextOn(viewModelText);
    }
    // 0x5 includes 0x4, so every invalidation also reassigns the listener, and a null listener
    // clears it.
    if ((dirtyFlags & 0x5L) != 0) {
        this.toggle.setOnClickListener(clickListener);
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
        // Assigning 0x4 is enough, because that bit lies in both masks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/

  public void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    // Sets 0x4 rather than the clickListener bit 0x1, so the whole row rebinds and no property
    // change is notified.
    invalidateAll();
  }

  public void setViewModel(@androidx.annotation.Nullable BreakOption viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.clickListener == variableId) {
      // Has the same effect as the typed setters: store the value, then do a full rebind.
      this.mClickListener = (View.OnClickListener) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (BreakOption) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates break_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ToggleTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.break_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ToggleTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated break_list_item view. */
  public static ToggleTextBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
