/*
 * Holds the ExtendedRecyclerView calendar list and the empty-state LinearLayout of
 * time_off_history_fragment. It also holds two variables for subclasses to bind: an
 * OutOfOfficeViewModel and a ColleagueTimeOffAdapter. inflate and bind hand the layout to
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.pellefen.ColleagueTimeOffAdapter;

public abstract class PelleFenBaseBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedRecyclerView calendarList;

    @NonNull
    public final LinearLayout emptyContainer;

    /**
     * Null until assigned; this class itself never reads this variable or the adapter below.
     */
    public OutOfOfficeViewModel mOutOfOfficeViewModel;

    public ColleagueTimeOffAdapter mColleagueTimeOffAdapter;

    public PelleFenBaseBinding(DataBindingComponent bindingComponent, View root, ExtendedRecyclerView calendarList, LinearLayout emptyContainer) {
        // Reserves two observable slots, indices 0 and 1, for subclasses.
        super(bindingComponent, root, 2);
        this.calendarList = calendarList;
        this.emptyContainer = emptyContainer;
    }

  /** Inflates time_off_history_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static PelleFenBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.time_off_history_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static PelleFenBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated time_off_history_fragment view. */
  public static PelleFenBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
