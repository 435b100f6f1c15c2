/*
 * Concrete notification-fragment binding that forwards both buttons to its parent. It tracks
 * pending work in one dirtyFlags word guarded by the instance lock, and records four view IDs with
 * indices 1 to 4 in a static table loaded once per class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;

/**
 * Binds no variables; executeBindings() only clears flags, and onFieldChange() reports no change for any field.
 */
public final class FirstTimeButtonsBindingImpl extends FirstTimeButtonsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public FirstTimeButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialButton notNowButton, MaterialButton letsDoItButton) {
        super(bindingComponent, root, notNowButton, letsDoItButton);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Setting 1 makes hasPendingBindings() return true; requestRebind() runs only after the lock
     * is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    static {
        viewIds.put(R.id.submitAnimation, 1);
        viewIds.put(R.id.buttons_first_time_layout, 2);
        viewIds.put(R.id.not_now_button, 3);
        viewIds.put(R.id.lets_do_it_button, 4);
    }

    /**
     * Zero at construction; in this class only invalidateAll() makes it non-zero.
     */
    public long dirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
