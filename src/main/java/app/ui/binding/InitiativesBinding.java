/*
 * Passes an expand button, a collapsible layout, a container and a RecyclerView straight to
 * RecyclerLayoutBinding and adds no binding logic of its own. It takes no variables, because
 * setVariable rejects every id, and it watches no fields, because onFieldChange returns false.
 * executeBindings only clears the dirty flag, so invalidateAll and a rebind leave the views
 * exactly as they are.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.zenvonor.hr.R;

public final class InitiativesBinding extends RecyclerLayoutBinding {

    /**
     * Maps four layout view ids to binding slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.initiatives_title, 1);
        sViewsWithIds.put(R.id.button_expandable_list_view, 2);
        sViewsWithIds.put(R.id.collapsable_part_layout, 3);
        sViewsWithIds.put(R.id.initiatives_list, 4);
    }
    public long mDirtyFlags;

    public InitiativesBinding(DataBindingComponent bindingComponent, View root, ImageView expandButton,
            LinearLayout collapsablePartLayout, LinearLayout container, RecyclerView initiativesList) {
        super(bindingComponent, root, expandButton, collapsablePartLayout, container, initiativesList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returning false tells the caller that no variable of any id was applied.
    return false;
  }
}
