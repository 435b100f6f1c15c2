/*
 * Marks a goal card binding dirty and clean without evaluating anything. invalidateAll() sets the
 * flag to 1 and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * whether it is set. The views themselves are passed on to PieChartCardBinding, and sViewsWithIds
 * lists the layout's id-found views with their indices.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class GoalItemBinding extends PieChartCardBinding {
  /**
   * Maps each of the fifteen ids to its index in the view array, from card_view at 1 to
   * additional_views at 15.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.complete_visibility, 2);
    sViewsWithIds.put(R.id.goal_background_circle, 3);
    sViewsWithIds.put(R.id.goal_progress, 4);
    sViewsWithIds.put(R.id.goal_progress_text, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.subtitle, 7);
    sViewsWithIds.put(R.id.divider, 8);
    sViewsWithIds.put(R.id.goal_type_image, 9);
    sViewsWithIds.put(R.id.goal_type_text, 10);
    sViewsWithIds.put(R.id.status_layout, 11);
    sViewsWithIds.put(R.id.goals_sub_due, 12);
    sViewsWithIds.put(R.id.due_date_parsed, 13);
    sViewsWithIds.put(R.id.goal_status, 14);
    sViewsWithIds.put(R.id.additional_views, 15);
  }

  public long mDirtyFlags;

  public GoalItemBinding(DataBindingComponent dataBindingComponent, View root,
                         ImageView goalBackgroundCircle, View completeVisibility, TextView goalProgressText, PieChart goalProgress, TextView title,
                         TextView subtitle, ImageView goalTypeImage, TextView goalTypeText,
                         ConstraintLayout statusLayout, TextView goalsSubDue, TextView dueDateParsed) {
    // Passes the views straight through. This class adds no view fields of its own, only the dirty
    // flag.
    super(dataBindingComponent, root, goalBackgroundCircle, completeVisibility, goalProgressText, goalProgress, title,
        subtitle, goalTypeImage, goalTypeText, statusLayout, goalsSubDue, dueDateParsed);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing to bind, so resetting the flag is the full pass. It runs under the same lock as
      // invalidateAll() and hasPendingBindings(), so the 64-bit flag is never read while half
      // written.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // No observed fields exist, so every change is reported as not handled.
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables exist; returning false tells the caller the id is unknown.
    return false;
  }
}
