/*
 * Concrete binding for a layout that has no bound variables. The two LinearLayouts and the
 * RecyclerView go to the superclass ChooserBinding. The dirty-flag methods only track whether
 * invalidateAll ran since the last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class ChangelogsBinding extends ChooserBinding {
  /**
   * Maps each view id to its slot in a bindings array: 1 for the layout with changelogs, 2 for the
   * list and 3 for the layout without changelogs.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.layout_with_changelogs, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.layout_without_changelogs, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There is nothing to apply. Clearing the flag is what makes hasPendingBindings return
        // false afterwards.
        mDirtyFlags = 0;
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public ChangelogsBinding(DataBindingComponent component, View root, LinearLayout layoutWithChangelogs,
      LinearLayout layoutWithoutChangelogs, RecyclerView recyclerView) {
    super(component, root, layoutWithChangelogs, layoutWithoutChangelogs, recyclerView);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // This layout declares no variables, so every id is rejected.
    return false;
  }
}
