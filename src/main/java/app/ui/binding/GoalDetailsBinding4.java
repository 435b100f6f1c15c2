/*
 * Binds the goal_details_range_view layout and exposes four custom goal views as final fields: a
 * bottom details section, an initiatives view, a range view and a completable title. No view model
 * or observable field is declared, so anything these views show is set on them from outside this
 * class. The static helpers create the binding or attach it to an existing view through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import com.zenvonor.hr.ui.views.completabletitle.CompletableTitleView;
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView;
import com.zenvonor.hr.ui.views.goals.initiatives.GoalInitiativesView;
import com.zenvonor.hr.ui.views.rangeview.CustomRangeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoalDetailsBinding4 extends ViewDataBinding {
    public final GoalDetailsBottomSectionView detailsSection;

    public final GoalInitiativesView initiativesView;

    public final CustomRangeView rangeView;

    public final CompletableTitleView titleView;

    public GoalDetailsBinding4(DataBindingComponent _bindingComponent, View _root,
            GoalDetailsBottomSectionView detailsSection, GoalInitiativesView initiativesView,
            CustomRangeView rangeView, CompletableTitleView titleView) {
        // Zero observer slots, since nothing here is observed.
        super(_bindingComponent, _root, 0);
        this.detailsSection = detailsSection;
        this.initiativesView = initiativesView;
        this.rangeView = rangeView;
        this.titleView = titleView;
    }

  /** Inflates goal_details_range_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalDetailsBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller adds the
    // returned view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_details_range_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalDetailsBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_details_range_view view. */
  public static GoalDetailsBinding4 bind(@androidx.annotation.NonNull android.view.View view) {
    // The generic return type becomes a cast to GoalDetailsBinding4 at this call.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
