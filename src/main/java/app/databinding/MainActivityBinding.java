/*
 * Keeps the main activity layout's views as fields, so screen code reaches each one directly
 * instead of looking it up. The constructor only stores what it is handed, and getRoot returns the
 * outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvonor.hr.ui.views.customtoast.CustomToastView;

/**
 * View binding of res/layout/main_activity.xml, built by app.main.MainActivityProvider2 (type 5),
 * which finds each view and passes them in this order.
 */
public final class MainActivityBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot. Every other view is a public final
     * field, set once in the constructor.
     */
    private final RelativeLayout rootView;
    public final RelativeLayout mainContent;
    public final BottomNavigationView bottomNavView;
    public final ComposeView composeView;
    public final CustomToastView customToast;
    public final FloatingActionButton floatingButton;
    public final TextView offlineStatus;
    public final ConstraintLayout progressBar;
    public final Toolbar toolbar;
    public final LinearLayout toolbarRoot;
    public final TextView toolbarTitle;

    /**
     * Arguments are stored as passed, with no null check. Order matters: two parameters are
     * RelativeLayouts and three are TextViews, so swapping two of a kind still compiles but binds
     * the wrong view.
     */
    public MainActivityBinding(RelativeLayout rootView, RelativeLayout mainContent,
            BottomNavigationView bottomNavView, ComposeView composeView, CustomToastView customToast,
            FloatingActionButton floatingButton, TextView offlineStatus, ConstraintLayout progressBar,
            Toolbar toolbar, LinearLayout toolbarRoot, TextView toolbarTitle) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.bottomNavView = bottomNavView;
        this.composeView = composeView;
        this.customToast = customToast;
        this.floatingButton = floatingButton;
        this.offlineStatus = offlineStatus;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarRoot = toolbarRoot;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Meets the ViewBinding contract, so code that takes any binding can get this layout's top
     * view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
