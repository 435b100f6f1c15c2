package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of four TextViews with no bindable variables.
 */
public abstract class FourTextItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView unitText;

    public final TextView noteText;

    static {
        // Always 0; nothing in this class changes it.
        DEFAULT_VALUE = 0;
    }

    public FourTextItemBinding(DataBindingComponent _bindingComponent, View _root, TextView labelText,
            TextView valueText, TextView unitText, TextView noteText) {
        super(_bindingComponent, _root, 0);
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.noteText = noteText;
    }

}
