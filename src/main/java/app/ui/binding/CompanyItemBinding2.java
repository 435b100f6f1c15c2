/*
 * Concrete binding that writes a CompaniesItemModel into three views of a company row. setVariable
 * stores the item and calls invalidateAll, which sets a dirty bit and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock, reads title, image and email
 * from the item, and writes them through binding adapters. No observable fields are tracked, so a
 * rebind happens only after a new item or a full invalidation.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.progress.BindingAdaptersKt;

import com.google.android.material.card.MaterialCardView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.CompaniesItemModel;
import androidx.databinding.DataBindingComponent;

public final class CompanyItemBinding2 extends CompanyItemBinding {
    /**
     * Maps the ids of child views that have no bound expressions to their slots in the view array
     * the superclass receives.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    /**
     * Dirty bits guarded by this object's lock; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEX_MAP.put(R.id.container, 4);
        VIEW_INDEX_MAP.put(R.id.text_container, 5);
        VIEW_INDEX_MAP.put(R.id.checkButton, 6);
    }

    public CompanyItemBinding2(DataBindingComponent dataBindingComponent, View view, MaterialCardView cardView, ImageView startImage, ConstraintLayout contentLayout, ImageView endImage, TextView primaryText, TextView secondaryText) {
        super(dataBindingComponent, view, cardView, startImage, contentLayout, endImage, primaryText, secondaryText);
    }

    @Override
    public final void executeBindings() {
        String email;
        long dirtyFlags;
        String image;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompaniesItemModel companiesItemModel = this.item;
        // Only bits 0 and 1 are tested. invalidateAll sets 2, so 2 & 3 = 2 and the views are
        // rewritten.
        long changedFlags = dirtyFlags & 3;
        // With a null item the three views are still written, with nulls, as long as any tested
        // bit is set.
        if (changedFlags == 0 || companiesItemModel == null) {
            email = null;
            image = null;
            title = null;
        } else {
            title = companiesItemModel.getTitle();
            image = companiesItemModel.getImage();
            email = companiesItemModel.getEmail();
        }
        if (changedFlags != 0) {
            // The image goes to arrowIcon, the email to nameText and the title to detailText.
            // These pairings decide which view shows which model value.
            BindingAdaptersKt.loadImageWithTransform(this.arrowIcon, image);
            TextViewBindingAdapter.setText(this.nameText, email);
            TextViewBindingAdapter.setText(this.detailText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the one bit that
            // executeBindings tests.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable field is ever registered, so no field change can mark this
        // binding dirty.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other variable id returns false, which tells the caller the variable is not part of this
    // layout.
    if (com.zenvonor.hr.BR.item == variableId) {
      this.item = (CompaniesItemModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
