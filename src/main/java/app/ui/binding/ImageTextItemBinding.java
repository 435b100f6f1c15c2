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
    * Unlike the other bindings here, root comes first and bindingComponent last. super reserves
    * four observable slots.
    */
   public ImageTextItemBinding(View root, ImageView iconImage, TextView firstText, TextView secondText, TextView thirdText, DataBindingComponent bindingComponent) {
      super(bindingComponent, root, 4);
      this.iconImage = iconImage;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }
}
