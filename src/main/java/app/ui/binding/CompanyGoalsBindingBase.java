/*
 * Holds the view references and the view-model slot of the goals_company_fragment layout, and
 * creates the concrete binding through DataBindingUtil's static inflate and bind helpers. The
 * constructor only stores the views it is handed; the subclass decides which mapped index becomes
 * which field, and it alone reads mViewModel and writes the views during executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.goals.company.CompanyGoalsViewModel;

import com.zenvonor.hr.ui.views.goals.overview.GoalsOverviewView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CompanyGoalsBindingBase extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings on each pass; setVariable assigns it and calls
   * invalidateAll, while assigning the field directly schedules no rebind.
   */
  public CompanyGoalsViewModel mViewModel;

  @NonNull
  public final RecyclerView companyGoalsList;

  @NonNull
  public final GoalsOverviewView companyGoalsOverview;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout goalsCompanyViewLayout;

  /**
   * Included top layout; the subclass registers it as a contained binding and passes lifecycle
   * owner, invalidation and pending-state checks through to it.
   */
  @NonNull
  public final ImageTextBinding topLayout;

  @NonNull
  public final TextView goalsOverviewTitle;

  @NonNull
  public final TextView tvSubtitleCompany;

  /**
   * The count 6 passed to super matches the local field ids 0 to 5 handled by the subclass's onFieldChange.
   */
  public CompanyGoalsBindingBase(DataBindingComponent _bindingComponent, View _root,
      RecyclerView companyGoalsList, GoalsOverviewView companyGoalsOverview,
      View divider, ConstraintLayout goalsCompanyViewLayout, ImageTextBinding topLayout,
      TextView goalsOverviewTitle, TextView tvSubtitleCompany) {
    // 6 observed local fields
    super(_bindingComponent, _root, 6);
    this.companyGoalsList = companyGoalsList;
    this.companyGoalsOverview = companyGoalsOverview;
    this.divider = divider;
    this.goalsCompanyViewLayout = goalsCompanyViewLayout;
    this.topLayout = topLayout;
    this.goalsOverviewTitle = goalsOverviewTitle;
    this.tvSubtitleCompany = tvSubtitleCompany;
  }

  /** Inflates goals_company_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CompanyGoalsBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_company_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CompanyGoalsBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_company_fragment view. */
  public static CompanyGoalsBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
