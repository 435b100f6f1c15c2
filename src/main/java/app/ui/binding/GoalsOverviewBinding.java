package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;
import app.goals.PersonalGoalsViewModel;

/**
 * Abstract holder of the overview's views as final references. Concrete subclasses perform the
 * binding and may assign the mutable mViewModel.
 */
public abstract class GoalsOverviewBinding extends ViewDataBinding {

	public final ConstraintLayout mRootLayout;

	public final TextView mTitle;

	public final TextView mSubtitle;

	public final RecyclerView mGoalsList;

	public final GoalsOverviewView mOverview;

	public PersonalGoalsViewModel mViewModel;

	public GoalsOverviewBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout rootLayout,
			final TextView title, final TextView subtitle, final RecyclerView goalsList, final GoalsOverviewView overview)
	{
		super(bindingComponent, root, 3);

		this.mRootLayout = rootLayout;
		this.mTitle = title;
		this.mSubtitle = subtitle;
		this.mGoalsList = goalsList;
		this.mOverview = overview;
	}
}
