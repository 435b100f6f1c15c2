/*
 * Holds a single RecyclerView for clocked entries and passes it to RecyclerItemBinding2. The
 * layout has no binding variables, so a binding pass only clears mDirtyFlags and setVariable
 * rejects every id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.hr.R;

public final class ClockedEntriesBinding extends RecyclerItemBinding2 {

    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        // Snapshot and reset happen under one lock; the snapshot itself drives no view update
        // because there are no bound values.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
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
        synchronized (this) {
            // Setting 0x1 and calling requestRebind only produces a pass that clears the bit
            // again.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public ClockedEntriesBinding(DataBindingComponent bindingComponent, View root, RecyclerView clockedEntriesRecyclerView) {
        super(bindingComponent, root, clockedEntriesRecyclerView);
    }
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.clocked_entries_recycler_view, 1);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
