/*
 * Holds the title, icon and subtitle views of the quick_feedback_history_list_request_item layout
 * plus two mutable item fields, a ListWidgetItem and a QuickFeedbacksItemModel. The class is
 * abstract and declares setListWidgetItem for a concrete subclass to implement. Instances come
 * from inflate or bind through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvonor.hr.model.ListWidgetItem;
import com.zenvonor.hr.model.QuickFeedbacksItemModel;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class MiviTorItemBinding3 extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;
   public final ImageView iconImage;
   public ListWidgetItem listWidgetItem;
   public QuickFeedbacksItemModel miviTorItem;
   public final TextView subtitleText;
   public final TextView titleText;

   static {
      // Zero matches the count passed to super in the constructor: this layout uses no observable
      // slots.
      LOCAL_FIELD_COUNT = 0;
   }

   public MiviTorItemBinding3(DataBindingComponent bindingComponent, View root, TextView titleText, ImageView iconImage, TextView subtitleText) {
      // Without observable slots, views change only when a setter or caller requests a rebind.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
   }

   /**
    * Only listWidgetItem gets an abstract setter. miviTorItem is a plain field with no
    * setter declared here.
    */
   public abstract void setListWidgetItem(ListWidgetItem listWidgetItem);

  /** Inflates quick_feedback_history_list_request_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static MiviTorItemBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The returned object is the concrete subclass that implements setListWidgetItem.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.quick_feedback_history_list_request_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static MiviTorItemBinding3 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The null parent and false flag return a detached view.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated quick_feedback_history_list_request_item view. */
  public static MiviTorItemBinding3 bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
