/*
 * Holds typed references to the views of goals_details_details_fragment: RecyclerViews, an
 * ExtendedRecyclerView, a PieChart, a timeline view, text and image views, and three nested
 * LabelBinding objects for included rows. It also declares fields for a PerformanceReviewViewModel
 * and four GoalListAdapter variables, and an abstract setter for each of them that a concrete
 * subclass must implement. Instances come from the static inflate and bind methods through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.zenvonor.hr.ui.views.goals.goaldetailkeyresult.GoalsDetailTimeLineView;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import app.goals.detail.PerformanceReviewViewModel;
import company.filter.GoalListAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoalDetailBinding extends ViewDataBinding {
  /**
   * Starts null, like the four adapter fields below. This class only declares them; the abstract
   * setters leave storing the value and rebinding to the concrete subclass.
   */
  public PerformanceReviewViewModel goalViewModel;
  public GoalListAdapter itemsAdapter;
  public GoalListAdapter subGoalsAdapter;
  public GoalListAdapter messageAdapter;
  public GoalListAdapter keyResultsAdapter;
  public final RecyclerView primaryList;
  public final RecyclerView secondaryList;
  public final TextView titleText;
  public final ImageView iconImage;
  /**
   * Holds the binding of an included layout rather than a plain view, so that layout's own views
   * are reached through it. summaryItemB and summaryItemC work the same way.
   */
  public final LabelBinding summaryItemA;
  public final GoalsDetailTimeLineView timeLineView;
  public final LabelBinding summaryItemB;
  public final LabelBinding summaryItemC;
  public final TextView subtitleText;
  public final PieChart progressChart;
  public final TextView detailText;
  public final ExtendedRecyclerView extendedList;
  public final TextView footerText;
  public final RecyclerView footerList;

  public GoalDetailBinding(final DataBindingComponent _bindingComponent, final View _root,
      final RecyclerView primaryList, final RecyclerView secondaryList, final TextView titleText,
      final ImageView iconImage, final LabelBinding summaryItemA,
      final GoalsDetailTimeLineView timeLineView, final LabelBinding summaryItemB,
      final LabelBinding summaryItemC, final TextView subtitleText,
      final PieChart progressChart, final TextView detailText,
      final ExtendedRecyclerView extendedList, final TextView footerText,
      final RecyclerView footerList) {
    // Reserves 6 observable local-field slots for the concrete subclass; this class registers none
    // itself.
    super(_bindingComponent, _root, 6);
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.summaryItemA = summaryItemA;
    this.timeLineView = timeLineView;
    this.summaryItemB = summaryItemB;
    this.summaryItemC = summaryItemC;
    this.subtitleText = subtitleText;
    this.progressChart = progressChart;
    this.detailText = detailText;
    this.extendedList = extendedList;
    this.footerText = footerText;
    this.footerList = footerList;
  }

  /**
   * Declares no behaviour here. What storing the model triggers is decided by the concrete
   * subclass, and the same holds for the four adapter setters below.
   */
  public abstract void setGoalViewModel(PerformanceReviewViewModel goalViewModel);

  public abstract void setItemsAdapter(GoalListAdapter itemsAdapter);

  public abstract void setSubGoalsAdapter(GoalListAdapter subGoalsAdapter);

  public abstract void setMessageAdapter(GoalListAdapter messageAdapter);

  public abstract void setKeyResultsAdapter(GoalListAdapter keyResultsAdapter);

  /** Inflates goals_details_details_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_details_details_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_details_details_fragment view. */
  public static GoalDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
