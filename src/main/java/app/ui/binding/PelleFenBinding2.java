/*
 * Abstract binding for the pending_time_off_history_fragment layout. It holds the layout's list
 * and container views plus two variable fields that subclasses fill. The superclass reserves two
 * observable slots, and inflation and lookup go through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.zenvonor.hr.newcalendar.pellefen.PendingTimeOffViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.pellefen.ColleagueTimeOffAdapter2;

public abstract class PelleFenBinding2 extends ViewDataBinding {
  /**
   * Both variable fields start null and are assigned only by subclasses.
   */
  public PendingTimeOffViewModel mPelleFen;
  public ColleagueTimeOffAdapter2 mCalendarState;
  public final ExtendedRecyclerView list;
  public final LinearLayout layout;

  public PelleFenBinding2(DataBindingComponent bindingComponent, View root, ExtendedRecyclerView list, LinearLayout layout) {
    // Two observable slots are reserved, so subclass registrations use ids 0 and 1.
    super(bindingComponent, root, 2);
    this.list = list;
    this.layout = layout;
  }

  /** Inflates pending_time_off_history_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static PelleFenBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.pending_time_off_history_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static PelleFenBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated pending_time_off_history_fragment view. */
  public static PelleFenBinding2 bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already attached to the view, or creates one. The view must come from
    // pending_time_off_history_fragment.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
