/*
 * Concrete reminder row binding that forwards its views to SwitchRowBindingBase. It keeps pending
 * state in one dirtyFlags word under the instance lock and maps the same six view IDs as
 * ReminderItemAltBindingImpl to indices 1 to 6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenvonor.hr.R;

public final class ReminderItemBindingImpl extends SwitchRowBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Values pass to the parent unchanged and in this order. Here the LinearLayout is named title
     * and the SwitchMaterial is named caption.
     */
    public ReminderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayout title, TextView time, TextView toggleButton, TextView edit, TextView subtitle, SwitchMaterial caption) {
        super(bindingComponent, root, title, time, toggleButton, edit, subtitle, caption);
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
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock executeBindings() and hasPendingBindings() use, so a concurrent executeBindings() cannot interleave
            // with this write.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    /**
     * Always false, so no observed field change triggers a rebind.
     */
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
    public long dirtyFlags;

  /**
   * Accepts no variable; returning false tells callers the ID was not handled.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
