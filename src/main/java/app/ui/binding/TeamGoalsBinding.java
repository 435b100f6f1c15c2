/*
 * Abstract binding for the team goals fragment. It exposes as final fields the toolbar and its
 * title, a scroll view with the goals list and overview, a selection list, an empty-state layout
 * with icon, title and subtitle, and a nested TeamSelectBinding. Static inflate and bind methods
 * obtain the concrete subclass through DataBindingUtil, and no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;



import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;

public abstract class TeamGoalsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as a nested binding rather than a view, so its views are reached through that object's
     * own fields.
     */
    public final TeamSelectBinding swipeRefresh;
    public final GoalsOverviewView overview;
    public final ImageView icon;
    public final RecyclerView selectionList;
    public final NestedScrollView scrollView;
    public final ConstraintLayout container;
    /**
     * A view field separate from the binding's root, set from the third constructor argument.
     */
    public final View rootView;
    public final TextView title;
    public final FrameLayout emptyLayout;
    public final RecyclerView goalsList;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView subtitle;

    /**
     * Fourteen views arrive in an order unlike the field declarations and are stored by name.
     * Several share a type, two RecyclerViews and three TextViews, so a swapped argument compiles
     * but binds the wrong view.
     */
    public TeamGoalsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View rootView, ConstraintLayout container, ImageView icon, TextView title, TextView subtitle, NestedScrollView scrollView, RecyclerView goalsList, GoalsOverviewView overview, FrameLayout emptyLayout, RecyclerView selectionList, TeamSelectBinding swipeRefresh, Toolbar toolbar, TextView toolbarTitle) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.scrollView = scrollView;
        this.goalsList = goalsList;
        this.overview = overview;
        this.emptyLayout = emptyLayout;
        this.selectionList = selectionList;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

  /** Inflates goals_team_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TeamGoalsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_team_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TeamGoalsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_team_fragment view. */
  public static TeamGoalsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
