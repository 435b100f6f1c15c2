/*
 * Abstract binding for the goals_personal_fragment layout. It exposes the root constraint layout,
 * the title and subtitle text views, the goals recycler list and an overview view, plus a mutable
 * view-model field for subclasses to bind. Static inflate and bind return the generated subclass
 * instance, either for a new layout or for a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;
import app.goals.PersonalGoalsViewModel;

public abstract class GoalsOverviewBinding extends ViewDataBinding {

	public final ConstraintLayout mRootLayout;

	public final TextView mTitle;

	public final TextView mSubtitle;

	public final RecyclerView mGoalsList;

	public final GoalsOverviewView mOverview;

	/**
	 * The field is not final and the constructor does not set it, so it stays null until something
	 * assigns it. Code that reads it must allow for null.
	 */
	public PersonalGoalsViewModel mViewModel;

	public GoalsOverviewBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout rootLayout,
			final TextView title, final TextView subtitle, final RecyclerView goalsList, final GoalsOverviewView overview)
	{
		// Asks the base class for three observable field slots, into which subclasses can register
		// LiveData or observables.
		super(bindingComponent, root, 3);

		this.mRootLayout = rootLayout;
		this.mTitle = title;
		this.mSubtitle = subtitle;
		this.mGoalsList = goalsList;
		this.mOverview = overview;
	}

  /** Inflates goals_personal_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalsOverviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_personal_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalsOverviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_personal_fragment view. */
  public static GoalsOverviewBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
