/*
 * Holds the icon and three text views of the list_widget_item layout. Four observable slots are
 * reserved, though this class declares no bound variables of its own. inflate and bind obtain the
 * concrete binding through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ImageTextItemBinding extends ViewDataBinding {
   public final TextView firstText;
   public final ImageView iconImage;
   public final TextView secondText;
   public final TextView thirdText;

   /**
    * Unlike the other bindings here, the DataBindingComponent comes last in the parameter list,
    * after the views, and is forwarded first to super.
    */
   public ImageTextItemBinding(View root, ImageView iconImage, TextView firstText, TextView secondText, TextView thirdText, DataBindingComponent bindingComponent) {
      // The four slots let a subclass watch up to four values by index 0 to 3.
      super(bindingComponent, root, 4);
      this.iconImage = iconImage;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

  /** Inflates list_widget_item and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ImageTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.list_widget_item, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ImageTextItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // The root comes back detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated list_widget_item view. */
  public static ImageTextItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
