package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that passes its arguments to ViewDataBinding unchanged.
 */
public abstract class BaseRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // Fixed at 0.
        DEFAULT_VALUE = 0;
    }

    public BaseRowBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
