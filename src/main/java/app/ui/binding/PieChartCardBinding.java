/*
 * Abstract binding for linked_goal_view, a card layout with a pie chart, icon and arrow images, a
 * divider and six text views, all exposed as final fields. Callers obtain an instance through the
 * static inflate or bind methods.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;

public abstract class PieChartCardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final PieChart chart;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView detailText;

    /**
     * Eleven views follow the root in a fixed order. Six of them are TextViews, so an argument
     * swapped between them compiles but sets the wrong field.
     */
    public PieChartCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @NonNull android.view.View view, @NonNull ImageView imageView, @NonNull
            View view2, @NonNull TextView textView, @NonNull PieChart pieChart, @NonNull TextView textView2, @NonNull
            TextView textView3, @NonNull ImageView imageView2, @NonNull TextView textView4, @NonNull
            ConstraintLayout constraintLayout, @NonNull TextView textView5, @NonNull TextView textView6) {
        // Zero observable local fields, so nothing in this layout is observed.
        super(component, view, 0);
        // Mapping: textView to labelText, textView2 to valueText, textView3 to subtitleText,
        // textView4 to countText, textView5 to footerText, and textView6 to detailText.
        this.iconImage = imageView;
        this.dividerView = view2;
        this.labelText = textView;
        this.chart = pieChart;
        this.valueText = textView2;
        this.subtitleText = textView3;
        this.arrowImage = imageView2;
        this.countText = textView4;
        this.cardLayout = constraintLayout;
        this.footerText = textView5;
        this.detailText = textView6;

    }

  /** Inflates linked_goal_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static PieChartCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.linked_goal_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static PieChartCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Detached inflation: no parent, not attached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated linked_goal_view view. */
  public static PieChartCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Looks up or creates the binding for a view inflated from linked_goal_view.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
