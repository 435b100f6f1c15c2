/*
 * Concrete ActionListBinding for a layout with a toolbar, its title, a list, a buttons layout and
 * an add button, none of which carry binding expressions. Its only state is one dirty bit:
 * invalidateAll sets it, executeBindings clears it, and no variables or observables are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class ToolbarListBinding extends ActionListBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps five view ids to slots 1 to 5. The constructor receives the views already resolved and
    // passes four of them to ActionListBinding.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvonor.hr.R.id.toolbar, 1);
    sViewsWithIds.put(com.zenvonor.hr.R.id.toolbar_title, 2);
    sViewsWithIds.put(com.zenvonor.hr.R.id.list, 3);
    sViewsWithIds.put(com.zenvonor.hr.R.id.buttons_layout, 4);
    sViewsWithIds.put(com.zenvonor.hr.R.id.add_button, 5);
  }

  public ToolbarListBinding(DataBindingComponent bindingComponent, android.view.View root, MaterialButton addButton,
      RecyclerView list, Toolbar toolbar, TextView toolbarTitle) {
    super(bindingComponent, root, addButton, list, toolbar, toolbarTitle);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no change is ever handled.
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind. Clearing the flag makes hasPendingBindings return false.
      mDirtyFlags = 0L;
    }
  }
  public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }
}
