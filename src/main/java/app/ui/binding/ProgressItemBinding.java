/*
 * Keeps a progress row in step with a ProgressViewModel whose fifteen MutableLiveData fields each
 * own an observer slot. When a LiveData changes, onFieldChange routes its slot to a handler that
 * ORs in the slot's dirty bit and asks for a rebind. executeBindings then takes and clears
 * dirtyFlags under the lock, re-registers and reads only the fields whose masks match, and pushes
 * the values into the views through BindingAdaptersKt or ProgressBar setters. setVariable and the
 * constructor both end in invalidateAll, which sets a bit present in every mask, so the next pass
 * rewrites all views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.listitem.ProgressViewModel;
import app.ui.progress.BindingAdaptersKt;
import com.zenvonor.hr.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binds fifteen ProgressViewModel fields to the title, icon, value texts, progress bar, actions
 * layout and label. Slot n in updateLiveDataRegistration and onFieldChange matches dirty bit 1<<n. For example, slot 10 (mainText) is
 * 0x400 and slot 14 (max) is 0x4000. Bits 0x8000 and 0x10000 are in every mask.
 */
public final class ProgressItemBinding extends ProgressBindingBase {
    
    /**
     * Maps three layout ids to indexes 8 to 10 of the array that mapBindings fills. The
     * constructor reads only indexes 0 to 7, so these views are located but not kept in fields.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Declared here rather than in the base class. It is filled from bindings[2] and written by
     * the resolvedText and valueTextVisibility bindings.
     */
    public final TextView valueText2;
    /**
     * Starts with every bit set, but the constructor's final invalidateAll() replaces this with 0x10000.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.barrier, 8);
        VIEW_IDS.put(R.id.text_container, 9);
        VIEW_IDS.put(R.id.bottom_barrier, 10);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        
        // Taking the flags and zeroing them in one locked step means a LiveData change that lands
        // while the views are being written sets a fresh bit, which the next pass handles instead
        // of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every group below works from the same instance.
        ProgressViewModel viewModel = this.viewModel;
        // Defaults for a missing view model or LiveData are 0 for the two ints and null for the
        // rest, and these are what the views receive in that case.
        int progressValue = 0;
        MutableLiveData valueTextVisibility = null;
        String valueLabelValue = null;
        MutableLiveData labelTextVisibility = null;
        Integer highlightColorValue = null;
        String highlightTextValue = null;
        String mainTextValue = null;
        String labelMainTextValue = null;
        String labelHighlightTextValue = null;
        Integer labelHighlightColorValue = null;
        String imageUriValue = null;
        String resolvedTextValue = null;
        MutableLiveData actionsVisibility = null;
        MutableLiveData titleVisibility = null;
        int maxValue = 0;

        // 0x1ffff is the union of bits 0 to 16. Each group repeats its own mask in the apply
        // stage, so when this test fails no view is touched either; the outer test only saves the
        // reads.
        if ((dirtyFlags & 0x1ffffL) != 0) {

                // Mask 0x18001 is bit 0 plus the two shared bits. Worked case: after only a
                // progress change, dirtyFlags is 0x1 and 0x1 & 0x18001 = 0x1, so progress is
                // reread, while a mask like 0x18002 gives 0 and is skipped.
                if ((dirtyFlags & 0x18001L) != 0) {
                        LiveData progress = null;

                        if (viewModel != null) {
                            // read viewModel.progress
                            progress = viewModel.progress;
                        }
                        // Registering on every pass moves the observer to whatever LiveData the
                        // view model holds now. Passing null, as happens with no view model,
                        // removes the observer previously held in slot 0.
                        updateLiveDataRegistration(0, progress);

                        // read viewModel.progress.value, unboxed
                        progressValue = ViewDataBinding.safeUnbox(progress != null ? (Integer) progress.getValue() : null);
                }
                if ((dirtyFlags & 0x18002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valueTextVisibility
                            valueTextVisibility = viewModel.valueTextVisibility;
                        }
                        updateLiveDataRegistration(1, valueTextVisibility);

                        // The value is fetched and dropped; the visibility adapter below is handed
                        // the LiveData object itself.
                        if (valueTextVisibility != null) {
                            // read viewModel.valueTextVisibility.value
                            valueTextVisibility.getValue();
                        }
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                        LiveData valueLabel = null;

                        if (viewModel != null) {
                            // read viewModel.valueLabel
                            valueLabel = viewModel.valueLabel;
                        }
                        updateLiveDataRegistration(2, valueLabel);

                        if (valueLabel != null) {
                            // read viewModel.valueLabel.value
                            valueLabelValue = (String) valueLabel.getValue();
                        }
                }
                if ((dirtyFlags & 0x18008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.labelTextVisibility
                            labelTextVisibility = viewModel.labelTextVisibility;
                        }
                        updateLiveDataRegistration(3, labelTextVisibility);

                        if (labelTextVisibility != null) {
                            // read viewModel.labelTextVisibility.value
                            labelTextVisibility.getValue();
                        }
                }
                // Mask 0x18430 joins bits 4, 5 and 10 (highlightColor, highlightText, mainText)
                // because setTextWithHighlight takes all three at once. Example: a change to
                // highlightText alone sets 0x20, and 0x20 & 0x18430 = 0x20, so all three values
                // are reread and the title is rebuilt from a complete set.
                if ((dirtyFlags & 0x18430L) != 0) {
                        LiveData highlightColor = null;
                        LiveData highlightText = null;
                        LiveData mainText = null;

                        if (viewModel != null) {
                            // read viewModel.highlightColor
                            highlightColor = viewModel.highlightColor;
                            // read viewModel.highlightText
                            highlightText = viewModel.highlightText;
                            // read viewModel.mainText
                            mainText = viewModel.mainText;
                        }
                        updateLiveDataRegistration(4, highlightColor);
                        updateLiveDataRegistration(5, highlightText);
                        // mainText uses slot 10, not 6, so its bit is 0x400; slot 6 belongs to
                        // labelMainText.
                        updateLiveDataRegistration(10, mainText);

                        if (highlightColor != null) {
                            // read viewModel.highlightColor.value
                            highlightColorValue = (Integer) highlightColor.getValue();
                        }

                        if (highlightText != null) {
                            // read viewModel.highlightText.value
                            highlightTextValue = (String) highlightText.getValue();
                        }

                        if (mainText != null) {
                            // read viewModel.mainText.value
                            mainTextValue = (String) mainText.getValue();
                        }
                }
                // Mask 0x18a40 joins bits 6, 9 and 11 (labelMainText, labelHighlightText,
                // labelHighlightColor), the three inputs the label's highlight adapter needs
                // together: 0x40 + 0x200 + 0x800 = 0xa40.
                if ((dirtyFlags & 0x18a40L) != 0) {
                        LiveData labelMainText = null;
                        LiveData labelHighlightText = null;
                        LiveData labelHighlightColor = null;

                        if (viewModel != null) {
                            // read viewModel.labelMainText
                            labelMainText = viewModel.labelMainText;
                            // read viewModel.labelHighlightText
                            labelHighlightText = viewModel.labelHighlightText;
                            // read viewModel.labelHighlightColor
                            labelHighlightColor = viewModel.labelHighlightColor;
                        }
                        updateLiveDataRegistration(6, labelMainText);
                        updateLiveDataRegistration(9, labelHighlightText);
                        updateLiveDataRegistration(11, labelHighlightColor);

                        if (labelMainText != null) {
                            // read viewModel.labelMainText.value
                            labelMainTextValue = (String) labelMainText.getValue();
                        }

                        if (labelHighlightText != null) {
                            // read viewModel.labelHighlightText.value
                            labelHighlightTextValue = (String) labelHighlightText.getValue();
                        }

                        if (labelHighlightColor != null) {
                            // read viewModel.labelHighlightColor.value
                            labelHighlightColorValue = (Integer) labelHighlightColor.getValue();
                        }
                }
                // Bit 7 (0x80) tracks imageUri alone.
                if ((dirtyFlags & 0x18080L) != 0) {
                        LiveData imageUri = null;

                        if (viewModel != null) {
                            // read viewModel.imageUri
                            imageUri = viewModel.imageUri;
                        }
                        updateLiveDataRegistration(7, imageUri);

                        if (imageUri != null) {
                            // read viewModel.imageUri.value
                            imageUriValue = (String) imageUri.getValue();
                        }
                }
                // Bit 8 (0x100) tracks resolvedText, which feeds valueText2.
                if ((dirtyFlags & 0x18100L) != 0) {
                        LiveData resolvedText = null;

                        if (viewModel != null) {
                            // read viewModel.resolvedText
                            resolvedText = viewModel.resolvedText;
                        }
                        updateLiveDataRegistration(8, resolvedText);

                        if (resolvedText != null) {
                            // read viewModel.resolvedText.value
                            resolvedTextValue = (String) resolvedText.getValue();
                        }
                }
                // Bit 12 (0x1000) tracks actionsVisibility.
                if ((dirtyFlags & 0x19000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.actionsVisibility
                            actionsVisibility = viewModel.actionsVisibility;
                        }
                        updateLiveDataRegistration(12, actionsVisibility);

                        if (actionsVisibility != null) {
                            // read viewModel.actionsVisibility.value
                            actionsVisibility.getValue();
                        }
                }
                // Bit 13 (0x2000) tracks title visibility. It is kept apart from the title text so
                // that toggling visibility does not reformat the text.
                if ((dirtyFlags & 0x1a000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleVisibility
                            titleVisibility = viewModel.titleVisibility;
                        }
                        updateLiveDataRegistration(13, titleVisibility);

                        if (titleVisibility != null) {
                            // read viewModel.titleVisibility.value
                            titleVisibility.getValue();
                        }
                }
                // Bit 14 (0x4000) tracks max.
                if ((dirtyFlags & 0x1c000L) != 0) {
                        LiveData max = null;

                        if (viewModel != null) {
                            // read viewModel.max
                            max = viewModel.max;
                        }
                        updateLiveDataRegistration(14, max);

                        // read viewModel.max.value, unboxed
                        maxValue = ViewDataBinding.safeUnbox(max != null ? (Integer) max.getValue() : null);
                }
        }
        // Second stage: views are written only after every read, each under the same mask as its
        // read, so a skipped read never feeds a default value into a view.
        if ((dirtyFlags & 0x1a000L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(this.titleText, titleVisibility);
        }
        if ((dirtyFlags & 0x18430L) != 0) {
                BindingAdaptersKt.setTextWithHighlight(this.titleText, mainTextValue, highlightTextValue, highlightColorValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
                BindingAdaptersKt.loadImageWithTransform(this.iconImage, imageUriValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
                BindingAdaptersKt.setResolvedText(this.valueText2, resolvedTextValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(this.valueText2, valueTextVisibility);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
                // Max is set before progress because ProgressBar clamps progress to its current
                // max. Example: if max goes from 100 to 200 and progress to 150 in the same pass,
                // setting progress first would clamp it to 100, and the later setMax would not
                // restore 150.
                this.progressBar.setMax(maxValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
                this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(this.actionsLayout, actionsVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
                // valueText shows valueLabel while valueText2 shows resolvedText; both go through
                // setResolvedText.
                BindingAdaptersKt.setResolvedText(this.valueText, valueLabelValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
                BindingAdaptersKt.setVisibilityFromLiveData(this.labelText, labelTextVisibility);
        }
        if ((dirtyFlags & 0x18a40L) != 0) {
                BindingAdaptersKt.setTextWithHighlight(this.labelText, labelMainTextValue, labelHighlightTextValue, labelHighlightColorValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10000 is in every mask in executeBindings, so this forces a full rebind of all fifteen
                // fields.
                dirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // before the next frame are handled in one pass.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the slot passed to updateLiveDataRegistration in executeBindings, and the handler must set bit
        // 1<<case. Moving a field means changing all three places.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelProgress((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelValueTextVisibility((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelValueLabel((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeViewModelLabelTextVisibility((MutableLiveData) object, fieldId);
        case 4 :
            return onChangeViewModelHighlightColor((MutableLiveData) object, fieldId);
        case 5 :
            return onChangeViewModelHighlightText((MutableLiveData) object, fieldId);
        case 6 :
            return onChangeViewModelLabelMainText((MutableLiveData) object, fieldId);
        case 7 :
            return onChangeViewModelImageUri((MutableLiveData) object, fieldId);
        case 8 :
            return onChangeViewModelResolvedText((MutableLiveData) object, fieldId);
        case 9 :
            return onChangeViewModelLabelHighlightText((MutableLiveData) object, fieldId);
        case 10 :
            return onChangeViewModelMainText((MutableLiveData) object, fieldId);
        case 11 :
            return onChangeViewModelLabelHighlightColor((MutableLiveData) object, fieldId);
        case 12 :
            return onChangeViewModelActionsVisibility((MutableLiveData) object, fieldId);
        case 13 :
            return onChangeViewModelTitleVisibility((MutableLiveData) object, fieldId);
        case 14 :
            return onChangeViewModelMax((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report changes with fieldId 0, so that is the case that marks bit 0x1;
     * any other id is not handled and returns false.
     */
    private boolean onChangeViewModelProgress(MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set by other fields that have not yet been applied.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueTextVisibility(MutableLiveData ViewModelValueTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValueLabel(MutableLiveData ViewModelValueLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelTextVisibility(MutableLiveData ViewModelLabelTextVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(MutableLiveData ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightText(MutableLiveData ViewModelHighlightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelMainText(MutableLiveData ViewModelLabelMainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(MutableLiveData ViewModelImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResolvedText(MutableLiveData ViewModelResolvedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelHighlightText(MutableLiveData ViewModelLabelHighlightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainText(MutableLiveData ViewModelMainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelHighlightColor(MutableLiveData ViewModelLabelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionsVisibility(MutableLiveData ViewModelActionsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisibility(MutableLiveData ViewModelTitleVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(MutableLiveData ViewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public ProgressItemBinding(View root) {
        // mapBindings fills an 11-entry array: indexes 0 to 7 are handed to the constructor below,
        // and 8 to 10 come from VIEW_IDS.
        this(root, ViewDataBinding.mapBindings(null, root, 11, null, VIEW_IDS));
    }
    private ProgressItemBinding(View root, Object[] bindings) {
        // Indexes are passed in the order the base constructor expects, not in index order.
        // valueText2, at index 2, is kept in this class instead.
        super(null, root, (ConstraintLayout) bindings[0] , (TextView) bindings[4] , (ImageView) bindings[1] , (ProgressBar) bindings[6] , (LinearLayout) bindings[5] , (TextView) bindings[7] , (TextView) bindings[3] );
        // Clearing the tags that marked these views in the layout frees the tags for other use.
        // setRootTag then ties the root to this binding, so later bind calls can find it.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        valueText2 = (TextView) bindings[2];
        this.valueText2.setTag(null);
        this.progressBar.setTag(null);
        this.actionsLayout.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first pass can write each of them.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      // A null variable is accepted, and the next pass then registers null in all fifteen slots
      // and writes defaults; an object of another type throws a ClassCastException here.
      this.viewModel = (ProgressViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
