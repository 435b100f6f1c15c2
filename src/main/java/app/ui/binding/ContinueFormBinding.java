/*
 * Two-way binds MileBexViewModel.bodyText to an edit text and an input field, and shows
 * errorMessage as the input field's error. onFieldChange marks bit 0x1 or 0x2 when those LiveData
 * change. executeBindings reads what is marked, re-registers observers and writes the text and the
 * error. On a full pass (0x8) it also installs validator and inputListener, which write user edits
 * back into bodyText. The views and viewModel are inherited from InputFieldBinding.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import androidx.databinding.InverseBindingListener;
import app.milebex.MileBexViewModel;
import input.InputFieldBindings;

public final class ContinueFormBinding extends InputFieldBinding {

    /**
     * Filled once by the static block, mapping six layout ids to indices 3 to 8.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    /**
     * The inverse side of the two-way text bindings: the typed text goes back into
     * viewModel.bodyText, from the edit text and from the input field.
     */
    public final InverseBindingListener validator = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This listener reads editText, and inputListener reads the input field's text, so
            // each writes back the text of the view it is attached to.
            String text = TextViewBindingAdapter.getTextString(editText);
            MileBexViewModel viewModel = ContinueFormBinding.this.viewModel;
            // With no view model or no bodyText LiveData, the edit is dropped instead of throwing.
            if (viewModel != null && viewModel.bodyText != null) {
                // While bodyText is registered, this triggers onFieldChange id 1, sets 0x2, and
                // the next pass writes the same text back to editText. The library's setText
                // leaves a view alone when its text is unchanged.
                viewModel.bodyText.setValue(text);
            }
        }
    };
    public final InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = inputField.getText();
            MileBexViewModel viewModel = ContinueFormBinding.this.viewModel;
            if (viewModel != null && viewModel.bodyText != null) {
                viewModel.bodyText.setValue(text);
            }
        }
    };
    // Dirty bits: 0x1 errorMessage, 0x2 bodyText, 0x8 rebind everything.
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.scrollLayout, 3);
        viewIndexMap.put(R.id.expensesLayout, 4);
        viewIndexMap.put(R.id.baseLayout, 5);
        viewIndexMap.put(R.id.divider2, 6);
        viewIndexMap.put(R.id.layoutButton, 7);
        viewIndexMap.put(R.id.continueButton, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final MileBexViewModel viewModel = this.viewModel;

        String errorMessageValue = null;
        String bodyTextValue = null;

        if ((dirtyFlags & 0xfL) != 0L) {

            // Mask 0xd contains 0x1 and the full-rebind 0x8. For example, a pass with only 0x2 set
            // skips this block because 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.LiveData errorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    errorMessage = viewModel.errorMessage;
                }
                updateLiveDataRegistration(0, errorMessage);

                if (errorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    errorMessageValue = (String) errorMessage.getValue();
                }
            }
            // Mask 0xe contains 0x2 and 0x8, so a bodyText change alone re-reads only this block.
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.LiveData bodyText = null;
                if (viewModel != null) {
                    // read viewModel.bodyText
                    bodyText = viewModel.bodyText;
                }
                updateLiveDataRegistration(1, bodyText);

                if (bodyText != null) {
                    // read viewModel.bodyText.getValue()
                    bodyTextValue = (String) bodyText.getValue();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.editText, bodyTextValue);
        }
        // Only a full rebind (0x8, set by invalidateAll) applies validator and inputListener. Changes to these
        // fields reach the views only in a pass with that bit set.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.validator);
            InputFieldBindings.setInputListener(this.inputField, this.inputListener);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // A null errorMessageValue, from no view model, no LiveData or no value, is passed to
            // setError unchanged.
            InputFieldBindings.setError(this.inputField, errorMessageValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR. 0x8 is in both read masks, so the full pass still
            // re-reads errorMessage and bodyText.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is errorMessage and 1 is bodyText, matching the registrations in executeBindings.
     * Only fieldId 0 sets a bit, and anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData errorMessage = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData bodyText = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
        }

        return false;
    }

    public ContinueFormBinding(androidx.databinding.DataBindingComponent component, View view, EditText editText, MaterialButton button, View divider, TextInputField inputField) {
        // The views are handed to InputFieldBinding. This constructor sets no dirty bits itself,
        // so binding waits for setVariable or invalidateAll.
        super(component, view, editText, button, divider, inputField);
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts only BR.viewModel and returns false for any other id. A new view model forces a full
    // pass that re-registers both LiveData.
    if (com.zenvonor.hr.BR.viewModel == variableId) {
      this.viewModel = (MileBexViewModel) variable;
      invalidateAll();
    } else {
      return false;
    }
    return true;
  }
}
