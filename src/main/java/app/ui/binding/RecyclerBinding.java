/*
 * Wraps the RecyclerView of workspace_fragment and binds no variables. setVariable rejects every
 * id, and executeBindings only clears the dirty flag that invalidateAll set. The constructor
 * reserves no observable fields. inflate and bind obtain the instance through DataBindingUtil, and
 * callers reach the list through the recyclerView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public long dirtyFlags;

    public RecyclerBinding(DataBindingComponent component, View root, RecyclerView recyclerView) {
        // Nothing is observed, which matches onFieldChange below always returning false.
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true; only executeBindings() resets it to zero.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is written, so the list contents are not set here; a pass only ends the
            // pending state.
            dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Returns false for every id, so setting any variable on this binding has no effect.
    return false;
  }

  /** Inflates workspace_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.workspace_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static RecyclerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated workspace_fragment view. */
  public static RecyclerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
