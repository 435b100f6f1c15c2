/*
 * Binds the clickable_list_item row: two icons, a divider and three TextViews as final fields,
 * plus a ListWidgetViewModel that a concrete subclass receives through setDetail. Callers inflate
 * a new row or bind an existing one through the static helpers, then call setDetail to supply the
 * data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listwidget.ListWidgetViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DetailItemBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    public ListWidgetViewModel detail;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final View divider;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailItemBinding(DataBindingComponent _bindingComponent, View _root, ImageView leftIcon,
            ImageView rightIcon, View divider, TextView titleText, TextView subtitleText,
            TextView valueText) {
        // Ten observer slots are reserved for observable fields that a subclass registers.
        super(_bindingComponent, _root, 10);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model reaches the views.
     */
    public abstract void setDetail(ListWidgetViewModel detail);

  /** Inflates clickable_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static DetailItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.clickable_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static DetailItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated clickable_list_item view. */
  public static DetailItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
