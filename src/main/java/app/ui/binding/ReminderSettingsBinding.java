/*
 * Shows or hides two parts of the alarm editing form from AlarmEditViewModel: startLayout follows
 * createVisibility and endLayout follows editVisibility. setVariable stores the model and calls
 * invalidateAll. executeBindings reads the LiveData behind each dirty bit, registers it under its
 * slot and applies the Integer as a View visibility. When either LiveData changes, onFieldChange
 * sets its bit, so only the matching layout is updated on the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import alarms.AlarmEditViewModel;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ReminderSettingsBinding extends TimePickerFormBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public ReminderSettingsBinding(DataBindingComponent bindingComponent, View root, MaterialButton addButton, ConstraintLayout startLayout, ConstraintLayout endLayout, MaterialButton deleteButton, TextInputField detailsField, TextView detailsLabel, View firstDivider, MaterialCheckBox fridayCheckBox, MaterialCheckBox mondayCheckBox, MaterialCheckBox saturdayCheckBox, MaterialButton saveButton, View secondDivider, MaterialCheckBox sundayCheckBox, MaterialCheckBox thursdayCheckBox, TimePicker timePicker, Toolbar toolbar, TextView toolbarTitle, MaterialCheckBox tuesdayCheckBox, MaterialCheckBox wednesdayCheckBox) {
      // The views are passed through in the order the parent takes them. A swapped pair of
      // same-typed views, such as the two layouts or two checkboxes, would still compile, so the
      // order must match.
      super(bindingComponent, root, addButton, startLayout, endLayout, deleteButton, detailsField, detailsLabel, firstDivider, fridayCheckBox, mondayCheckBox, saturdayCheckBox, saveButton, secondDivider, sundayCheckBox, thursdayCheckBox, timePicker, toolbar, toolbarTitle, tuesdayCheckBox, wednesdayCheckBox);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AlarmEditViewModel viewModel = this.mViewModel;
      int startVisibility = 0;
      int endVisibility = 0;
      // 15 covers bits 1, 2, 4 and 8; with none set, both visibilities stay 0 and neither setter
      // below runs.
      if ((15L & dirtyFlags) != 0L) {
         // 13 = 8 + 4 + 1, so startVisibility is recomputed on a full rebind or when slot 0
         // changed.
         if ((13L & dirtyFlags) != 0L) {
            LiveData createVisibility;
            if (viewModel != null) {
               createVisibility = viewModel.createVisibility;
            } else {
               createVisibility = null;
            }

            this.updateLiveDataRegistration(0, createVisibility);
            // safeUnbox maps a null Integer to 0, which is View.VISIBLE. With no view model or an
            // empty LiveData, the layout is therefore shown.
            startVisibility = ViewDataBinding.safeUnbox(createVisibility != null ? (Integer) createVisibility.getValue() : null);
         }

         // 14 = 8 + 4 + 2 applies the same rule to editVisibility in slot 1.
         if ((14L & dirtyFlags) != 0L) {
            LiveData editVisibility;
            if (viewModel != null) {
               editVisibility = viewModel.editVisibility;
            } else {
               editVisibility = null;
            }

            this.updateLiveDataRegistration(1, editVisibility);
            endVisibility = ViewDataBinding.safeUnbox(editVisibility != null ? (Integer) editVisibility.getValue() : null);
         }
      }

      if ((13L & dirtyFlags) != 0L) {
         // Example: editVisibility changes and onFieldChange sets bit 2. On the next pass 2 & 13
         // is 0, so startLayout keeps its visibility, while 2 & 14 lets endLayout update.
         this.startLayout.setVisibility(startVisibility);
      }

      if ((dirtyFlags & 14L) != 0L) {
         this.endLayout.setVisibility(endVisibility);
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
         // 8 alone matches both masks 13 and 14, so a full rebind recomputes and applies both
         // visibilities.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 is createVisibility (bit 1) and slot 1 is editVisibility (bit 2). Any other slot,
      // or a fieldId other than 0, returns false and schedules nothing.
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            MutableLiveData editVisibility = (MutableLiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
               }

               return true;
            }
         }
      } else {
         MutableLiveData createVisibility = (MutableLiveData) object;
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
      // Ids start at index 3; mapBindings places each view found at its paired index, and lower
      // indexes are not filled from this table.
      sViewsWithIds.put(R.id.toolbar, 3);
      sViewsWithIds.put(R.id.toolbar_title, 4);
      sViewsWithIds.put(R.id.time_picker, 5);
      sViewsWithIds.put(R.id.first_divider, 6);
      sViewsWithIds.put(R.id.details_layout, 7);
      sViewsWithIds.put(R.id.details, 8);
      sViewsWithIds.put(R.id.details_et, 9);
      sViewsWithIds.put(R.id.second_divider, 10);
      sViewsWithIds.put(R.id.monday_checkbox, 11);
      sViewsWithIds.put(R.id.tuesday_checkbox, 12);
      sViewsWithIds.put(R.id.wednesday_checkbox, 13);
      sViewsWithIds.put(R.id.thursday_checkbox, 14);
      sViewsWithIds.put(R.id.friday_checkbox, 15);
      sViewsWithIds.put(R.id.saturday_checkbox, 16);
      sViewsWithIds.put(R.id.sunday_checkbox, 17);
      sViewsWithIds.put(R.id.add_button, 18);
      sViewsWithIds.put(R.id.delete_button, 19);
      sViewsWithIds.put(R.id.save_button, 20);
   }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      // A model of another type throws ClassCastException here.
      this.mViewModel = (AlarmEditViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
