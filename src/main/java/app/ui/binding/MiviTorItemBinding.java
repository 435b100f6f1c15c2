/*
 * Abstract binding for the quick_feedback_history_list_item layout. It holds an icon and three
 * text views plus three bound variables. Only title has a setter declared here, and that setter is
 * abstract, so the concrete class decides how a title change is bound. Static helpers inflate or
 * bind the layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.hr.model.ListWidgetItem;
import com.zenvonor.hr.model.QuickFeedbacksItemModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MiviTorItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView detail;

  public final TextView badge;

  public final TextView text;

  /**
   * Takes the root first and the binding component last, and reorders them for the ViewDataBinding
   * constructor; 0 local fields are observed.
   */
  public MiviTorItemBinding(final View _root, final ImageView icon, final TextView text,
      final TextView detail, final TextView badge, final DataBindingComponent _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.text = text;
    this.icon = icon;
    this.detail = detail;
    this.badge = badge;
  }

  public abstract void setTitle(final String title);

  public static final int EMPTY = 0;

  public String title;

  /**
   * Has no setter here, so assigning this field does not by itself schedule a rebind.
   */
  public QuickFeedbacksItemModel feedbackItem;

  /**
   * Like feedbackItem, this is a plain public field with no setter in this class.
   */
  public ListWidgetItem listWidgetItem;

  /** Inflates quick_feedback_history_list_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static MiviTorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_history_list_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static MiviTorItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_history_list_item view. */
  public static MiviTorItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Returns the binding already stored on the view if there is one.
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
