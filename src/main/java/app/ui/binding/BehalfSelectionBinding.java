/*
 * Maps the behalf-selection views into EditFieldBinding's constructor. It keeps a dirty mask only
 * so that the rebind cycle can start and finish.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.zenvonor.hr.R;

/**
 * Static layout with no fields to bind: onFieldChange never reports a change and executeBindings only clears the mask.
 */
public final class BehalfSelectionBinding extends EditFieldBinding {

    /**
     * Maps view ids to slot numbers in the array that mapBindings returns. The constructor casts
     * slots 1, 6 and 8 for the parent.
     */
    @Nullable
    public static final SparseIntArray VALUE = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the mask under the same lock that invalidateAll and executeBindings use, so
            // the result matches the last completed update.
            return this.mDirtyFlags != 0L;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind runs outside the lock and after the flag is set, so the scheduled pass
        // finds pending work.
        super.requestRebind();
    }


    @Override
    public final boolean onFieldChange(int index, @Nullable Object name, int field) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        VALUE.put(R.id.behalf_yourself_container, 1);
        VALUE.put(R.id.behalf_title, 2);
        VALUE.put(R.id.behalf_yourself_image, 3);
        VALUE.put(R.id.behalf_yourself_text, 4);
        VALUE.put(R.id.behalf_yourself_arrow, 5);
        VALUE.put(R.id.behalf_other_container, 6);
        VALUE.put(R.id.behalf_other_image, 7);
        VALUE.put(R.id.behalf_other_text, 8);
    }

    private BehalfSelectionBinding(android.view.View view, Object[] bindings) {
        // Slots 6, 8 and 1 go to EditFieldBinding. A layout with different view types in those
        // slots would fail these casts.
        super(null, view, (ConstraintLayout) bindings[6], (TextInputEditText) bindings[8], (ConstraintLayout) bindings[1]);
        // Starts with every bit set, then invalidateAll() resets the mask to 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        super.setRootTag(view);
        invalidateAll();
    }

    public BehalfSelectionBinding(@NonNull View view) {
        // 9 is the slot count, covering root slot 0 and VALUE's indices 1 to 8.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, VALUE));
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
