/*
 * Concrete binding for the heading_additional_field layout, which has no binding expressions.
 * executeBindings only clears the dirty flag, and setVariable accepts no variable. The constructor
 * passes the divider view to CalendarBindingBase, and inflate and bind go through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class HeaderDividerBinding extends CalendarBindingBase {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvonor.hr.R.id.headerText, 1);
    sViewsWithIds.put(com.zenvonor.hr.R.id.divider, 2);
  }

  public HeaderDividerBinding(DataBindingComponent bindingComponent, android.view.View root, android.view.View divider) {
    super(bindingComponent, root, divider);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since a full invalidation is the only state there is to track.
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
    // No LiveData or observable is ever registered, so no change is handled.
    return false;
  }


  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind. Afterwards, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0L;
    }
  }
  /**
   * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 0.
   */
  public long mDirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  /** Inflates heading_additional_field and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static HeaderDividerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.heading_additional_field, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static HeaderDividerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated heading_additional_field view. */
  public static HeaderDividerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
