/*
 * A concrete binding for a separator made of two divider views around a text label. It has no
 * variables, and each binding pass only clears the dirty flag. VIEW_IDS maps the start divider,
 * the text and the end divider to slots 1, 2 and 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class SeparatorBinding2 extends SeparatorBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.divider_start, 1);
        VIEW_IDS.put(R.id.separator_text, 2);
        VIEW_IDS.put(R.id.divider_end, 3);
    }

    /**
     * Stays 0 after construction, because the constructor does not call invalidateAll; only
     * invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    public SeparatorBinding2(DataBindingComponent bindingComponent, View root, View dividerStart, View dividerEnd, TextView label) {
        super(bindingComponent, root, dividerStart, dividerEnd, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Every variable id is rejected with false.
    return false;
  }
}
