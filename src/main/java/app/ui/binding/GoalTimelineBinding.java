/*
 * Abstract binding for the goal detail timeline. It holds the title, quarter title, quarter dates
 * and quarter end texts plus the TimeLineView, and the static inflate and bind methods return a
 * concrete subclass through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.zenvonor.hr.ui.views.goals.goaldetailkeyresult.TimeLineView;

public abstract class GoalTimelineBinding extends androidx.databinding.ViewDataBinding {
    public final TextView title;
    public final TextView quarterTitle;
    public final TextView quarterDates;
    public final TextView quarterEnd;
    public final TimeLineView timeline;

    /**
     * The four TextViews are stored by name in the order title, quarterTitle, quarterDates,
     * quarterEnd, with the timeline last. Mixing up arguments of the same type compiles but
     * mislabels the views. No observable fields are registered.
     */
    public GoalTimelineBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView title, TextView quarterTitle, TextView quarterDates, TextView quarterEnd, TimeLineView timeline) {
        super(bindingComponent, root, 0);
        this.title = title;
        this.quarterTitle = quarterTitle;
        this.quarterDates = quarterDates;
        this.quarterEnd = quarterEnd;
        this.timeline = timeline;
    }

  /** Inflates goals_detail_timeline and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalTimelineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_detail_timeline, root, attachToRoot);
  }

  /**
   * Uses no parent and does not attach, so callers must place the returned root themselves.
   */
  @androidx.annotation.NonNull
  public static GoalTimelineBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_detail_timeline view. */
  public static GoalTimelineBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
