/*
 * Abstract binding for goals_details_key_result_fragment. It keeps the goal detail views as final
 * fields: edit and close buttons, texts, an initiatives view, a bottom section, a pie chart and
 * two ExtendedRecyclerViews. It also holds three nullable variables for subclasses to bind.
 * Instances come from the static inflate and bind methods through DataBindingUtil.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import app.goals5.KeyResultsAdapter;
import com.zenvonor.hr.ui.views.goals.expandibleInitiativesView.ExpandibleGoalInitiativesView;
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import com.zenvonor.hr.goals.details.keyresults.GoalDetailsKeyResultViewModel;
import company.filter.GoalListAdapter;

public abstract class GoalDetailsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton editButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ExpandibleGoalInitiativesView initiativesView;
    @NonNull
    public final GoalDetailsBottomSectionView bottomSection;
    /**
     * The charting library's PieChart view, assigned once like the other final view fields.
     */
    @NonNull
    public final PieChart progressChart;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ExtendedRecyclerView keyResultsList;
    @NonNull
    public final ExtendedRecyclerView initiativesList;
    @NonNull
    public final TextView ownerText;
    @NonNull
    public final MaterialButton closeButton;
    /**
     * chartModel holds a KeyResultsAdapter and sectionModel holds a GoalListAdapter. Neither has a
     * setter here, and either may be null.
     */
    @Nullable
    public KeyResultsAdapter chartModel;
    @Nullable
    public GoalListAdapter sectionModel;

    /**
     * Kept separately from the two adapter-typed variables above, and also nullable.
     */
    @Nullable
    public GoalDetailsKeyResultViewModel viewModel;

    public GoalDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View view, @NonNull MaterialButton materialButton, @NonNull TextView textView, @NonNull ExpandibleGoalInitiativesView expandibleGoalInitiativesView, @NonNull
            GoalDetailsBottomSectionView goalDetailsBottomSectionView, @NonNull PieChart pieChart, @NonNull TextView textView2,
                              @NonNull ExtendedRecyclerView extendedRecyclerView, @NonNull ExtendedRecyclerView extendedRecyclerView2, @NonNull TextView textView3, @NonNull MaterialButton materialButton2) {
        // Reserves 14 observable local-field slots for a subclass to register LiveData or
        // observables into.
        super(component, view, 14);
        // Parameters are stored in declaration order. The two ExtendedRecyclerViews arrive as
        // keyResultsList and then initiativesList, so swapping the arguments swaps the lists.
        this.editButton = materialButton;
        this.titleText = textView;
        this.initiativesView = expandibleGoalInitiativesView;
        this.bottomSection = goalDetailsBottomSectionView;
        this.progressChart = pieChart;
        this.statusText = textView2;
        this.keyResultsList = extendedRecyclerView;
        this.initiativesList = extendedRecyclerView2;
        this.ownerText = textView3;
        this.closeButton = materialButton2;

    }

  /** Inflates goals_details_key_result_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_details_key_result_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalDetailsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Detached inflation, with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_details_key_result_fragment view. */
  public static GoalDetailsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Reuses or creates the binding of a view already inflated from this layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
