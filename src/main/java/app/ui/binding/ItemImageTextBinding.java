package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemImageTextBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView iconImage;
    @Nullable
    public final TextView labelText;

    /**
     * Unlike the other bases, the root view comes first and the component last, and the image and
     * text may be null.
     */
    public ItemImageTextBinding(@NonNull View view, @Nullable
            ImageView imageView, @Nullable
            TextView textView, @NonNull ConstraintLayout layout, @NonNull androidx.databinding.DataBindingComponent component) {
        super(component, view, 0);
        this.container = layout;
        this.iconImage = imageView;
        this.labelText = textView;
    }
}
