/*
 * Binding for the layout inflated by ClockStatusBindingBase, whose four views that base holds; it
 * has no variables or observed fields. invalidateAll() sets bit 0x1 and requests a rebind, and
 * executeBindings() clears the flags under the instance lock. hasPendingBindings() reports whether
 * the flags are non-zero. Inflating and binding go through the base class's static methods, which
 * return the base type.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvonor.hr.R;

public final class ClockStatusBinding extends ClockStatusBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits guarded by this object's lock; they start at 0, so nothing is pending until
     * invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.clockInText, 1);
        sViewsWithIds.put(R.id.clockOutText, 2);
        sViewsWithIds.put(R.id.workZoneLayout, 3);
        sViewsWithIds.put(R.id.workZoneNameText, 4);
    }

    public ClockStatusBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView clockInText,
            TextView clockOutText, LinearLayout workZoneLayout, TextView workZoneNameText) {
        super(_bindingComponent, _root, clockInText, clockOutText, workZoneLayout, workZoneNameText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings() true until the next executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

  /**
   * Rejects every variable id by returning false.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
