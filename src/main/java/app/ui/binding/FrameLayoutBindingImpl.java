package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBindingImpl extends androidx.databinding.ViewDataBinding {
    public FrameLayoutBindingImpl(View root) {
        // the view tree is mapped before the superclass constructor runs
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private FrameLayoutBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    /**
     * Field initializers run right after super() returns, so -1 is set before the body; invalidateAll() then
     * replaces it with 2.
     */
    public long dirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /** Inflates routing_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static FrameLayoutBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.routing_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static FrameLayoutBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated routing_fragment view. */
  public static FrameLayoutBindingImpl bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
