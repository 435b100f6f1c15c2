package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

import app.attachments.AttachmentViewHelper;
import app.milebex.MileBexViewModel;
import input.InputFieldBindings;
import text.TextViewBindings;

/**
 * Binds the feedback prompt's text and error to the inherited editText and inputField, and
 * attaches validator and inputListener.
 */
public final class ContinueFormBinding extends InputFieldBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public AttachmentViewHelper validator;
    public UserActionListener inputListener;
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
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final MileBexViewModel viewModel = this.viewModel;

        String errorMessageValue = null;
        String bodyTextValue = null;

        if ((dirtyFlags & 0xfL) != 0L) {

            // 0xd is 0x8 | 0x4 | 0x1 and 0xe is 0x8 | 0x4 | 0x2, so bit 0x4 and a full rebind both
            // re-read both LiveData fields.
            if ((dirtyFlags & 0xdL) != 0L) {
                androidx.lifecycle.f0_2 errorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    errorMessage = viewModel.errorMessage;
                }
                Y(0, errorMessage);

                if (errorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    errorMessageValue = (String) errorMessage.d();
                }
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                androidx.lifecycle.f0_2 bodyText = null;
                if (viewModel != null) {
                    // read viewModel.bodyText
                    bodyText = viewModel.bodyText;
                }
                Y(1, bodyText);

                if (bodyText != null) {
                    // read viewModel.bodyText.getValue()
                    bodyTextValue = (String) bodyText.d();
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindings.setText(this.editText, bodyTextValue);
        }
        // Only a full rebind (0x8, set by O) applies validator and inputListener. Changes to these
        // fields reach the views only in a pass with that bit set.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindings.setValidator(this.editText, this.validator);
            InputFieldBindings.setInputListener(this.inputField, this.inputListener);
        }
        // When a pass sets both, this runs after setText, so the error is applied last.
        if ((dirtyFlags & 0xdL) != 0L) {
            InputFieldBindings.setError(this.inputField, errorMessageValue);
        }
    }

    @Override
    public final boolean M() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        T();
    }

    @Override
    public final boolean R(int localFieldId, Object object, int fieldId) {
        // Other fieldIds and local ids return false and leave the flags as they are.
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
        super(component, view, editText, button, divider, inputField);
    }

}
