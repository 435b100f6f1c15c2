package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBindingImpl extends androidx.databinding.ViewDataBinding {
    public FrameLayoutBindingImpl(View root) {
        // the view tree is mapped before the superclass constructor runs
        this(root, androidx.databinding.ViewDataBinding.Q(root, 1, null, null));
    }

    private FrameLayoutBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        ((FrameLayout) bindings[0]).setTag(null);
        X(root);
        O();
    }

    @Override
    public void J() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean M() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void O() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        T();
    }

    @Override
    public boolean R(int index, Object obj, int subIndex) {
        return false;
    }

    /**
     * Field initializers run right after super() returns, so -1 is set before the body; O() then
     * replaces it with 2.
     */
    public long dirtyFlags = -1;
}
