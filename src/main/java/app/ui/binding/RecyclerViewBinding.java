package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.hr.R;

/**
 * Wraps a single RecyclerView with no bound expressions: executeBindings only clears the flags and onFieldChange always
 * returns false.
 */
public final class RecyclerViewBinding extends RecyclerBinding2 {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.recycler_view, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero only so that hasPendingBindings reports a pending pass until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerViewBinding(androidx.databinding.DataBindingComponent component, View view, RecyclerView list) {
        super(component, view, list);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
