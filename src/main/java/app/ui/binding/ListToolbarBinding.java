/*
 * Abstract binding for the goals team-members fragment. It exposes the RecyclerView and the
 * Toolbar as final fields, plus one mutable viewModel reference typed as
 * GoalsTeamMembersFragment2. Static inflate and bind obtain the concrete instance through
 * DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.goals3.GoalsTeamMembersFragment2;

public abstract class ListToolbarBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Public and not final, and the constructor leaves it unset, so it stays null until a caller
     * assigns it.
     */
    public GoalsTeamMembersFragment2 viewModel;

    public final RecyclerView list;

    public final Toolbar toolbar;

    /**
     * The first view argument becomes list and the second becomes toolbar; zero observable fields
     * are tracked.
     */
    public ListToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.list = recyclerView;
        this.toolbar = toolbar;
    }

  /** Inflates goals_team_members_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ListToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_team_members_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ListToolbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_team_members_fragment view. */
  public static ListToolbarBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
