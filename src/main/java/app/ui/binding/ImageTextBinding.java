package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BindingComponent;
import databinding.DataBinding;
import app.ui.progress.BindingAdaptersKt;
import text.TextUtilsHolder;

/**
 * Binds an image URL and a label string. Each has its own dirty bit, so changing one does not redo
 * the other.
 */
public final class ImageTextBinding extends DataBinding {
  public String mText;

  public String mImageUrl;

  public long mDirtyFlags;

  public final ImageView icon;

  public final TextView label;

  public final ConstraintLayout container;

  public ImageTextBinding(View root, ImageView icon, TextView label, ConstraintLayout container,
      BindingComponent component) {
    super(root, 0, component);
    this.icon = icon;
    this.label = label;
    this.container = container;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String text = mText;
    String imageUrl = mImageUrl;

    // 0x6 is imageUrl plus full rebind, so changing only text (0x1) skips the image reload.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdaptersKt.loadImageWithTransform(this.icon, imageUrl);
    }
    // 0x5 is text plus full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
        TextUtilsHolder.setTextIfChanged(this.label, text);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): imageUrl
      flag 2 (0x4L): null
    flag mapping end*/
}
