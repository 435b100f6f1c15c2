/*
 * Binds a label and an image to two plain String variables, text and imageUrl. Each setter stores
 * its value, sets its bit (0x1 for text, 0x2 for imageUrl), notifies observers and requests a
 * rebind. executeBindings then runs only the updates whose bits are pending. It loads the image
 * through BindingAdaptersKt.loadImageWithTransform and sets the label through
 * TextViewBindingAdapter.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.progress.BindingAdaptersKt;

public final class ImageTextBinding extends ViewDataBinding {
  public String mText;

  public String mImageUrl;

  public long mDirtyFlags;

  public final ImageView icon;

  public final TextView label;

  public final ConstraintLayout container;

  public ImageTextBinding(View root, ImageView icon, TextView label, ConstraintLayout container,
      DataBindingComponent component) {
    // Has no observer slots. mDirtyFlags also stays 0 here, so nothing binds until a setter or
    // invalidateAll runs.
    super(component, root, 0);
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

    // 0x6 is imageUrl plus full refresh, so a text change does not reload the image. For example,
    // after setText alone the flags are 0x1, 0x1 & 0x6 is 0, and only the label updates.
    if ((dirtyFlags & 0x6L) != 0) {
        BindingAdaptersKt.loadImageWithTransform(this.icon, imageUrl);
    }
    // 0x5 is text (0x1) plus full refresh (0x4).
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.label, text);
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
        // 0x4 lies in both masks, so this one bit refreshes both the image and the label.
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

  public void setText(String text) {
    this.mText = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Uses the BR id for text, so observers of this binding can tell which variable changed.
    notifyPropertyChanged(com.zenvonor.hr.BR.text);
    super.requestRebind();
  }

  public void setImageUrl(String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.zenvonor.hr.BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Delegates to the setters, so a variable set by id goes through the same bit and notification
    // path.
    if (com.zenvonor.hr.BR.text == variableId) {
      setText((String) variable);
    } else if (com.zenvonor.hr.BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    } else {
      return false;
    }
    return true;
  }

  /** Inflates goal_company_top_layout and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static ImageTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.goal_company_top_layout, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static ImageTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated goal_company_top_layout view. */
  public static ImageTextBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
