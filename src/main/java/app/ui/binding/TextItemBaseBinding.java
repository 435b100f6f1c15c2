package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a text row: primary, secondary and tertiary texts, an icon and two dividers. It
 * also has a label variable that concrete bindings receive through setLabel.
 */
public abstract class TextItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final View rootDivider;

    @NonNull
    public final TextView primaryText;

    public String mLabel;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final View bottomDivider;

    public TextItemBaseBinding(DataBindingComponent bindingComponent, View root, View rootDivider, TextView primaryText, TextView secondaryText, ImageView iconView, TextView tertiaryText, View bottomDivider) {
        // Zero observed field slots; the label is a plain variable, not an observed field.
        super(bindingComponent, root, 0);
        this.rootDivider = rootDivider;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
        this.tertiaryText = tertiaryText;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setLabel(String label);
}
