package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Gives the app's mapper (com.zenvonor.hr.DataBinderMapperImpl, which builds several bindings
 * itself instead of through a binding constructor) the two protected ViewDataBinding steps it
 * needs: collecting the tagged and id'd views of a layout, and tagging the root with its binding.
 * It lives in this package because both members are protected.
 */
public final class BindingMapperAccess {
  private BindingMapperAccess() {
  }

  /** ViewDataBinding.mapBindings without a binding component. */
  public static Object[] mapBindings(View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
  }

  /** ViewDataBinding.setRootTag: stores the binding in the root's dataBinding tag. */
  public static void setRootTag(ViewDataBinding binding, View root) {
    binding.setRootTag(root);
  }
}
