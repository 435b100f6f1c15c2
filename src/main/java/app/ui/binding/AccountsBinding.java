/*
 * Keeps only a dirty flag for a screen with a recycler view and an add-account button.
 * invalidateAll() marks the binding dirty and asks for a rebind, executeBindings() clears the flag
 * because the layout binds no expressions, and hasPendingBindings() reports whether a pass is
 * still due.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class AccountsBinding extends ButtonRecyclerBinding {
  /**
   * Maps each view id that is found by id to its index in the binding's view array.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.layout_card_view, 2);
    sViewsWithIds.put(R.id.add_account_button, 3);
  }

  public long mDirtyFlags;

  public AccountsBinding(DataBindingComponent dataBindingComponent, View root,
                         MaterialButton addAccountButton, RecyclerView recyclerView) {
    super(dataBindingComponent, root, addAccountButton, recyclerView);
  }

@Override
public final void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
}

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings() return true until the next
        // executeBindings() clears it.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
