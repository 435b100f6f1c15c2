/*
 * Implements an empty binding: it holds no views or variables, and its only state is a dirty flag
 * that invalidateAll sets and executeBindings clears. Every method switches on variant, but each
 * case of each switch runs the same code.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SwitchableBinding extends ViewDataBinding {
  public long mDirtyFlags;
  /**
   * Fixed at construction; since both branches in every method match, no value changes the
   * behavior.
   */
  public final int variant;

  /**
   * localFieldCount goes straight to the superclass; onFieldChange returns false for every local
   * field id whatever the count.
   */
  public SwitchableBinding(Object _bindingComponent, View _root, int localFieldCount, int mVariant) {
    super(_bindingComponent, _root, localFieldCount);
    this.variant = mVariant;
  }
  // Nothing to bind; only clears the dirty flags.
  @Override
  public final void executeBindings() {
    switch (this.variant) {
      case 0:{
        synchronized(this) {
          mDirtyFlags = 0;
        }
        break;
      }
      default:{
        synchronized(this) {
          mDirtyFlags = 0;
        }
        break;
      }
    }
  }
  // Whether bindings are pending.
  @Override
  public final boolean hasPendingBindings() {
    switch (this.variant) {
      case 0 : {
        synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return false;
      }
      default : {
        synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return false;
      }
    }
  }
  // Marks everything dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    switch (this.variant) {
      case 0 : {
        synchronized(this) {
          // 0x1 is the only bit used, and only hasPendingBindings reads it.
          mDirtyFlags = 0x1L;
        }
        requestRebind();
        break;
      }
      default : {
        synchronized(this) {
          mDirtyFlags = 0x1L;
        }
        requestRebind();
        break;
      }
    }
  }

  // No observed fields.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (this.variant) {
      case 0: {

        return false;
      }
      default: {

      return false;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variable ids are accepted.
    return false;
  }
}
