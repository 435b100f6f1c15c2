/*
 * Binds the login form to NorvoToViewModel in both directions. setVariable stores the view model
 * and calls invalidateAll. executeBindings then reads each LiveData whose bit is dirty, registers
 * an observer on it under its slot number and pushes the value into the submit button, the two
 * input fields or the input layout suffix. When an observed LiveData changes, onFieldChange sets
 * that slot's bit, so the next pass touches only the views fed by it. Typing flows back through
 * the two InverseBindingListener fields into subdomainInput and tenantState.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.MaterialLoadingButton;
import com.zenvonor.hr.ui.views.TextDividerView;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.norvoto.nav.NorvoToViewModel;

/**
 * Binds NorvoToViewModel to the login form. Bits 1 to 16 follow observable slots 0 to 4,
 * bit 64 is a full rebind, and bit 32 is shared by every value mask.
 */
public final class LoginBinding extends LoadingFormBinding {
   /**
    * Runs on each text change of inputField once setTextWatcher has attached it. Writing the
    * LiveData that also feeds inputField sets bit 2 again, but TextViewBindingAdapter.setText
    * compares the old and new text before setting, so the round trip ends there.
    */
   public final InverseBindingListener clickCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         // The typed subdomain goes back into viewModel.subdomainInput.
         String text = TextViewBindingAdapter.getTextString(inputField);
         NorvoToViewModel viewModel = mViewModel;
         // With no view model or no LiveData, the typed text is dropped.
         if (viewModel != null && viewModel.subdomainInput != null) {
            viewModel.subdomainInput.setValue(text);
         }
      }
   };
   /**
    * Same round trip as clickCallback, but for secondInputField, tenantState and bit 16.
    */
   public final InverseBindingListener changeCallback = new InverseBindingListener() {
      @Override
      public void onChange() {
         // The typed tenant goes back into viewModel.tenantState.
         String text = TextViewBindingAdapter.getTextString(secondInputField);
         NorvoToViewModel viewModel = mViewModel;
         if (viewModel != null && viewModel.tenantState != null) {
            viewModel.tenantState.setValue(text);
         }
      }
   };
   /**
    * Starts with every bit set; the constructor then calls invalidateAll, which replaces it with
    * 64 before any binding runs.
    */
   public long mDirtyFlags = -1L;
   public static final SparseIntArray sViewsWithIds;

   public LoginBinding(View root) {
      // mapBindings walks the view tree into an array of 18 entries. Views listed in sViewsWithIds
      // fill indexes 6 to 17, and indexes 0 to 5 come from the views' binding tags.
      this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
   }

   private LoginBinding(View root, Object[] bindings) {
      // The casts must match the parent constructor's parameter order. Index 16 is the
      // dont_know_url_button view, 9 the toolbar and 7 the top background, as fixed by the id
      // table below.
      super(null, root, (MaterialLoadingButton) bindings[4], (TextView) bindings[5], (MaterialButton) bindings[16], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], (Toolbar) bindings[9], (View) bindings[7], (TextInputEditText) bindings[1]);
      // Views without bindings are still checked against their expected types.
      ImageView bottomBackground = (ImageView) bindings[8];
      ConstraintLayout bottomLayout = (ConstraintLayout) bindings[11];
      TextDividerView divider = (TextDividerView) bindings[15];
      TextView subdomainTitleView = (TextView) bindings[14];
      ConstraintLayout topLayout = (ConstraintLayout) bindings[6];
      TextView unableLoginTitle = (TextView) bindings[17];
      TextView emailLabel = (TextView) bindings[12];
      TextInputLayout emailLayout = (TextInputLayout) bindings[13];
      ImageView welcomeIllustration = (ImageView) bindings[10];
      // The binding tags were needed only for mapping; they are cleared once the views are held in
      // fields.
      this.submitButton.setTag(null);
      this.titleText.setTag(null);
      ((NestedScrollView) bindings[0]).setTag(null);
      this.inputField.setTag(null);
      this.inputLayout.setTag(null);
      this.secondInputField.setTag(null);
      // Stores this binding on the root view, so DataBindingUtil.bind on that view returns this
      // object.
      this.setRootTag(root);
      // Sets flag 64, so the first executeBindings reads every LiveData and attaches the text
      // watchers.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      NorvoToViewModel viewModel = this.mViewModel;
      boolean loading = false;
      String suffixText;
      String tenantText;
      String emailText;
      String hintText;
      // 127 covers bits 1 to 64; when none is set, all four strings stay null and loading stays
      // false.
      if ((127L & dirtyFlags) != 0L) {
         // 97 is 64 + 32 + 1, so the loading flag is recomputed on a full rebind or when slot 0
         // changed.
         if ((dirtyFlags & 97L) != 0L) {
            LiveData navigationEvents;
            if (viewModel != null) {
               navigationEvents = viewModel.navigationEvents;
            } else {
               navigationEvents = null;
            }

            // Registering under slot 0 links this LiveData to case 0 of onFieldChange. A null
            // LiveData clears the slot instead, dropping the observer left from an earlier model.
            this.updateLiveDataRegistration(0, navigationEvents);
            // The value is read as a Boolean, and safeUnbox turns a null value or a missing
            // LiveData into false, so setButtonLoading gets false.
            loading = ViewDataBinding.safeUnbox(navigationEvents != null ? (Boolean) navigationEvents.getValue() : null);
         }

         // 98 = 64 + 32 + 2. When the mask misses, emailText stays null, but the same mask guards
         // its setter, so that null is never applied.
         if ((dirtyFlags & 98L) != 0L) {
            LiveData subdomainInput;
            if (viewModel != null) {
               subdomainInput = viewModel.subdomainInput;
            } else {
               subdomainInput = null;
            }

            this.updateLiveDataRegistration(1, subdomainInput);
            if (subdomainInput != null) {
               emailText = (String) subdomainInput.getValue();
            } else {
               emailText = null;
            }
         } else {
            emailText = null;
         }

         // 100 = 64 + 32 + 4; the backendUrlDisplay string becomes the suffix of inputLayout.
         if ((dirtyFlags & 100L) != 0L) {
            LiveData backendUrlDisplay;
            if (viewModel != null) {
               backendUrlDisplay = viewModel.backendUrlDisplay;
            } else {
               backendUrlDisplay = null;
            }

            this.updateLiveDataRegistration(2, backendUrlDisplay);
            if (backendUrlDisplay != null) {
               suffixText = (String) backendUrlDisplay.getValue();
            } else {
               suffixText = null;
            }
         } else {
            suffixText = null;
         }

         // 104 = 64 + 32 + 8; the subdomainValid value is read as a String and used as the hint of
         // inputField.
         if ((dirtyFlags & 104L) != 0L) {
            LiveData subdomainValid;
            if (viewModel != null) {
               subdomainValid = viewModel.subdomainValid;
            } else {
               subdomainValid = null;
            }

            this.updateLiveDataRegistration(3, subdomainValid);
            if (subdomainValid != null) {
               hintText = (String) subdomainValid.getValue();
            } else {
               hintText = null;
            }
         } else {
            hintText = null;
         }

         // 112 = 64 + 32 + 16; tenantState feeds secondInputField and is the same LiveData that
         // changeCallback writes.
         if ((dirtyFlags & 112L) != 0L) {
            LiveData tenantState;
            if (viewModel != null) {
               tenantState = viewModel.tenantState;
            } else {
               tenantState = null;
            }

            this.updateLiveDataRegistration(4, tenantState);
            if (tenantState != null) {
               tenantText = (String) tenantState.getValue();
            } else {
               tenantText = null;
            }
         } else {
            tenantText = null;
         }
      } else {
         emailText = null;
         hintText = null;
         suffixText = null;
         tenantText = null;
      }

      // All setters run after every value has been read, and each is behind the mask used to read
      // its value, so a view is touched only when its value was recomputed.
      if ((dirtyFlags & 97L) != 0L) {
         this.submitButton.setButtonLoading(loading);
      }

      // The underline and both text watchers are applied only on a full rebind, so a later change
      // in one LiveData does not add them again.
      if ((dirtyFlags & 64L) != 0L) {
         BindingAdaptersKt.underlineText(this.titleText);
         // The three null arguments leave the before, on and after text change hooks unset; only
         // the inverse listener is attached.
         TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.clickCallback);
         TextViewBindingAdapter.setTextWatcher(this.secondInputField, null, null, null, this.changeCallback);
      }

      if ((dirtyFlags & 104L) != 0L) {
         this.inputField.setHint(hintText);
      }

      if ((dirtyFlags & 98L) != 0L) {
         // Example: the user types into inputField, clickCallback stores the text, the LiveData
         // notifies slot 1 and bit 2 is set. On the next pass this line runs with the same text,
         // and setText leaves the field unchanged.
         TextViewBindingAdapter.setText(this.inputField, emailText);
      }

      if ((dirtyFlags & 100L) != 0L) {
         this.inputLayout.setSuffixText(suffixText);
      }

      if ((dirtyFlags & 112L) != 0L) {
         TextViewBindingAdapter.setText(this.secondInputField, tenantText);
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
         // Replaces the pending bits rather than adding to them: 64 alone matches every mask in
         // executeBindings (97, 98, 100, 104, 112, 127), so nothing is lost.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Each case number is the slot passed to updateLiveDataRegistration, and slot n maps to bit
      // 1 shifted left by n. A fieldId of 0 is the whole-value change that LiveData observers
      // report.
      switch (localFieldId) {
      case 0: {
         MutableLiveData navigationEvents = (MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
         break;
      }
      case 1: {
         MutableLiveData subdomainInput = (MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
            }

            return true;
         }
         break;
      }
      case 2: {
         LiveData backendUrlDisplay = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 4L;
            }

            return true;
         }
         break;
      }
      case 3: {
         LiveData subdomainValid = (LiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 8L;
            }

            return true;
         }
         break;
      }
      case 4: {
         MutableLiveData tenantState = (MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 16L;
            }

            return true;
         }
         break;
      }
      }

      // An unknown slot or a non-zero fieldId schedules no rebind.
      return false;
   }

   static {
      sViewsWithIds = new SparseIntArray();
      // mapBindings places each view found by one of these ids at the paired index of the bindings
      // array, which the constructor then casts.
      sViewsWithIds.put(R.id.top_layout, 6);
      sViewsWithIds.put(R.id.top_background, 7);
      sViewsWithIds.put(R.id.bottom_background, 8);
      sViewsWithIds.put(R.id.toolbar, 9);
      sViewsWithIds.put(R.id.welcome_illustration, 10);
      sViewsWithIds.put(R.id.bottom_layout, 11);
      sViewsWithIds.put(R.id.user_input_email_label, 12);
      sViewsWithIds.put(R.id.user_input_email_layout, 13);
      sViewsWithIds.put(R.id.subdomain_title, 14);
      sViewsWithIds.put(R.id.divider, 15);
      sViewsWithIds.put(R.id.dont_know_url_button, 16);
      sViewsWithIds.put(R.id.unable_login_title, 17);
   }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      // A value of another type under this id throws ClassCastException here.
      this.mViewModel = (NorvoToViewModel) variable;
      // Drops any pending bits and asks for a rebind; the next pass reads the new model's LiveData
      // and replaces the old registrations slot by slot.
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
