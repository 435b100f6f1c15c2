package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the goals tab screen. The 0 passed to super matches GoalsPagerBinding, whose onFieldChange never
 * reports a change.
 */
public abstract class GoalsTabsBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView filterButton;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    public GoalsTabsBaseBinding(androidx.databinding.DataBindingComponent component, View view, ImageView filterButton, ViewPager2 pager, TabLayout tabLayout, Toolbar toolbar) {
        super(component, view, 0);

        this.filterButton = filterButton;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

  /** Inflates goals_details_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalsTabsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_details_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalsTabsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_details_fragment view. */
  public static GoalsTabsBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
