/*
 * Binding for a row whose views, including an included TeamSelectBinding, are held by
 * ConstraintRowBinding; it declares no variables and observes nothing. invalidateAll() sets a
 * dirty bit and requests a rebind, and hasPendingBindings() reports it. executeBindings() only
 * clears the bit under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;



public final class TeamOverviewBinding extends ConstraintRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll() runs.
     */
    public long mDirtyFlags;

    static {
        // Slots 2 to 12 for the id-keyed views; slots 0 and 1 are not assigned in this map.
        sViewsWithIds.put(R.id.team_select, 2);
        sViewsWithIds.put(R.id.overview_cv_top_layout, 3);
        sViewsWithIds.put(R.id.overview_bottom_layout, 4);
        sViewsWithIds.put(R.id.complete_layout, 5);
        sViewsWithIds.put(R.id.goals_completed_number, 6);
        sViewsWithIds.put(R.id.firstDivider, 7);
        sViewsWithIds.put(R.id.working_layout, 8);
        sViewsWithIds.put(R.id.goals_working_on_number, 9);
        sViewsWithIds.put(R.id.secondDivider, 10);
        sViewsWithIds.put(R.id.overdue_layout, 11);
        sViewsWithIds.put(R.id.goals_overdue_number, 12);
    }

    /**
     * Passes all eight arguments to ConstraintRowBinding unchanged and in the same order, with the
     * included layout's binding last.
     */
    public TeamOverviewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View dividerTop,
            TextView header, TextView actionText, TextView detailText, ConstraintLayout topLayout,
            ConstraintLayout bottomLayout, View dividerBottom, TeamSelectBinding layout) {
        super(_bindingComponent, _root, dividerTop, header, actionText, detailText, topLayout,
            bottomLayout, dividerBottom, layout);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expression is bound, so clearing the flags is the whole pass.
     */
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
            // Writes 0x2 instead of 0x1. Any non-zero value keeps hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
