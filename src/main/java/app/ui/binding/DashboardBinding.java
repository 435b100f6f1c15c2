/*
 * Holds view references for the goals_simple_overview_view layout: a container, label text, pie
 * chart, total, percent and value texts, a goals sub-layout, a confetti view, and a slot for a
 * PerformanceNamingViewModel. The class is abstract, so a concrete subclass must implement
 * setGoalViewModel and decide what to store in mViewModel; getGoalViewModel only reads that field
 * back. The static inflate and bind helpers go through DataBindingUtil, which returns the subclass
 * registered for the layout rather than this type directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.view.PerformanceNamingViewModel;

public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * Nothing in this class assigns it, so it stays null and getGoalViewModel returns null until a
     * subclass's setter stores a model.
     */
    public PerformanceNamingViewModel mViewModel;
    public final LinearLayout container;
    public final TextView labelText;
    public final PieChart chart;
    public final TextView totalText;
    public final TextView percentText;
    public final ConstraintLayout goalsSubLayout;
    public final KonfettiView konfettiView;
    public final TextView valueText;

    public DashboardBinding(DataBindingComponent component, View root
        , LinearLayout container
        , TextView labelText
        , PieChart chart
        , TextView totalText
        , TextView percentText
        , ConstraintLayout goalsSubLayout
        , KonfettiView konfettiView
        , TextView valueText
    ) {
        // The 9 tells ViewDataBinding how many observable-field slots to allocate, so a subclass
        // can register up to nine watched fields with ids 0 to 8.
        super(component, root, 9);
        this.container = container;
        this.labelText = labelText;
        this.chart = chart;
        this.totalText = totalText;
        this.percentText = percentText;
        this.goalsSubLayout = goalsSubLayout;
        this.konfettiView = konfettiView;
        this.valueText = valueText;
    }


    public PerformanceNamingViewModel getGoalViewModel() {
        return mViewModel;
    }

    public abstract void setGoalViewModel(PerformanceNamingViewModel goalViewModel);

  /** Inflates goals_simple_overview_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DashboardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When root is non-null but attachToRoot is false, the parent supplies layout parameters only
    // and the view is not added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_simple_overview_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DashboardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_simple_overview_view view. */
  public static DashboardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Works on a view that was already inflated from this layout and returns the binding for it.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
