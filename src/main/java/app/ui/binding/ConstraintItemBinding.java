package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import n5.c_2;
import n5.i_2;

/**
 * Abstract holder of a root layout, a divider and a label, with no bindable variables.
 */
public abstract class ConstraintItemBinding extends i_2 {
    public final ConstraintLayout rootLayout;

    public final View divider;

    public final TextView labelText;

    public ConstraintItemBinding(c_2 _bindingComponent, View _root,
            ConstraintLayout rootLayout, View divider, TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.labelText = labelText;
    }

}
