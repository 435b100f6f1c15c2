/*
 * Concrete team goals binding whose constructor forwards fourteen views to TeamGoalsBinding by
 * position. Dirty state lives in one dirtyFlags word under the instance lock, and a static table
 * maps seventeen view IDs to indices 2 to 18. invalidateAll() sets the word to 2 and asks for a
 * rebind, and executeBindings() then sets it back to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;



import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;

/**
 * No variables are bound: executeBindings() only clears flags and onFieldChange() rejects every change.
 */
public final class TeamGoalsBindingImpl extends TeamGoalsBinding {
    /**
     * Class-wide and filled once by the static block when the class loads; a lookup for an ID not
     * listed returns the SparseIntArray default of 0.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public TeamGoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, View divider, ConstraintLayout teamGoalsLayout, ImageView noTeamGoalsAnimation, TextView noTeamGoalsTitle, TextView noTeamGoalsSubtitle, NestedScrollView goalsOverview, RecyclerView teamGoalsWorkingOn, GoalsOverviewView overviewFlag, FrameLayout valteLor, RecyclerView toolbarTitle, TeamSelectBinding goalsOverviewTitle, Toolbar teamGoalsList, TextView teamGoalsSelectionLayout) {
        // Arguments pass straight through by position, so superclass fields follow position, not
        // these names: valteLor becomes emptyLayout, toolbarTitle becomes selectionList,
        // teamGoalsList becomes toolbar.
        super(bindingComponent, root, divider, teamGoalsLayout, noTeamGoalsAnimation, noTeamGoalsTitle, noTeamGoalsSubtitle, goalsOverview, teamGoalsWorkingOn, overviewFlag, valteLor, toolbarTitle, goalsOverviewTitle, teamGoalsList, teamGoalsSelectionLayout);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True after invalidateAll() until the next executeBindings(); it reads under the same lock as
     * the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The lock is released before requestRebind(), so the rebind request never runs while the
        // lock is held.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * False for every index, so no observed field change marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    static {
        viewIds.put(R.id.team_select, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.toolbar_title, 4);
        viewIds.put(R.id.goals_filter, 5);
        viewIds.put(R.id.empty_team_goals_layout, 6);
        viewIds.put(R.id.no_team_goals_animation, 7);
        viewIds.put(R.id.no_team_goals_title, 8);
        viewIds.put(R.id.no_team_goals_subtitle, 9);
        viewIds.put(R.id.team_goals_layout, 10);
        viewIds.put(R.id.divider, 11);
        viewIds.put(R.id.overview_flag, 12);
        viewIds.put(R.id.goals_overview_title, 13);
        viewIds.put(R.id.team_goals_overview, 14);
        viewIds.put(R.id.team_goals_working_on, 15);
        viewIds.put(R.id.team_goals_list, 16);
        viewIds.put(R.id.team_goals_selection_layout, 17);
        viewIds.put(R.id.team_goals_selection_list, 18);
    }

    /**
     * Zero at construction, 2 after invalidateAll(), and 0 again after executeBindings().
     */
    public long dirtyFlags;

  /**
   * Accepts no variable ID; returning false reports the value unused.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
