/*
 * Concrete binding for a list row built on MiviTorItemBinding. It maps the inflated layout's views
 * into an 8-slot array, passes the icon and three text views to the superclass, and then binds two
 * groups of inputs. A ListWidgetItem supplies the image and two texts. The title and
 * QuickFeedbacksItemModel together drive the badge through UiUtilsKt.bindMiviTorStatus. Setters
 * and setVariable mark bits in mDirtyFlags and request a rebind, and executeBindings applies only
 * the groups whose bits are set.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.ListWidgetItem;
import com.zenvonor.hr.model.QuickFeedbacksItemModel;

import androidx.databinding.ViewDataBinding;
import app.overtime.UiUtilsKt;
import app.ui.progress.BindingAdaptersKt;

public final class MiviTorItemBinding2 extends MiviTorItemBinding {
  /**
   * Views that have ids but no binding expressions. They map to slots 5 to 7, after the tagged
   * views in slots 0 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, which the constructor's invalidateAll replaces with 0x8.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.barrier, 5);
    sViewsWithIds.put(R.id.linear_layout, 6);
    sViewsWithIds.put(R.id.linear_layout_2, 7);
  }

  public MiviTorItemBinding2(View root) {
    // Uses 8 slots: 0 is the root layout, 1 the icon, 2 to 4 the three text views, and 5 to 7 the
    // id-only views.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private MiviTorItemBinding2(View root, Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
        (TextView) bindings[4], null);
    Barrier barrier = (Barrier) bindings[5];
    LinearLayout linearLayout = (LinearLayout) bindings[6];
    LinearLayout linearLayout2 = (LinearLayout) bindings[7];
    // Clears the tags that mapBindings used to find each view. setRootTag then links the root to
    // this binding.
    this.text.setTag(null);
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.detail.setTag(null);
    this.badge.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ListWidgetItem listWidgetItem = this.listWidgetItem;
    String title = this.title;
    QuickFeedbacksItemModel feedbackItem = this.feedbackItem;
    String listWidgetItemImageUri = null;
    String listWidgetItemTitle1 = null;
    String listWidgetItemSubtitle2 = null;

    // 0x9 is listWidgetItem (0x1) plus full refresh (0x8). A null item leaves all three values
    // null.
    if ((dirtyFlags & 0x9L) != 0 && listWidgetItem != null) {
        // read listWidgetItem.imageUri
        listWidgetItemImageUri = listWidgetItem.getImageUri();
        // read listWidgetItem.title
        listWidgetItemTitle1 = listWidgetItem.getTitle();
        // read listWidgetItem.subtitle
        listWidgetItemSubtitle2 = listWidgetItem.getSubtitle();
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The subtitle goes to text and the title goes to detail.
        TextViewBindingAdapter.setText(this.text, listWidgetItemSubtitle2);
        BindingAdaptersKt.loadImage(this.icon, listWidgetItemImageUri);
        TextViewBindingAdapter.setText(this.detail, listWidgetItemTitle1);
    }
    // 0xe is title (0x2), feedbackItem (0x4) and full refresh (0x8). A change to either input
    // re-runs the badge binding with both current values.
    if ((dirtyFlags & 0xeL) != 0) {
        UiUtilsKt.bindMiviTorStatus(this.badge, feedbackItem, title);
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
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers with id 1, then schedules executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): listWidgetItem
      flag 1 (0x2L): title
      flag 2 (0x4L): feedbackItem
      flag 3 (0x8L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.title == variableId) {
      setTitle((String) variable);
    } else if (com.zenvonor.hr.BR.feedbackItem == variableId) {
      // Unlike title, these two are assigned directly. invalidateAll then sets 0x8, which lies in
      // both masks, so both view groups rebind.
      this.feedbackItem = (QuickFeedbacksItemModel) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.listWidgetItem == variableId) {
      this.listWidgetItem = (ListWidgetItem) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
