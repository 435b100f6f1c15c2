package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a label between two separator views. It has no observed fields.
 */
public abstract class SeparatorBinding extends ViewDataBinding {
    public final View startView;
    public final View endView;
    public final TextView label;

    public SeparatorBinding(DataBindingComponent component, View root
        , View startView
        , View endView
        , TextView label
    ) {
        super(component, root, 0);
        this.startView = startView;
        this.endView = endView;
        this.label = label;
    }

}
