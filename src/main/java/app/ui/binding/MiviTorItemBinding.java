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
   * Unlike the sibling bindings, root comes first and the component last. text, detail and badge
   * are all TextView, so swapping them compiles but binds the wrong view.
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

  public QuickFeedbacksItemModel feedbackItem;

  public ListWidgetItem listWidgetItem;
}
