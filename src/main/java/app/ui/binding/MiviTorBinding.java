/*
 * Keeps three text views in step with three LiveData values of MiviTorHistoryViewModel.
 * setVariable stores the view model and calls invalidateAll, which sets the full-refresh bit and
 * schedules executeBindings. That pass reads thirdValue, secondValue and firstValue, registers
 * them as local fields 0, 1 and 2 through updateLiveDataRegistration, and writes their String
 * values into counterText, primaryLabel and secondaryLabel. When a registered LiveData changes,
 * onFieldChange sends the change to the handler for that field, which sets that value's own bit.
 * The next pass then re-reads and rewrites only that value.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.ui.views.tab.CenteringTabLayout;

import androidx.databinding.DataBindingComponent;
import app.ui.callbacks.MiviTorHistoryViewModel;

/**
 * Binds counter (the requests count, thirdValue) to counterText, filterMainLabel (the sent count,
 * secondValue) to primaryLabel and filterSecondLabel (the received count, firstValue) to
 * secondaryLabel. Dirty bits are 0x1 counter, 0x2 main label, 0x4 second label and 0x10 full
 * refresh. Bit 0x8 is in all three value masks.
 */
public final class MiviTorBinding extends TabbedScreenBinding {
  /**
   * Maps view ids to binding slots 4 through 24.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray _ViewsWithIds = new SparseIntArray();
    _ViewsWithIds.put(com.zenvonor.hr.R.id.app_bar, 4);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.colaps, 5);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.toolbar, 6);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.toolbar_title, 7);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.custom_add_menu, 8);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.sent_arrow, 9);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.sent_text, 10);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.received_arrow, 11);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.received_text, 12);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.requested_arrow, 13);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.requested_text, 14);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.tabLayout, 15);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.view_pager, 16);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.quick_feedback_empty_layout_text, 17);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.empty_text_title, 18);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.empty_text_description, 19);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.send_feedback_button, 20);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.filter_button, 21);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.current_filter_icon, 22);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.current_filter_text, 23);
    _ViewsWithIds.put(com.zenvonor.hr.R.id.generic_filter_icon, 24);
    sViewsWithIds = _ViewsWithIds;
  }

  /**
   * Read and written only under synchronized(this); setters OR bits in, and executeBindings copies
   * and clears the whole value.
   */
  public long mDirtyFlags;

