/*
 * Binds an evaluation rating row. The slider's maximum comes from the item's rate options, and the
 * rating, icon and score visibility come from two LiveData fields of the view model. setVariable
 * stores evaluationItem or evaluationViewModel and calls invalidateAll. Each pass then reads only
 * the parts whose flag bits are set, registers the two LiveData in observer slots 0 and 1, and
 * hands them to BindingAdaptersKt. A LiveData change comes back through onFieldChange as bit 0x1
 * or 0x2, so only its views are refreshed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.evaluation.ui.EvaluationFormViewModel;
import app.ui.progress.BindingAdaptersKt;

import com.google.android.material.slider.Slider;
import com.zenvonor.hr.R;
import com.zenvonor.hr.model.EvaluationsItemModel;

import java.util.List;

public final class EvaluationRateBinding extends EvaluationItemBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Every access is synchronized on the binding, and executeBindings zeroes all bits at once.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        EvaluationsItemModel fieldItem = evaluationItem;
        EvaluationFormViewModel viewModel = evaluationViewModel;
        MutableLiveData<Integer> viewModelRatingVisibility = null;
        // Stays 0 when the item or its option list is null, which sets the slider maximum to 0.
        int itemRateValueSize = 0;
        // 0x14 is evaluationItem or a full rebind; the view model bit does not touch the slider.
        if ((dirtyFlags & 0x14L) != 0) {

            List<Integer> fieldItemRateOptions = null;
            if (fieldItem != null) {
                fieldItemRateOptions = fieldItem.getRateOptions();
            }

            if (fieldItemRateOptions != null) {
                // Example: an item with five rate options gives a slider maximum of 5.
                itemRateValueSize = fieldItemRateOptions.size();
            }

        }
        MutableLiveData<Integer> viewModelScoreVisibility = null;
        // 0x1b joins both LiveData bits, the view model bit and the full bit. The inner masks 0x19
        // and 0x1a each keep one LiveData bit plus 0x8 and 0x10.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelScoreVisibility = viewModel.scoreVisibility;
                }
                // Slot 0 observes the score LiveData. With a null view model, null is registered,
                // which drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelScoreVisibility);
                if (viewModelScoreVisibility != null) {
                    Integer viewModelScoreVisibilityValue = viewModelScoreVisibility.getValue();
                }
            }
            // Example: a rating change sets only 0x2, so 0x19 misses and the score view is left
            // alone while this block and the rating views update.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelRatingVisibility = viewModel.ratingVisibility;
                }
                updateLiveDataRegistration(1, viewModelRatingVisibility);
                if (viewModelRatingVisibility != null) {
                    Integer viewModelRatingVisibilityValue = viewModelRatingVisibility.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // The third icon and the rating container share one visibility source.
            BindingAdaptersKt.setVisibilityFromLiveData(thirdIcon, viewModelRatingVisibility);
            BindingAdaptersKt.setVisibilityFromLiveData(ratingContainer, viewModelRatingVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ratingSlider.setValueTo(itemRateValueSize);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.setVisibilityFromLiveData(ratingScore, viewModelScoreVisibility);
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
            // 16 is 0x10, which is included in every mask of executeBindings, so the next pass
            // redoes the slider and both visibilities.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEvaluationViewModelScoreVisibility((MutableLiveData<?>) object, fieldId);
            case 1 :
                return onChangeEvaluationViewModelRatingVisibility((MutableLiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEvaluationViewModelScoreVisibility(MutableLiveData<?> evaluationViewModelScoreVisibility, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvaluationViewModelRatingVisibility(MutableLiveData<?> evaluationViewModelRatingVisibility, int fieldId) {
        // Same pattern for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): evaluationViewModel.scoreVisibility
        flag 1 (0x2L): evaluationViewModel.ratingVisibility
        flag 2 (0x4L): evaluationItem
        flag 3 (0x8L): evaluationViewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public EvaluationRateBinding(DataBindingComponent bindingComponent, View root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayoutCompat ratingContainer, Slider ratingSlider, TextView scoreText, TextView starText) {
        super(bindingComponent, root, firstIcon, secondIcon, thirdIcon, ratingContainer, ratingSlider, scoreText, starText);
    }
    static {
        VIEW_IDS = new SparseIntArray();
        // Four view ids go into slots 5 to 8.
        VIEW_IDS.put(R.id.circleAnimation, 5);
        VIEW_IDS.put(R.id.blueStar, 6);
        VIEW_IDS.put(R.id.starText, 7);
        VIEW_IDS.put(R.id.frameSlider, 8);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Both variables trigger a full rebind, not just their own bit 0x4 or 0x8; other ids return
    // false.
    if (com.zenvonor.hr.BR.evaluationItem == variableId) {
      this.evaluationItem = (EvaluationsItemModel) variable;
      invalidateAll();
    } else if (com.zenvonor.hr.BR.evaluationViewModel == variableId) {
      this.evaluationViewModel = (EvaluationFormViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
