/*
 * Concrete binding for the small-icon read-only field layout. It forwards its root and item view
 * to CalendarBindingBase, keeps pending state in one dirtyFlags word under the instance lock, and
 * maps four view IDs to indices 1 to 4 in a static table. Static inflate and bind methods return
 * this exact type through DataBindingUtil.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class ReadOnlyFieldBindingImpl extends CalendarBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();

    public ReadOnlyFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, View itemView) {
        super(bindingComponent, root, itemView);
    }

    /**
     * Clears the word under the lock and touches no view, since no variables are bound.
     */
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every index, so a change in any observed field never marks this binding
     * dirty.
     */
    @Override
    public boolean onFieldChange(int index, Object obj, int subIndex) {
        return false;
    }

    static {
        viewIds.put(R.id.readOnlyFieldSmallIcon, 1);
        viewIds.put(R.id.readOnlyFieldLabel, 2);
        viewIds.put(R.id.readOnlyFieldText, 3);
        viewIds.put(R.id.readOnlyFieldArrowEnd, 4);
    }

    public long dirtyFlags;

  /**
   * Accepts no variable ID; returning false tells the caller the value was not used.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /** Inflates read_only_field_small_icon and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ReadOnlyFieldBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.read_only_field_small_icon, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ReadOnlyFieldBindingImpl inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated read_only_field_small_icon view. */
  public static ReadOnlyFieldBindingImpl bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
