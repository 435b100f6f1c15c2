/*
 * Abstract base for the goal_details_completion_view binding that keeps three required custom
 * views and registers no observable fields (count 0 passed to ViewDataBinding). DataBindingUtil
 * creates the concrete binding, and the static inflate() and bind() methods return it typed as
 * this base. Callers reach the views through these fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenvonor.hr.ui.views.completabletitle.CompletableTitleView;
import com.zenvonor.hr.ui.views.goals.goaldetailsbottomsection.GoalDetailsBottomSectionView;
import com.zenvonor.hr.ui.views.goals.initiatives.GoalInitiativesView;

public abstract class GoalDetailsBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final GoalDetailsBottomSectionView bottomSection;
    @NonNull
    public final CompletableTitleView completableTitle;
    @NonNull
    public final GoalInitiativesView initiatives;

    /**
     * Arguments arrive as bottom section, completable title, initiatives, and each is stored in
     * the field of the same type.
     */
    public GoalDetailsBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            GoalDetailsBottomSectionView bottomSection, CompletableTitleView completableTitle,
            GoalInitiativesView initiatives) {
        super(_bindingComponent, _root, 0);
        this.bottomSection = bottomSection;
        this.completableTitle = completableTitle;
        this.initiatives = initiatives;
    }

  /** Inflates goal_details_completion_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalDetailsBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_details_completion_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalDetailsBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it, by delegating with null and
    // false.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_details_completion_view view. */
  public static GoalDetailsBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
