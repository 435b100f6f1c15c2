/*
 * Binds a survey info screen to LiveData values through a dirty bitmask. When a value changes,
 * onFieldChange() routes it by slot to a handler that sets that value's bit. invalidateAll() sets
 * a bit that every mask in executeBindings() includes. executeBindings() takes and clears the mask
 * under the lock, re-registers and reads only the dirty values, and resolves IText values against
 * the root's resources. It then pushes the results to the views through binding adapters. The
 * constructor maps the layout's views, clears their tags and calls invalidateAll() so the first
 * pass sets everything.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.text.IText;

import app.feedback.SurveyFeedbackViewModel;
import androidx.databinding.ViewDataBinding;
import app.ui.progress.BindingAdaptersKt;

/**
 * Binds the survey info screen to six observed values of SurveyFeedbackViewModel. Each value has
 * its own dirty bit, 0x1 to 0x20, in the case order of onFieldChange().
 */
public final class SurveyInfoBinding extends ToolbarLottieBinding {
  /**
   * Ids of views found by id, with their slots 6 to 10 in the view array. They come after the root
   * at 0 and the bound views at 1 to 5 that the constructor casts.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.barrier, 7);
    sViewsWithIds.put(R.id.text_container, 8);
    sViewsWithIds.put(R.id.layout_survey_info, 9);
    sViewsWithIds.put(R.id.submitAnimation, 10);
  }
  /**
   * Starts with every bit set, but the invalidateAll() call in the constructor replaces this with 0x80 before
   * any pass runs.
   */
  public long mDirtyFlags = -1L;
  /**
   * Bound views taken from slots 3 and 4 of the view array. mboundView1 shows the reviewee name,
   * and mboundView2 shows the error message text.
   */
  public final TextView mboundView1;
  public final TextView mboundView2;

  public SurveyInfoBinding(View root) {
    // mapBindings walks the root once and fills an 11-slot array. Index 0 is the root layout, 1 to
    // 5 are the bound views, and 6 to 10 are the ids in sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds));
  }

