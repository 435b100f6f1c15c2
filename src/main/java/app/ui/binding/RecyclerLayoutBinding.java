/*
 * Declares the views of expandable_goal_initiatives_view (an expand button image, header and
 * content layouts and an item RecyclerView) for a subclass that implements the binding. The
 * constructor passes 0 observable fields and stores each view. The static inflate and bind methods
 * return the concrete binding that DataBindingUtil finds for the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;

    public final ImageView buttonExpandableListView;

    public final RecyclerView itemList;

    public final LinearLayout headerLayout;

    public RecyclerLayoutBinding(DataBindingComponent _bindingComponent, View _root, ImageView buttonExpandableListView,
                                 LinearLayout headerLayout, LinearLayout contentLayout,
                                 RecyclerView itemList) {
        // Zero observable slots, so a subclass has no index at which to register LiveData or
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.buttonExpandableListView = buttonExpandableListView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
    }

  /** Inflates expandable_goal_initiatives_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.expandable_goal_initiatives_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated expandable_goal_initiatives_view view. */
  public static RecyclerLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
