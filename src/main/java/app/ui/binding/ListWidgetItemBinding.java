/*
 * Binds a list widget row from a ListWidgetItem: an icon loaded from the item's image URI and
 * three texts. The public constructor finds the row's views with mapBindings, clears their tags
 * and runs invalidateAll. setListWidgetItem or setVariable then mark flags and request a pass, and
 * executeBindings copies the item's fields into the views.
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

import app.ui.progress.BindingAdaptersKt;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.ListWidgetItem;
import com.zenvonor.hr.model.QuickFeedbacksItemModel;

public final class ListWidgetItemBinding extends MiviTorItemBinding3 {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;

    public final TextView subtitleView;

    public ListWidgetItemBinding(View root) {
        // mapBindings searches the root for seven views, using VIEW_IDS for the barrier and linear
        // layout in slots 5 and 6.
        this(root, mapBindings(null, root, 7, null, VIEW_IDS));
    }

    private ListWidgetItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
        Barrier barrier = (Barrier) bindings[5];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ListWidgetItem fieldItem = listWidgetItem;
        String titleString = null;
        String imageString = null;
        String itemInfo = null;
        String itemSubtitle = null;
        // 9 is 0x1 (item) or 0x8 (full rebind). A null item leaves all four strings null, and
        // those nulls are then written to the views.
        if ((dirtyFlags & 9L) != 0 && fieldItem != null) {
            imageString = fieldItem.getImageUri();
            itemInfo = fieldItem.getInfo();
            titleString = fieldItem.getTitle();
            itemSubtitle = fieldItem.getSubtitle();
        }
        if ((dirtyFlags & 9L) != 0) {
            // titleText receives getInfo and subtitleText receives getTitle, while the view from
            // slot 3 gets the subtitle through setResolvedText.
            TextViewBindingAdapter.setText(this.titleText, itemInfo);
            BindingAdaptersKt.loadImageWithTransform(this.iconImage, imageString);
            BindingAdaptersKt.setResolvedText(this.subtitleView, itemSubtitle);
            TextViewBindingAdapter.setText(this.subtitleText, titleString);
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
        synchronized (this) {
            // 8 is 0x8, which the mask 9 covers, so a full rebind rewrites every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setListWidgetItem(ListWidgetItem listWidgetItem) {
        this.listWidgetItem = listWidgetItem;
        synchronized(this) {
            // Raising only bit 0x1 is enough because the single view block tests 9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.barrier, 5);
        VIEW_IDS.put(R.id.linear_layout, 6);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.listWidgetItem == variableId) {
      // listWidgetItem goes through the setter and raises bit 0x1; miviTorItem is stored and
      // forces a full rebind; any other id returns false.
      setListWidgetItem((ListWidgetItem) variable);
    } else if (com.zenvonor.hr.BR.miviTorItem == variableId) {
      this.miviTorItem = (QuickFeedbacksItemModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
