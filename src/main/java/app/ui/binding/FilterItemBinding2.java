/*
 * Binds one multi_select_list_item row: a FilterItemModel supplies the ToggleButton's checked
 * state and text, and a click listener is attached to the same button. setVariable stores either
 * variable and calls invalidateAll(), which resets dirtyFlags and asks for a rebind.
 * executeBindings then takes the flags under the lock, clears them and writes the views.
 * hasPendingBindings reports whether any flag is still set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.model.FilterItemModel;
import com.zenvonor.hr.ui.text.IText;

import app.ui.progress.BindingAdaptersKt;
import android.view.View;
import androidx.databinding.ViewDataBinding;

public final class FilterItemBinding2 extends ViewDataBinding {
  public static final int INITIAL_STATE;

  /**
   * Starts with every bit set; the constructor's invalidateAll() call replaces it with 0x4.
   */
  public long dirtyFlags = -1L;

  static  {
    INITIAL_STATE = 0;
  }

  public View.OnClickListener clickListener;

  public final ToggleButton toggleButton;

  public FilterItemModel item;

  public FilterItemBinding2(final View _root) {
    // mapBindings fills a two-slot array from the view tags: slot 0 is the root ConstraintLayout
    // and slot 1 the ToggleButton. No id map is passed, so only tagged views are found.
    this(_root, ViewDataBinding.mapBindings(null, _root, 2, null, null));
  }

  private FilterItemBinding2(final View _root, final Object[] bindings) {
    super(null, _root, 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toggleButton = (ToggleButton)bindings[1];
    this.toggleButton.setTag(null);
    // Attaches this binding to the root so DataBindingUtil.bind can find it for that view later.
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Taking and clearing the flags inside the lock means a change that arrives while the views
      // are being written sets fresh bits for the next pass instead of being wiped.
      this.dirtyFlags = 0;
    }
    final IText name;
    final boolean checked;
    final View.OnClickListener clickListener = this.clickListener;
    final FilterItemModel item = this.item;
    // 0x6 = 0x2 | 0x4 and 0x5 = 0x1 | 0x4. Since 0x4 is in both, the pass after invalidateAll() sets checked
    // state, text and listener together. A null item gives an unchecked button and null text.
    if ((dirtyFlags & 0x6L) != 0) {
      if(item != null) {
        // read item.getName()
        name = item.getName();
        // read item.getChecked()
        checked = item.getChecked();
      }
      else  {
        checked = false;
        name = null;
      }
    }
    else  {
      checked = false;
      name = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Skips setChecked when the button already shows that state.
      if (this.toggleButton.isChecked() != checked) {
        this.toggleButton.setChecked(checked);
      }
      BindingAdaptersKt.setToggleText(this.toggleButton, name);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.toggleButton.setOnClickListener(clickListener);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The super call reserves 0 observable slots, so no field change can reach this binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Both recognised ids replace the whole flag word with 0x4 through invalidateAll() rather than
    // adding one bit, so setting either variable rebinds the text, the checked state and the
    // listener. Any other id returns false, which tells the caller this layout has no such
    // variable.
    if (com.zenvonor.hr.BR.clickListener == variableId) {
      this.clickListener = (View.OnClickListener) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.item == variableId) {
      this.item = (FilterItemModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates multi_select_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FilterItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.multi_select_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FilterItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated multi_select_list_item view. */
  public static FilterItemBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
