/*
 * Tracks only a dirty flag for a currency button made of an image and a text. invalidateAll() sets
 * the flag and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports
 * it. The layout has no binding expressions, so there is nothing else to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;

import androidx.databinding.DataBindingComponent;

public final class CurrencyButtonBinding extends ItemImageTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.currency_button_image, 1);
    sViewsWithIds.put(R.id.currency_button_text, 2);
  }

  public long mDirtyFlags;

  /**
   * The root comes first and the binding component last here, which matches the
   * ItemImageTextBinding constructor this call forwards to.
   */
  public CurrencyButtonBinding(View root, ImageView currencyButtonImage,
                               TextView currencyButtonText, ConstraintLayout container, DataBindingComponent dataBindingComponent) {
    super(root, currencyButtonImage, currencyButtonText, container, dataBindingComponent);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variables are declared, so every id is refused with false.
    return false;
  }
}