  private boolean onChangeCounter(final androidx.lifecycle.MutableLiveData Counter, final int fieldId) {
    // Only field id 0 marks the counter dirty; for any other id the method returns false and no
    // rebind is requested.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Works like onChangeCounter, for local field 1 and bit 0x2.
   */
  private boolean onChangeFilterMainLabel(final androidx.lifecycle.MutableLiveData FilterMainLabel, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  /**
   * Works like onChangeCounter, for local field 2 and bit 0x4.
   */
  private boolean onChangeFilterSecondLabel(final androidx.lifecycle.MutableLiveData FilterSecondLabel, final int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  public MiviTorBinding(final DataBindingComponent _bindingComponent, final View root,
      final AppBarLayout appBar, final CoordinatorLayout coordinatorLayout, final ImageView currentFilterIcon,
      final TextView currentFilterText, final AppCompatImageView customAddMenu,
      final TextView emptyTextDescription, final TextView emptyTextTitle, final CardView filterButton,
      final TextView primaryLabel, final TextView secondaryLabel, final MaterialButton sendFeedbackButton,
      final TextView counterText, final CenteringTabLayout tabLayout, final Toolbar toolbar,
      final TextView toolbarTitle, final ViewPager2 viewPager) {
    super(_bindingComponent, root, appBar, coordinatorLayout, currentFilterIcon, currentFilterText, customAddMenu,
        emptyTextDescription, emptyTextTitle, filterButton, primaryLabel, secondaryLabel, sendFeedbackButton,
        counterText, tabLayout, toolbar, toolbarTitle, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 16 is bit 0x10, which is in all three value masks, so every LiveData is re-read and
        // re-registered and all three texts are rewritten.
        this.mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @androidx.annotation.Nullable final Object variable,
      final int localFieldId_1) {
    // The local field id is the index passed to updateLiveDataRegistration: 0 is thirdValue, 1 is
    // secondValue and 2 is firstValue. A true result tells the caller to schedule a rebind.
    switch (localFieldId) {
      case 0: {
                return onChangeCounter((androidx.lifecycle.MutableLiveData) variable, localFieldId_1);
      }
      case 1: {
                return onChangeFilterMainLabel((androidx.lifecycle.MutableLiveData) variable, localFieldId_1);
      }
      case 2: {
                return onChangeFilterSecondLabel((androidx.lifecycle.MutableLiveData) variable, localFieldId_1);
      }
    }
    // Unknown local field ids report no change.
    return false ;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and zeroing the flags under the lock means a LiveData change that lands during
        // this pass sets a new bit for the next pass instead of being lost.
        mDirtyFlags = 0;
    }
    // A null view model leaves all three LiveData locals null; registering null drops the earlier
    // observer for that slot, and each text is set to null.
    final MiviTorHistoryViewModel viewModel = this.viewModel;
    java.lang.String filterSecondLabelViewModelGetValue = null;
    java.lang.String filterMainLabelViewModelGetValue = null;
    androidx.lifecycle.LiveData filterSecondLabelViewModel = null;
    androidx.lifecycle.LiveData filterMainLabelViewModel = null;
    java.lang.String counterViewModelGetValue = null;
    androidx.lifecycle.LiveData counterViewModel = null;
    long dirtyFlags_1 = dirtyFlags;
    long dirtyFlagsSub1;
    // Mask 31 covers all five bits.
    dirtyFlagsSub1 = (dirtyFlags_1) & ((long) 31);
    long dirtyFlagsSub2;
    // Mask 25 is 0x10|0x8|0x1. For example, when the counter LiveData changes the flags become
    // 0x1: 0x1 & 25 = 1, so this block runs, while 0x1 & 26 = 0 and 0x1 & 28 = 0 leave both labels
    // untouched.
    dirtyFlagsSub2 = (dirtyFlags_1) & ((long) 25);
    if ((dirtyFlagsSub2) != (0)) {
      {
        // Always true at this point, because every bit of mask 25 is also in mask 31.
        if (((dirtyFlagsSub1) != (0))) {
          if (viewModel != null) {
            {
              counterViewModel = viewModel.thirdValue;
            }
          }
        }
        // Registers this LiveData as local field 0 and replaces whatever was registered there
        // before; LiveData is observed only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, counterViewModel);
        if (counterViewModel != null) {
          {
            // A value that is not a String fails this cast with a ClassCastException.
            counterViewModelGetValue = (java.lang.String) counterViewModel.getValue();
          }
        }
      }
    }
    long dirtyFlagsSub3;
    // Mask 26 is 0x10|0x8|0x2 and selects the main label.
    dirtyFlagsSub3 = (dirtyFlags_1) & ((long) 26);
    if ((dirtyFlagsSub3) != (0)) {
      {
        if (((dirtyFlagsSub3) != (0))) {
          if (viewModel != null) {
            {
              filterMainLabelViewModel = viewModel.secondValue;
            }
          }
        }
        // Local field 1 connects changes of secondValue to onChangeFilterMainLabel.
        updateLiveDataRegistration(1, filterMainLabelViewModel);
        if (filterMainLabelViewModel != null) {
          {
            filterMainLabelViewModelGetValue = (java.lang.String) filterMainLabelViewModel.getValue();
          }
        }
      }
    }
    long dirtyFlagsSub4;
    // Mask 28 is 0x10|0x8|0x4 and selects the second label.
    dirtyFlagsSub4 = (dirtyFlags_1) & ((long) 28);
    if ((dirtyFlagsSub4) != (0)) {
      {
        if (((dirtyFlagsSub4) != (0))) {
          if (viewModel != null) {
            {
              filterSecondLabelViewModel = viewModel.firstValue;
            }
          }
        }
        // Local field 2 connects changes of firstValue to onChangeFilterSecondLabel.
        updateLiveDataRegistration(2, filterSecondLabelViewModel);
        if (filterSecondLabelViewModel != null) {
          {
            filterSecondLabelViewModelGetValue = (java.lang.String) filterSecondLabelViewModel.getValue();
          }
        }
      }
    }
    // Views are written only after all three values have been read, and each setText runs only
    // under its own mask.
    if ((dirtyFlagsSub3) != (0)) {
      {
        // TextViewBindingAdapter.setText skips the write when the text content has not changed.
        TextViewBindingAdapter.setText(this.primaryLabel, filterMainLabelViewModelGetValue);
      }
    }
    if ((dirtyFlagsSub4) != (0)) {
      {
        TextViewBindingAdapter.setText(this.secondaryLabel, filterSecondLabelViewModelGetValue);
      }
    }
    if ((dirtyFlagsSub2) != (0)) {
      {
        TextViewBindingAdapter.setText(this.counterText, counterViewModelGetValue);
      }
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
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      // Replacing the view model triggers a full refresh, which also moves all three LiveData
      // registrations to the new model's values.
      this.viewModel = (MiviTorHistoryViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
