package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of a root layout, a divider and a label, with no bindable variables.
 */
public abstract class ConstraintItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView labelText;

    public ConstraintItemBinding(DataBindingComponent _bindingComponent, View _root,
            ConstraintLayout rootLayout, View divider, TextView labelText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.labelText = labelText;
    }

}
