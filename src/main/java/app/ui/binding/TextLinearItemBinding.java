/*
 * Holds the title and subtitle texts and the surrounding linear layout of the
 * goals_activity_comment_sender layout, with no bound variables and no observable slots. inflate
 * and bind obtain the concrete binding through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TextLinearItemBinding extends ViewDataBinding {
   public final LinearLayout itemLayout;
   public final TextView subtitleText;
   public final TextView titleText;

   public TextLinearItemBinding(DataBindingComponent bindingComponent, View root, TextView titleText, TextView subtitleText, LinearLayout itemLayout) {
      // Zero slots: nothing in this layout is observed, so its views change only through direct
      // calls.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.itemLayout = itemLayout;
   }

  /** Inflates goals_activity_comment_sender and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static TextLinearItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goals_activity_comment_sender, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static TextLinearItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Returns a detached view with no parent layout parameters; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goals_activity_comment_sender view. */
  public static TextLinearItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
