/*
 * Concrete binding for a layout that has a progress bar as its only id-bearing view and declares
 * no variables. Its single flag records that invalidateAll ran, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class ProgressBarBinding extends ItemBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Maps the progress bar's id to slot 1.
    sViewsWithIds.put(R.id.progressBar, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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

  public ProgressBarBinding(View root, int localFieldCount, Object component) {
    // Passes construction straight to ItemBaseBinding and does not call invalidateAll, so the
    // flags start at 0.
    super(root, localFieldCount, component);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Always returns false, because no variable can be set on this layout.
    return false;
  }
}
