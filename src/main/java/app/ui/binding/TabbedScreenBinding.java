/*
 * Abstract binding for a tabbed screen. It holds an AppBarLayout and a CoordinatorLayout, several
 * image and text views, a card with two labels and an action button, a counter, a toolbar, and a
 * CenteringTabLayout next to a ViewPager2. It carries a MiviTorHistoryViewModel variable and tells
 * the base class of three observed local fields. The constructor stores each view once, and
 * inflation and lookup go through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.callbacks.MiviTorHistoryViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.ui.views.tab.CenteringTabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabbedScreenBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final AppCompatImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final CardView cardView;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final MaterialButton actionButton;
    public final TextView counterText;
    public final CenteringTabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView headerText;
    public final ViewPager2 viewPager;
    /**
     * Mutable and null until assigned; this class never reads it.
     */
    public MiviTorHistoryViewModel viewModel;

    public TabbedScreenBinding(DataBindingComponent dataBindingComponent, View root, AppBarLayout appbar, CoordinatorLayout coordinatorLayout, ImageView imageView, TextView textView, AppCompatImageView avatarView, TextView titleView, TextView subtitleView, CardView cardView, TextView primaryLabel, TextView secondaryLabel, MaterialButton actionButton, TextView counterText, CenteringTabLayout tabLayout, Toolbar toolbar, TextView headerText, ViewPager2 viewPager) {
        // The 3 sizes the base class's array of observers for the fields the subclass watches.
        super(dataBindingComponent, root, 3);
        this.appbar = appbar;
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.actionButton = actionButton;
        this.counterText = counterText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.viewPager = viewPager;
    }

  /** Inflates quick_feedback_history_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TabbedScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_history_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TabbedScreenBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given and nothing is attached, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_history_fragment view. */
  public static TabbedScreenBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The view must be the root of an inflated quick_feedback_history_fragment layout.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
