package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with left and right dividers in a ConstraintLayout root. It reserves one observed
 * field slot for subclasses.
 */
public abstract class DividerPairBaseBinding extends ViewDataBinding {

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DividerPairBaseBinding(DataBindingComponent bindingComponent, View root, View leftDivider, View rightDivider, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 1);
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.rootLayout = rootLayout;
    }
}
