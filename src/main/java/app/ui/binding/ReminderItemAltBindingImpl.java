/*
 * Concrete inactive-reminder binding that passes its six views straight to ReminderItemAltBinding.
 * It keeps pending work in one dirtyFlags word under the instance lock and holds a class-wide
 * table of six view IDs with indices 1 to 6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenvonor.hr.R;

/**
 * No variables are bound; executeBindings() only clears the flags and onFieldChange() rejects every change.
 */
public final class ReminderItemAltBindingImpl extends ReminderItemAltBinding {
    /**
     * Filled once by the static block. ReminderItemBindingImpl uses the same IDs with the same
     * indices, but each class keeps its own table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public ReminderItemAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout container, TextView title, TextView time, TextView daysText, TextView editText, SwitchMaterial toggle) {
        super(bindingComponent, root, container, title, time, daysText, editText, toggle);
    }

    /**
     * There is nothing to push to views, so clearing the word is the whole pass.
     */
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

    @Override
    public void invalidateAll() {
        // Written under the lock executeBindings() and hasPendingBindings() share, so a concurrent executeBindings() cannot interleave with it.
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
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.time, 2);
        viewIds.put(R.id.toggle_button, 3);
        viewIds.put(R.id.days_container, 4);
        viewIds.put(R.id.days_text, 5);
        viewIds.put(R.id.edit, 6);
    }

    /**
     * Zero at construction; invalidateAll() sets it to 1 and executeBindings() clears it again.
     */
    public long dirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
