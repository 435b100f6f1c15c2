package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a tab host: a pager, its tabs and a toolbar. It has no view model field.
 */
public abstract class TabHostBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView titleText;

    public TabHostBinding(DataBindingComponent dataBindingComponent, View root, ImageView logoImage, ViewPager2 pager, TabLayout tabs, Toolbar toolbar, TextView titleText) {
        // Passes zero observable local fields to the base class.
        super(dataBindingComponent, root, 0);
        this.logoImage = logoImage;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
