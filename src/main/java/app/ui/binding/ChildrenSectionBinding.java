/*
 * Binding for the employee_children_fragment layout with no variables and no observed fields,
 * whose binding pass only clears mDirtyFlags. invalidateAll() writes bit 0x2 and requests a
 * rebind. hasPendingBindings() is true until executeBindings() zeroes the flags, and both work
 * under the instance lock. It is built from root, field count and component, in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvonor.hr.R;

public final class ChildrenSectionBinding extends ChildrenSectionBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Gives the view with id children_section binding slot 1.
        sViewsWithIds.put(R.id.children_section, 1);
    }

    /**
     * Because boundComponent is typed Object, arguments passed in the component-first order of the
     * other bindings can still compile, so callers must keep root, count, component.
     */
    public ChildrenSectionBinding(View root, int localFieldCount, Object boundComponent) {
        super(root, localFieldCount, boundComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 keeps hasPendingBindings() true until the next executeBindings() clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

  /**
   * Always returns false: no variable id is accepted.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  /** Inflates employee_children_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ChildrenSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.employee_children_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ChildrenSectionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated employee_children_fragment view. */
  public static ChildrenSectionBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
