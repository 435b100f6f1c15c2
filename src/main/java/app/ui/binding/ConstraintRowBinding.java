package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



/**
 * Holds a row's views and its TaggedHolder. Every field is final and set once in the constructor.
 */
public abstract class ConstraintRowBinding extends ViewDataBinding {

    public final View rootDivider;

    public final TextView titleView;

    public final TextView detailView;

    public final TextView valueView;

    public final ConstraintLayout startLayout;

    public final ConstraintLayout endLayout;

    public final View separatorView;

    public final TeamSelectBinding itemModel;

    public ConstraintRowBinding(DataBindingComponent bindingComponent, View root
        , View rootDivider
        , TextView titleView
        , TextView detailView
        , TextView valueView
        , ConstraintLayout startLayout
        , ConstraintLayout endLayout
        , View separatorView
        , TeamSelectBinding itemModel
    ) {
        // 0 means the base class reserves no local fields for observation.
        super(bindingComponent, root, 0);
        this.rootDivider = rootDivider;
        this.titleView = titleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.separatorView = separatorView;
        this.itemModel = itemModel;
    }
}
