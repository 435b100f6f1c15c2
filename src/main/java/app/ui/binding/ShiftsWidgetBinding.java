/*
 * Concrete binding for the shifts widget layout, which has a title and a RecyclerView but no
 * variables. Its flag only records that invalidateAll ran, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class ShiftsWidgetBinding extends RecyclerItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    // Maps the title's id to slot 1 and the list's id to slot 2.
    sViewsWithIds.put(R.id.shifts_widget_title, 1);
    sViewsWithIds.put(R.id.shifts_list, 2);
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

  public ShiftsWidgetBinding(DataBindingComponent component, View root, RecyclerView shiftsList,
      TextView shiftsWidgetTitle) {
    // The views are handed to RecyclerItemBinding. invalidateAll is not called, so no rebind is
    // pending after construction.
    super(component, root, shiftsList, shiftsWidgetTitle);
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // This layout has no variables, so every id is rejected.
    return false;
  }
}
