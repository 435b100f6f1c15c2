package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class InitiativesBinding2 extends RecyclerBaseBinding {
  /**
   * Maps the title and list view ids to binding indexes 1 and 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.initiatives_title, 1);
    sViewsWithIds.put(R.id.initiatives_list, 2);
  }
  public long mDirtyFlags;

  public InitiativesBinding2(DataBindingComponent _bindingComponent, View _root,
      LinearLayout container, RecyclerView root) {
    super(_bindingComponent, _root, container, root);
  }
  // Nothing to bind; only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // Whether bindings are pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // Marks everything dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit this binding uses, so there is nothing for executeBindings to select by it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  // No observed fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
