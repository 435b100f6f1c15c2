/*
 * Holds the views of colleague_calendar_time_off_fragment: a CoordinatorLayout, a TabLayout, a
 * Toolbar with its title, and a ViewPager2. It declares no variables and no observable slots, so
 * subclasses such as TimeOffListBinding supply the binding behaviour. inflate and bind delegate to
 * DataBindingUtil for that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TimeOffTabsBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    public TimeOffTabsBinding(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolbar, TextView titleText, ViewPager2 viewPager) {
        // Zero observable slots, so subclasses have no slot in which to hold LiveData
        // registrations through this binding.
        super(bindingComponent, root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

  /** Inflates colleague_calendar_time_off_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TimeOffTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.colleague_calendar_time_off_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TimeOffTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated colleague_calendar_time_off_fragment view. */
  public static TimeOffTabsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the view's existing binding, or creates one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
