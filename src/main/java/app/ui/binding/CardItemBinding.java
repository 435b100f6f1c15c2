/*
 * Binds a card banner to a TerminatedAccessViewModel. The view model's bannerStyle, remainingDays
 * and remainingMessage LiveData fields are observed in local slots 0 to 2, and each change sets
 * one bit in mDirtyFlags. requestRebind then leads to executeBindings. That pass takes and clears
 * the bits under the lock, resolves the IText values against the root's resources, and updates
 * only the views whose bits were set. The message drives the card and container visibility and the
 * title text. The resolved days text and the banner style are passed to highlightText on the same
 * title view.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvonor.hr.ui.text.IText;

import androidx.databinding.ViewDataBinding;
import app.payslips.TerminatedAccessViewModel;
import app.ui.progress.BindingAdaptersKt;

public final class CardItemBinding extends ViewDataBinding {
  public final CardView card;

  public final TextView titleView;

  public final FrameLayout container;

  /**
   * Read only by executeBindings. It is replaced through setVariable, which forces a full rebind
   * through invalidateAll.
   */
  public TerminatedAccessViewModel mViewModel;

  /**
   * Bit set of pending changes, guarded by synchronized(this). The meaning of each bit is listed
   * in the flag mapping block after executeBindings.
   */
  public long mDirtyFlags;

  public CardItemBinding(View root) {
    // Finds the three tagged views of the inflated layout and places them in a 3-slot array: index
    // 0 is the container, 1 the card and 2 the title.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private CardItemBinding(View root, Object[] bindings) {
    // 3 reserves one observer slot for each observed LiveData field.
    super(null, root, 3);
    this.titleView = (TextView) bindings[2];
    this.container = (FrameLayout) bindings[0];
    this.mDirtyFlags = -1L;
    this.card = (CardView) bindings[1];
    // Clears the tags that mapBindings used to find each view. setRootTag then stores this binding
    // on the root so DataBindingUtil can find it again.
    this.card.setTag(null);
    this.titleView.setTag(null);
    this.container.setTag(null);
    this.setRootTag(root);
    // Replaces the -1 start value with the 0x10 bit. Every mask in executeBindings includes that
    // bit, so the first pass binds all views.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone is part of both the 0x1b and the 0x1c masks
        // and so forces every view update.
        mDirtyFlags = 16L;
    }
    requestRebind();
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Returning
    // true tells the base class that a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelBannerStyle((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelRemainingDays((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelRemainingMessage((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelBannerStyle(
      MutableLiveData viewModelBannerStyle, int fieldId) {
    // Only fieldId 0 counts as a change here. Any other id is ignored and no rebind follows.
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 1L;
    }
    return true;
  }

  private boolean onChangeViewModelRemainingDays(
      MutableLiveData viewModelRemainingDays, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 2L;
    }
    return true;
  }

  private boolean onChangeViewModelRemainingMessage(
      MutableLiveData viewModelRemainingMessage, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 4L;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TerminatedAccessViewModel viewModel = mViewModel;
    String viewModelRemainingMessageText = null;
    IText viewModelRemainingMessage = null;
    Integer viewModelBannerStyle = null;
    String viewModelRemainingDaysText = null;

    // 0x1f covers every bit, so the resources are fetched only when some value may have to be
    // resolved.
    if ((dirtyFlags & 0x1fL) != 0) {
        Resources resources = getRoot().getContext().getResources();

        // 0x1b is bannerStyle (0x1), remainingDays (0x2), viewModel (0x8) and full refresh (0x10).
        // A change to remainingMessage alone (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {
            LiveData viewModelBannerStyleLiveData = null;
            LiveData viewModelRemainingDaysLiveData = null;
            if (viewModel != null) {
                // read viewModel.bannerStyle
                viewModelBannerStyleLiveData = viewModel.bannerStyle;
                // read viewModel.remainingDays
                viewModelRemainingDaysLiveData = viewModel.remainingDays;
            }
            // The slots are re-registered on each pass so the observers follow the current view
            // model. With a null view model both slots get null, which drops their earlier
            // registrations.
            updateLiveDataRegistration(0, viewModelBannerStyleLiveData);
            updateLiveDataRegistration(1, viewModelRemainingDaysLiveData);

            if (viewModelBannerStyleLiveData != null) {
                viewModelBannerStyle = (Integer) viewModelBannerStyleLiveData.getValue();
            }

            IText viewModelRemainingDays = null;
            if (viewModelRemainingDaysLiveData != null) {
                viewModelRemainingDays = (IText) viewModelRemainingDaysLiveData.getValue();
            }

            // A null remainingDays value, or a null view model, leaves the days text null.
            if (viewModelRemainingDays != null) {
                viewModelRemainingDaysText = viewModelRemainingDays.resolve(resources);
            }
        }
        // 0x1c is remainingMessage (0x4), viewModel (0x8) and full refresh (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData viewModelRemainingMessageLiveData = null;
            if (viewModel != null) {
                // read viewModel.remainingMessage
                viewModelRemainingMessageLiveData = viewModel.remainingMessage;
            }
            updateLiveDataRegistration(2, viewModelRemainingMessageLiveData);

            if (viewModelRemainingMessageLiveData != null) {
                viewModelRemainingMessage = (IText) viewModelRemainingMessageLiveData.getValue();
            }

            if (viewModelRemainingMessage != null) {
                viewModelRemainingMessageText = viewModelRemainingMessage.resolve(resources);
            }
        }
    }
    // Card and container visibility both take the raw IText, while the title gets its resolved
    // string. For example, a null message value passes null to all three calls.
    if ((dirtyFlags & 0x1cL) != 0) {
        BindingAdaptersKt.setVisibleIfHasValue(this.card, viewModelRemainingMessage);
        TextViewBindingAdapter.setText(this.titleView, viewModelRemainingMessageText);
        BindingAdaptersKt.setVisibleIfHasValue(this.container, viewModelRemainingMessage);
    }
    // Runs after the title's setText in the same pass. A bannerStyle-only change (0x1) reaches
    // this call without resetting the title text.
    if ((dirtyFlags & 0x1bL) != 0) {
        BindingAdaptersKt.highlightText(this.titleView, viewModelRemainingDaysText, viewModelBannerStyle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.bannerStyle
      flag 1 (0x2L): viewModel.remainingDays
      flag 2 (0x4L): viewModel.remainingMessage
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Any other id returns false, so the caller learns that this layout has no such variable.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (TerminatedAccessViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }

  /** Inflates banner_terminated_employee_view and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static CardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.banner_terminated_employee_view, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static CardItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and false, so the view is created detached and the caller must add the root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated banner_terminated_employee_view view. */
  public static CardItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
