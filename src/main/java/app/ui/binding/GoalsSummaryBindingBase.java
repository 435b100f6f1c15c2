/*
 * Abstract base for the goals_overview_view binding, keeping thirteen required views: layouts,
 * dividers, a percentage text and progress views. It also has a view-model field and an abstract
 * setViewModel() left to subclasses. It asks ViewDataBinding to reserve 8 observable-field slots
 * that a subclass can use. The static inflate() and bind() let DataBindingUtil pick the concrete
 * class for the layout and return it as this base type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import goals.views.GoalsOverviewViewModel;

public abstract class GoalsSummaryBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout completedLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final ConstraintLayout overdueLayout;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final View progressFill;
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final View progressTrack;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View statusIcon;
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout workingLayout;
    /**
     * Not final and starts as null; nothing in this class assigns it.
     */
    public GoalsOverviewViewModel viewModel;

    /**
     * The argument is nullable, so implementations must accept null.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable GoalsOverviewViewModel viewModel);

    /**
     * The parameter order differs from the field order and each argument is assigned by name
     * below, so a caller must follow this parameter list, not the field declarations.
     */
    public GoalsSummaryBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            View progressTrack, View progressFill, ConstraintLayout statusLayout,
            ConstraintLayout summaryLayout, View statusIcon, TextView percentText,
            LinearProgressIndicator progressIndicator, View dividerView,
            ConstraintLayout completedLayout, ConstraintLayout workingLayout,
            ConstraintLayout overdueLayout, View firstDivider, View secondDivider) {
        // 8 sizes the observer table, so a subclass can register observables only in slots 0 to 7.
        super(_bindingComponent, _root, 8);
        this.progressTrack = progressTrack;
        this.progressFill = progressFill;
        this.statusLayout = statusLayout;
        this.summaryLayout = summaryLayout;
        this.statusIcon = statusIcon;
        this.percentText = percentText;
        this.progressIndicator = progressIndicator;
        this.dividerView = dividerView;
        this.completedLayout = completedLayout;
        this.workingLayout = workingLayout;
        this.overdueLayout = overdueLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

  /** Inflates goals_overview_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalsSummaryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_overview_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalsSummaryBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_overview_view view. */
  public static GoalsSummaryBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