  // The view array has to be built before the superclass constructor can receive its views.
  private SurveyInfoBinding(View root, Object[] bindings) {
    // The slot positions are fixed by the layout: container 1, icon 2, animation 10, title 5 and
    // toolbar 6.
    super(null, root, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
        (LottieAnimationView) bindings[10], (TextView) bindings[5], (Toolbar) bindings[6]);
    // Removes the layout tags that marked these views for mapBindings, now that they are held in
    // fields.
    this.container.setTag(null);
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[3];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[4];
    this.mboundView2.setTag(null);
    this.titleText.setTag(null);
    // Attaches this binding to the root view so that DataBindingUtil can find it from that view
    // later.
    setRootTag(root);
    // Sets 0x80 and requests a rebind, so the first pass evaluates every block.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x80 is part of every mask in executeBindings(), so this value forces all blocks to run.
        mDirtyFlags = 0x80L;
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
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeClassEvents((androidx.lifecycle.MutableLiveData) variable, fieldId);
      case 1 :
        return onChangeClassRevieweeName((androidx.lifecycle.MutableLiveData) variable, fieldId);
      case 2 :
        return onChangeClassErrorMessage((androidx.lifecycle.MutableLiveData) variable, fieldId);
      case 3 :
        return onChangeClassTitleText((androidx.lifecycle.MutableLiveData) variable, fieldId);
      case 4 :
        return onChangeClassFooterVisibility((androidx.lifecycle.MutableLiveData) variable, fieldId);
      case 5 :
        return onChangeClassRevieweeImage((androidx.lifecycle.MutableLiveData) variable, fieldId);
    }
    return false;
  }

  private boolean onChangeClassEvents(androidx.lifecycle.MutableLiveData ClassEvents, int fieldId) {
    // fieldId 0 means the whole LiveData value changed. Setting the bit under the lock and
    // returning true makes the framework schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClassRevieweeName(androidx.lifecycle.MutableLiveData ClassRevieweeName, int fieldId) {
    // Example: a new reviewee name sets 0x2, so the next pass enters only the 0xc2 blocks. It
    // re-reads the name and updates mboundView1, leaving the other views untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClassErrorMessage(androidx.lifecycle.MutableLiveData ClassErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClassTitleText(androidx.lifecycle.MutableLiveData ClassTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClassFooterVisibility(androidx.lifecycle.MutableLiveData ClassFooterVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClassRevieweeImage(androidx.lifecycle.MutableLiveData ClassRevieweeImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the mask under the lock, so a change arriving during this pass sets a bit
    // for the next pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local so that all blocks of this pass use the same model.
    SurveyFeedbackViewModel ViewModel = viewModel;
    java.lang.String localizable = null;
    androidx.lifecycle.MutableLiveData ViewModelEvents = null;
    java.lang.Integer ViewModelEventsD = null;
    androidx.lifecycle.LiveData ViewModelRevieweeName = null;
    java.lang.String ViewModelRevieweeNameD = null;
    androidx.lifecycle.LiveData ViewModelErrorMessage = null;
    IText ViewModelErrorMessageD = null;
    androidx.lifecycle.LiveData ViewModelTitleText = null;
    IText ViewModelTitleTextD = null;
    androidx.lifecycle.MutableLiveData ViewModelFooterVisibility = null;
    java.lang.Integer ViewModelFooterVisibilityD = null;
    androidx.lifecycle.LiveData ViewModelRevieweeImage = null;
    java.lang.String ViewModelRevieweeImageD = null;
    android.content.res.Resources androidxCoreContentResourcesRootGetContext = null;
    java.lang.String ViewModelErrorMessageDResolve = null;
    java.lang.String ViewModelTitleTextDLocalizableResolveAndroidxCoreContentResourcesRootGetContext = null;

    // 0xff covers every bit that a handler or invalidateAll() sets, so any non-zero mask enters
    // this block.
    if ((dirtyFlags & 0xffL) != 0) {

        if ((dirtyFlags & 0xc1L) != 0) {
                // With a null view model the value stays null, and that null is still passed to
                // updateLiveDataRegistration() and to the adapters.
                if (ViewModel != null) {
                    ViewModelEvents = ViewModel.events;
                }
                // Re-registering with the current LiveData moves the observer when the model has
                // changed. Registering null removes it.
                updateLiveDataRegistration(0, ViewModelEvents);


                if (ViewModelEvents != null) {
                    // The cast follows the value type the views expect; a LiveData holding another
                    // type would throw ClassCastException here.
                    ViewModelEventsD = (java.lang.Integer) ViewModelEvents.getValue();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (ViewModel != null) {
                    ViewModelRevieweeName = ViewModel.revieweeName;
                }
                updateLiveDataRegistration(1, ViewModelRevieweeName);


                if (ViewModelRevieweeName != null) {
                    ViewModelRevieweeNameD = (java.lang.String) ViewModelRevieweeName.getValue();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (ViewModel != null) {
                    ViewModelErrorMessage = ViewModel.errorMessage;
                }
                updateLiveDataRegistration(2, ViewModelErrorMessage);


                if (ViewModelErrorMessage != null) {
                    ViewModelErrorMessageD = (IText) ViewModelErrorMessage.getValue();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (ViewModel != null) {
                    ViewModelTitleText = null;
                }
                updateLiveDataRegistration(3, ViewModelTitleText);


                if (ViewModelTitleText != null) {
                    ViewModelTitleTextD = (IText) ViewModelTitleText.getValue();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (ViewModel != null) {
                    ViewModelFooterVisibility = ViewModel.footerVisibility;
                }
                updateLiveDataRegistration(4, ViewModelFooterVisibility);


                if (ViewModelFooterVisibility != null) {
                    ViewModelFooterVisibilityD = (java.lang.Integer) ViewModelFooterVisibility.getValue();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                if (ViewModel != null) {
                    ViewModelRevieweeImage = ViewModel.revieweeImage;
                }
                updateLiveDataRegistration(5, ViewModelRevieweeImage);


                if (ViewModelRevieweeImage != null) {
                    ViewModelRevieweeImageD = (java.lang.String) ViewModelRevieweeImage.getValue();
                }
        }
    }
    // 0xcc is the union of the error (0xc4) and title (0xc8) masks. Resources are fetched only
    // when one of those two IText values may need resolving.
    if ((dirtyFlags & 0xccL) != 0) {
        androidxCoreContentResourcesRootGetContext = getRoot().getContext().getResources();
        // Resolves only when an error mask bit is dirty and the value is non-null. Otherwise the
        // text is null, and the view then shows no text.
        ViewModelErrorMessageDResolve = (dirtyFlags & 0xc4L) != 0 && ViewModelErrorMessageD != null
            ? ViewModelErrorMessageD.resolve(androidxCoreContentResourcesRootGetContext) : null;
        ViewModelTitleTextDLocalizableResolveAndroidxCoreContentResourcesRootGetContext = (dirtyFlags & 0xc8L) != 0 && ViewModelTitleTextD != null
            ? ViewModelTitleTextD.resolve(androidxCoreContentResourcesRootGetContext) : localizable;
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        BindingAdaptersKt.setVisibilityFromLiveData(this.container, ViewModelEvents);
    }
    // Runs only for the image bit 0x20 or a full invalidation, so a change to the name alone does
    // not reload the image.
    if ((dirtyFlags & 0xe0L) != 0) {
        BindingAdaptersKt.loadImageWithTransform(this.iconImage, ViewModelRevieweeImageD);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        BindingAdaptersKt.setResolvedText(this.mboundView1, ViewModelRevieweeNameD);
    }
    // footerVisibility drives the visibility of both mboundView2 and mboundView3. Their texts are set
    // separately, under 0xc4 and 0xc8.
    if ((dirtyFlags & 0xd0L) != 0) {
        BindingAdaptersKt.setVisibilityFromLiveData(this.mboundView2, ViewModelFooterVisibility);
        BindingAdaptersKt.setVisibilityFromLiveData(this.titleText, ViewModelFooterVisibility);
    }
    // Runs after the visibility block, so a pass with both bits set first shows or hides
    // mboundView2 and then fills its text.
    if ((dirtyFlags & 0xc4L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, ViewModelErrorMessageDResolve);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, ViewModelTitleTextDLocalizableResolveAndroidxCoreContentResourcesRootGetContext);
    }
  }

  /**
   * No variables are accepted. The view model reaches this binding through the inherited viewModel
   * field read in executeBindings(), never through this method.
   */
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}
