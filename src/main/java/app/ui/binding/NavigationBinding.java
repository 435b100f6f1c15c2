/*
 * Binds a ListWidgetViewModel to a list row with two images, a divider and three text views. Ten
 * LiveData fields each have a local id from 0 to 9 and a dirty bit from 0x1 to 0x200.
 * onFieldChange sets the bit for a changed field, and executeBindings re-reads only the flagged
 * fields, registers them again and updates the matching views. invalidateAll sets 0x800, which is
 * part of every field mask, so assigning a model through setVariable refreshes all ten fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.progress.BindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.listwidget.ListWidgetViewModel;

import com.zenvonor.hr.R;

public final class NavigationBinding extends GoalCardBinding {

    /**
     * Maps two untagged view ids to slots 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x200 belong to the ten fields in onFieldChange order, and 0x800 is the
     * full-refresh bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.navigation_divider, 7);
    }

    public NavigationBinding(DataBindingComponent bindingComponent, View root, ImageView primaryImage,
            ImageView secondaryImage, View divider, TextView titleText, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, primaryImage, secondaryImage, divider, titleText, subtitleText, detailText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x800; each mask in executeBindings includes it.
                mDirtyFlags = 0x800L;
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
        // The case number is the id used at registration; for example, completed is registered as
        // 9 and sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelImageVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelImageUri((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelInfoVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitleVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelCompleted((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(androidx.lifecycle.MutableLiveData ViewModelTitleVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the bit; other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisibility(androidx.lifecycle.MutableLiveData ViewModelImageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.lifecycle.MutableLiveData ViewModelImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoVisibility(androidx.lifecycle.MutableLiveData ViewModelInfoVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleVisibility(androidx.lifecycle.MutableLiveData ViewModelSubtitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.lifecycle.MutableLiveData ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleted(androidx.lifecycle.MutableLiveData ViewModelCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x200 is the highest field bit; its mask 0xe00 adds 0x400 and 0x800.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelTitleVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelTitleVisibility = null;
        Integer viewModelImageVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelImageVisibility = null;
        java.lang.String viewModelImageUriGetValue = null;
        androidx.lifecycle.LiveData viewModelImageUri = null;
        Integer viewModelSelectedIndexGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelSelectedIndex = null;
        Integer viewModelInfoVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelInfoVisibility = null;
        boolean viewModelCompletedGetValue = false;
        androidx.lifecycle.LiveData viewModelInfo = null;
        androidx.lifecycle.LiveData viewModelCompleted = null;
        Integer viewModelSubtitleVisibilityGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData viewModelSubtitleVisibility = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData viewModelSubtitle = null;
        java.lang.String viewModelInfoGetValue = null;
        androidx.lifecycle.LiveData viewModelTitle = null;
        // With no model, every field below reads as null, and completed reads as false.
        ListWidgetViewModel viewModel = this.mViewModel;

        // 0xfff covers every bit from 0x1 to 0x800, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is 0x1 with 0x400 and 0x800, so a title-visibility change or a full refresh
            // re-reads this field.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read viewModel.titleVisibility
                    viewModelTitleVisibility = viewModel != null ? viewModel.titleVisibility : null;
                    // Registering under id 0 ties later changes of this LiveData to case 0 of
                    // onFieldChange; a null value removes the old observer.
                    updateLiveDataRegistration(0, viewModelTitleVisibility);

                    viewModelTitleVisibilityGetValue = viewModelTitleVisibility != null ? (Integer) viewModelTitleVisibility.getValue() : null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read viewModel.imageVisibility
                    viewModelImageVisibility = viewModel != null ? viewModel.imageVisibility : null;
                    updateLiveDataRegistration(1, viewModelImageVisibility);

                    viewModelImageVisibilityGetValue = viewModelImageVisibility != null ? (Integer) viewModelImageVisibility.getValue() : null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read viewModel.imageUri
                    viewModelImageUri = viewModel != null ? viewModel.imageUri : null;
                    updateLiveDataRegistration(2, viewModelImageUri);

                    viewModelImageUriGetValue = viewModelImageUri != null ? (String) viewModelImageUri.getValue() : null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel != null ? viewModel.selectedIndex : null;
                    updateLiveDataRegistration(3, viewModelSelectedIndex);

                    viewModelSelectedIndexGetValue = viewModelSelectedIndex != null ? (Integer) viewModelSelectedIndex.getValue() : null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read viewModel.infoVisibility
                    viewModelInfoVisibility = viewModel != null ? viewModel.infoVisibility : null;
                    updateLiveDataRegistration(4, viewModelInfoVisibility);

                    viewModelInfoVisibilityGetValue = viewModelInfoVisibility != null ? (Integer) viewModelInfoVisibility.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read viewModel.title
                    viewModelTitle = viewModel != null ? viewModel.title : null;
                    updateLiveDataRegistration(5, viewModelTitle);

                    viewModelTitleGetValue = viewModelTitle != null ? (String) viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read viewModel.subtitleVisibility
                    viewModelSubtitleVisibility = viewModel != null ? viewModel.subtitleVisibility : null;
                    updateLiveDataRegistration(6, viewModelSubtitleVisibility);

                    viewModelSubtitleVisibilityGetValue = viewModelSubtitleVisibility != null ? (Integer) viewModelSubtitleVisibility.getValue() : null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read viewModel.info
                    viewModelInfo = viewModel != null ? viewModel.info : null;
                    updateLiveDataRegistration(7, viewModelInfo);

                    viewModelInfoGetValue = viewModelInfo != null ? (String) viewModelInfo.getValue() : null;
            }
            // Subtitle's mask is 0xd00, which is 0x100 with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel != null ? viewModel.subtitle : null;
                    updateLiveDataRegistration(8, viewModelSubtitle);

                    viewModelSubtitleGetValue = viewModelSubtitle != null ? (String) viewModelSubtitle.getValue() : null;
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read viewModel.completed
                    viewModelCompleted = viewModel != null ? viewModel.completed : null;
                    updateLiveDataRegistration(9, viewModelCompleted);

                    // safeUnbox turns a missing Boolean into false, which disables the three texts
                    // below.
                    viewModelCompletedGetValue = ViewDataBinding.safeUnbox(viewModelCompleted != null ? (Boolean) viewModelCompleted.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The LiveData object is passed, not the value read above, and selectedIndex, not a
            // visibility field, is what drives primaryImage.
            BindingAdaptersKt.setVisibilityFromLiveData(this.primaryImage, viewModelSelectedIndex);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            BindingAdaptersKt.setVisibilityFromLiveData(this.secondaryImage, viewModelImageVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // secondaryImage gets both a visibility field and an image URI string, each updated
            // only under its own bit.
            BindingAdaptersKt.loadImage(this.secondaryImage, viewModelImageUriGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Title, subtitle and info strings go through setResolvedText rather than a plain
            // setText.
            BindingAdaptersKt.setResolvedText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            BindingAdaptersKt.setVisibilityFromLiveData(this.titleText, viewModelTitleVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // One completed value enables or disables all three texts together.
            this.titleText.setEnabled(viewModelCompletedGetValue);
            this.subtitleText.setEnabled(viewModelCompletedGetValue);
            this.detailText.setEnabled(viewModelCompletedGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            BindingAdaptersKt.setResolvedText(this.subtitleText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            BindingAdaptersKt.setVisibilityFromLiveData(this.subtitleText, viewModelSubtitleVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            BindingAdaptersKt.setResolvedText(this.detailText, viewModelInfoGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // detailText shows info and takes its visibility from infoVisibility.
            BindingAdaptersKt.setVisibilityFromLiveData(this.detailText, viewModelInfoVisibility);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.mViewModel = (ListWidgetViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
