/*
 * Holds the views of clickable_list_item_square (two images, a content view and three text views)
 * and a ListWidgetViewModel reference for a subclass to bind. The constructor reserves 10
 * observable local fields in the base class and stores each view. inflate and bind delegate to
 * DataBindingUtil, which picks the concrete binding for the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.listwidget.ListWidgetViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class GoalCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ListWidgetViewModel mViewModel;

    public final View contentView;

    public final ImageView primaryImage;

    public final ImageView secondaryImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    static {
        DEFAULT_VALUE = 0;
    }

    public GoalCardBinding(DataBindingComponent _bindingComponent, View _root,
                           ImageView primaryImage, ImageView secondaryImage,
                           View contentView, TextView titleText, TextView subtitleText,
                           TextView detailText) {
        // 10 sets how many observable slots the base class keeps, so a subclass registers
        // observables only at indexes 0 to 9.
        super(_bindingComponent, _root, 10);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

  /** Inflates clickable_list_item_square and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static GoalCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.clickable_list_item_square, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static GoalCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the root and no parent layout
    // params are applied during inflation.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated clickable_list_item_square view. */
  public static GoalCardBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
