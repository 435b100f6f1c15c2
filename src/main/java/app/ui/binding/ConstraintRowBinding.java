/*
 * Abstract holder for the views of the goals_overview_team_view layout: two constraint sections,
 * three text views, two plain views and a nested TeamSelectBinding. The static inflate and bind
 * methods go through DataBindingUtil and hand back the binding typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



public abstract class ConstraintRowBinding extends ViewDataBinding {

    public final View rootDivider;

    public final TextView titleView;

    public final TextView detailView;

    public final TextView valueView;

    public final ConstraintLayout startLayout;

    public final ConstraintLayout endLayout;

    public final View separatorView;

    /**
     * A nested binding stored alongside the views, not a binding variable.
     */
    public final TeamSelectBinding itemModel;

    public ConstraintRowBinding(DataBindingComponent bindingComponent, View root
        , View rootDivider
        , TextView titleView
        , TextView detailView
        , TextView valueView
        , ConstraintLayout startLayout
        , ConstraintLayout endLayout
        , View separatorView
        , TeamSelectBinding itemModel
    ) {
        // Zero is the count of observable slots, so this layout registers no LiveData or
        // observable fields.
        super(bindingComponent, root, 0);
        this.rootDivider = rootDivider;
        this.titleView = titleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.separatorView = separatorView;
        this.itemModel = itemModel;
    }

  /** Inflates goals_overview_team_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ConstraintRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_overview_team_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ConstraintRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attachToRoot false, so the new view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_overview_team_view view. */
  public static ConstraintRowBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
