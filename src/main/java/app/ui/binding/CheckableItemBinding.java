/*
 * Concrete binding for a checkable row whose views all come from CheckboxItemBinding. Its only
 * behavior is the dirty-mask bookkeeping that the rebind cycle needs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;

/**
 * This binding adds nothing of its own: onFieldChange never reports a change, and executeBindings only clears the dirty
 * mask.
 */
public final class CheckableItemBinding extends CheckboxItemBinding {

    /**
     * Maps the title, freeze icon and check button view ids to slots 1, 2 and 3.
     */
    @Nullable
    public static final SparseIntArray VALUE = new SparseIntArray();

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here makes hasPendingBindings() report pending work.
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released. The pass that follows only resets the mask to 0.
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int axis, @Nullable Object size, int length) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask under the lock ends the pending state that hasPendingBindings
            // reports.
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public CheckableItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View view, @NonNull com.google.android.material.checkbox.MaterialCheckBox checkBox, @NonNull ImageView imageView, @NonNull ConstraintLayout layout, @NonNull TextView textView) {
        // Takes views the caller has already resolved and hands them to the parent unchanged.
        super(component, view, checkBox, imageView, layout, textView);
    }

    static {
        VALUE.put(R.id.title, 1);
        VALUE.put(R.id.freeze_icon, 2);
        VALUE.put(R.id.checkButton, 3);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Declares no variables, so every id is rejected with false.
    return false;
  }
}
