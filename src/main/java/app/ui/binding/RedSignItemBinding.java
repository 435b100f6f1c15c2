/*
 * Binds a PerformanceNamingViewModel row by putting its status LiveData into the title text.
 * setVariable stores the model and calls invalidateAll, which sets bit 4. executeBindings fetches
 * getStatusData, registers it as slot 0 and hands the LiveData itself to setTextFromLiveData. A
 * later change in that LiveData reaches onFieldChange and sets bit 1, which leads down the same
 * path on the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.R;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import app.view.PerformanceNamingViewModel;

public final class RedSignItemBinding extends ItemTextBinding {
   public long mDirtyFlags;
   public static final SparseIntArray sViewsWithIds;

   /**
    * Does not call invalidateAll, so the flags start at 0 and nothing is bound until setVariable
    * runs.
    */
   public RedSignItemBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout contentLayout) {
      super(bindingComponent, root, titleText, contentLayout);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PerformanceNamingViewModel itemViewModel = this.itemViewModel;
      // 7 covers bits 1, 2 and 4. Either a LiveData change (1) or a full rebind (4) reruns the
      // block.
      long changed = dirtyFlags & 7L;
      MutableLiveData statusData = null;
      if (changed != 0L) {
         if (itemViewModel != null) {
            statusData = itemViewModel.getStatusData();
         }

         // With no view model, null is registered, which drops any observer left in slot 0 from
         // the previous model.
         this.updateLiveDataRegistration(0, statusData);
         if (statusData != null) {
            String status = (String) statusData.getValue();
         }
      }

      if (changed != 0L) {
         // The LiveData object, not its current value, goes to the adapter; a null statusData is
         // passed through as it is.
         BindingAdaptersKt.setTextFromLiveData(this.titleText, statusData);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Overwrites the pending bits; 4 alone is enough, because it matches the mask 7.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         MutableLiveData statusData = (MutableLiveData) object;
         // Only a whole-value change of the slot 0 LiveData marks bit 1; anything else returns
         // false.
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }

      return false;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // Only the red sign is looked up by id, and it is placed at index 2 of the bindings array.
      sViewsWithIds.put(R.id.red_exclamation_sign, 2);
   }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.itemViewModel == variableId) {
      // A model of another type throws ClassCastException here.
      this.itemViewModel = (PerformanceNamingViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
