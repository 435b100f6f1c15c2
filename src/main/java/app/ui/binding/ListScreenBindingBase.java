/*
 * Abstract base for the goals_activity_fragment binding, storing ten required views (header, body
 * and footer layouts, texts, an icon, a list, tabs and a toolbar) and a view-model field. It
 * reserves 4 observable-field slots in ViewDataBinding for a subclass. Callers get an instance
 * through the static inflate() and bind(), where DataBindingUtil picks the concrete class for the
 * layout and the result is returned as this base type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.goals4.GoalActivityViewModel;

public abstract class ListScreenBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Public and mutable with no setter here; it is null until some other code assigns it.
     */
    public GoalActivityViewModel viewModel;

    /**
     * Arguments are matched to fields by name in the body, so callers must follow this parameter
     * order, which differs from the field order.
     */
    public ListScreenBindingBase(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout headerLayout, ConstraintLayout bodyLayout, LinearLayout footerLayout,
            TextView titleText, ImageView iconImage, TextView subtitleText, RecyclerView itemsList,
            TabLayout tabs, TextView actionText, Toolbar toolbar) {
        super(_bindingComponent, _root, 4);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.itemsList = itemsList;
        this.tabs = tabs;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

  /** Inflates goals_activity_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ListScreenBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_activity_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ListScreenBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Null parent and false mean the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_activity_fragment view. */
  public static ListScreenBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
