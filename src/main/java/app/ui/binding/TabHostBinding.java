/*
 * Abstract binding for a screen with a toolbar, a title, a logo image, and a ViewPager2 alongside
 * a TabLayout. It declares no data variables and observes no fields, so its constructor only
 * stores views, and inflate and bind go through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TabHostBinding extends ViewDataBinding {
    public final ImageView logoImage;
    /**
     * The pager and the tabs are only referenced here; this class does not link them to each
     * other.
     */
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView titleText;

    public TabHostBinding(DataBindingComponent dataBindingComponent, View root, ImageView logoImage, ViewPager2 pager, TabLayout tabs, Toolbar toolbar, TextView titleText) {
        // Zero local fields, so the base class keeps no observers for this binding.
        super(dataBindingComponent, root, 0);
        this.logoImage = logoImage;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

  /** Inflates goals_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TabHostBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TabHostBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given and the root is not attached, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_fragment view. */
  public static TabHostBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
