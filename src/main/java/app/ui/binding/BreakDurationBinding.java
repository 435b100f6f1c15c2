/*
 * Binds the timesheet_overtime_view layout with no variables. It keeps only a pending-binding
 * flag, and each binding pass clears that flag without writing to any view. VIEW_IDS maps seven
 * view ids to slots 1 to 7 of the binding array. The static inflate and bind helpers pass the
 * layout to DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class BreakDurationBinding extends ChildrenSectionBindingBase {

    /**
     * Maps each view id to its slot index in the binding array; slot 0 is not listed here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.break_from_to, 1);
        VIEW_IDS.put(R.id.payout_label, 2);
        VIEW_IDS.put(R.id.payout_duration_clickable_area, 3);
        VIEW_IDS.put(R.id.payout_duration, 4);
        VIEW_IDS.put(R.id.vacation_label, 5);
        VIEW_IDS.put(R.id.vacation_duration_clickable_area, 6);
        VIEW_IDS.put(R.id.vacation_duration, 7);
    }

    /**
     * Nonzero means a binding pass is pending. The constructor leaves it at 0, so nothing is
     * pending until invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    public BreakDurationBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
        // No observable fields are registered, so no change ever requests a rebind.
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
    // No variable id is accepted; false tells the caller that the variable was not used.
    return false;
  }

  /** Inflates timesheet_overtime_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static BreakDurationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.timesheet_overtime_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static BreakDurationBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated timesheet_overtime_view view. */
  public static BreakDurationBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
