/*
 * Concrete goal timeline binding that forwards its five views to GoalTimelineBinding, keeps a
 * dirtyFlags word behind the instance lock, and maps six view IDs to indices 1 to 6 in a
 * class-wide table. invalidateAll() marks it dirty and asks for a rebind, after which
 * executeBindings() sets it back to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.goals.goaldetailkeyresult.TimeLineView;

/**
 * No variables are bound; executeBindings() only clears the flags and onFieldChange() rejects every change.
 */
public final class GoalTimelineBindingImpl extends GoalTimelineBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Parameter names differ from the parent's field names, but values pass by position:
     * goalTimeQuarterEnd becomes quarterEnd and goalTimelineView becomes timeline.
     */
    public GoalTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView goalTimelineTitle, TextView goalTimelineQuarterTitle, TextView goalTimelineQuarterDates, TextView goalTimeQuarterEnd, TimeLineView goalTimelineView) {
        super(bindingComponent, root, goalTimelineTitle, goalTimelineQuarterTitle, goalTimelineQuarterDates, goalTimeQuarterEnd, goalTimelineView);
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
            // Flag 2 rather than 1; hasPendingBindings() only checks for non-zero, so the value just has to be set.
            dirtyFlags = 2;
        }
        requestRebind();
    }
      @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
                return false;
        }
       static {
        viewIds.put(R.id.goal_timeline_title, 1);
        viewIds.put(R.id.goal_timeline_quarter_title, 2);
        viewIds.put(R.id.goal_timeline_quarter_dates, 3);
        viewIds.put(R.id.goal_timeline_view, 4);
        viewIds.put(R.id.goal_time_quarter_start, 5);
        viewIds.put(R.id.goal_time_quarter_end, 6);
    }
    /**
     * Starts at 0 and is set non-zero only by invalidateAll().
     */
    public long dirtyFlags;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
