/*
 * Binds an out-of-office list screen: it hands an adapter and the grouped items to an
 * ExtendedRecyclerView and drives the empty container's visibility from a LiveData. setVariable
 * stores one of two variables and calls invalidateAll; the observers of the grouped items and the
 * empty visibility set dirty bits 0x1 and 0x2. executeBindings snapshots the flags, re-registers
 * the needed LiveData under local ids 0 and 1, then applies the adapter, the list data and the
 * visibility in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.progress.BindingAdaptersKt;
import app.pellefen.ColleagueTimeOffAdapter;

import com.zenvonor.hr.R;
import com.zenvonor.hr.newcalendar.pellefen.OutOfOfficeViewModel;
import com.zenvonor.hr.ui.views.recyclerviews.ExtendedRecyclerView;

import java.util.List;

import androidx.databinding.DataBindingComponent;

/**
 * Dirty bits: 0x1 means grouped items changed, 0x2 means empty visibility changed, and 0x10 is the
 * full rebind from invalidateAll. 0x4 and 0x8 select the colleagueTimeOffAdapter and outOfOfficeViewModel paths in executeBindings.
 */
public final class PelleFenBinding extends PelleFenBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_text_title, 3);
    sViewsWithIds.put(R.id.empty_text_description, 4);
  }
  /**
   * Starts at 0 and is read and written only under the object lock.
   */
  public long mDirtyFlags;

  public PelleFenBinding(DataBindingComponent _bindingComponent, View _root,
      ExtendedRecyclerView calendarList, LinearLayout emptyContainer) {
    super(_bindingComponent, _root, calendarList, emptyContainer);
  }
  // Applies the pending bindings selected by the dirty flags.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ColleagueTimeOffAdapter colleagueTimeOffAdapter = mColleagueTimeOffAdapter;
    OutOfOfficeViewModel outOfOfficeViewModel = mOutOfOfficeViewModel;
    List outOfOfficeViewModelGroupedItemsGetValue = null;
    MutableLiveData outOfOfficeViewModelEmptyVisibility = null;
    LiveData outOfOfficeViewModelGroupedItems = null;

    // 0x1b = 0x1 | 0x2 | 0x8 | 0x10, the union of the two registration masks below.
    if ((dirtyFlags & 0x1bL) != 0) {
      // 0x19 = 0x1 | 0x8 | 0x10. If outOfOfficeViewModel is null, null is passed to updateLiveDataRegistration and null reaches
      // setExtendedDataAdapter.
      if ((dirtyFlags & 0x19L) != 0) {

          if (outOfOfficeViewModel != null) {
            outOfOfficeViewModelGroupedItems = outOfOfficeViewModel.getGroupedItems();
          }
          updateLiveDataRegistration(0, outOfOfficeViewModelGroupedItems);


          if (outOfOfficeViewModelGroupedItems != null) {
            outOfOfficeViewModelGroupedItemsGetValue = (List) outOfOfficeViewModelGroupedItems.getValue();
          }
      }
      // 0x1a = 0x2 | 0x8 | 0x10; the registration is refreshed when the visibility LiveData
      // changes or on a full rebind.
      if ((dirtyFlags & 0x1aL) != 0) {

          if (outOfOfficeViewModel != null) {
            outOfOfficeViewModelEmptyVisibility = outOfOfficeViewModel.getEmptyVisibility();
          }
          updateLiveDataRegistration(1, outOfOfficeViewModelEmptyVisibility);


          if (outOfOfficeViewModelEmptyVisibility != null) {
            Integer outOfOfficeViewModelEmptyVisibilityGetValue = (Integer) outOfOfficeViewModelEmptyVisibility.getValue();
          }
      }
    }
    // 0x14 = 0x4 | 0x10, so a change to the grouped items alone (0x1) leaves the adapter in place
    // and only the data below is passed again.
    if ((dirtyFlags & 0x14L) != 0) {
      BindingAdaptersKt.setExtendedAdapter(this.calendarList, colleagueTimeOffAdapter);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      BindingAdaptersKt.setExtendedDataAdapter(this.calendarList, outOfOfficeViewModelGroupedItemsGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The LiveData itself is passed, not its value, so setVisibilityFromLiveData receives null
      // when no view model is set.
      BindingAdaptersKt.setVisibilityFromLiveData(this.emptyContainer, outOfOfficeViewModelEmptyVisibility);
    }
  }
  // Whether bindings are pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // Marks everything dirty and requests a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Example: after setVariable the flags are 0x10, which matches 0x1b, 0x19, 0x1a and 0x14, so
      // every step of executeBindings runs.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  // Handles a change of an observed field.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOutOfOfficeViewModelGroupedItems((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeOutOfOfficeViewModelEmptyVisibility((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOutOfOfficeViewModelGroupedItems(MutableLiveData OutOfOfficeViewModelGroupedItems, int fieldId) {
    // Only fieldId 0 marks the bit; any other fieldId returns false with the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOutOfOfficeViewModelEmptyVisibility(MutableLiveData OutOfOfficeViewModelEmptyVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // The colleagueAdapter id stores an OutOfOfficeViewModel and the calendarViewModel id stores a
    // ColleagueTimeOffAdapter; a value of another type throws ClassCastException.
    if (com.zenvonor.hr.BR.colleagueAdapter == variableId) {
      this.mOutOfOfficeViewModel = (OutOfOfficeViewModel) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.calendarViewModel == variableId) {
      this.mColleagueTimeOffAdapter = (ColleagueTimeOffAdapter) variable;
      invalidateAll();
    } else {
      // Unknown ids return false and leave both fields as they were.
      return false;
    }
    return true;
  }
}
