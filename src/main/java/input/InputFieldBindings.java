package input;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.zenvonor.hr.R;
import com.zenvonor.hr.ui.views.inputfield.TextInputField;

/**
 * Binding adapters for TextInputField used by the data binding classes: the error text, and a
 * listener told whenever the field's text changes (the inverse side of a two-way text binding).
 */
public final class InputFieldBindings {
  private InputFieldBindings() {
  }

  /** Shows the message as the field's error; null or empty clears it. */
  public static void setError(TextInputField field, String errorMessage) {
    field.setError(errorMessage == null || errorMessage.isEmpty() ? null : errorMessage);
  }

  /** Sets the field's text only when it differs, so its watchers are not told of no change. */
  public static void setText(TextInputField field, String text) {
    String value = text == null ? "" : text;
    if (!value.equals(field.getText())) {
      field.setText(value);
    }
  }

  /**
   * Calls listener.onChange() after every change of the field's text. The watcher added last time
   * is kept in the field's textWatcher tag so that it is replaced, not added again.
   */
  public static void setInputListener(TextInputField field, final InverseBindingListener listener) {
    TextWatcher newWatcher = listener == null ? null : new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        listener.onChange();
      }
    };
    Object old = field.getTag(R.id.textWatcher);
    field.setTag(R.id.textWatcher, newWatcher);
    if (old instanceof TextWatcher) {
      field.getEditText().removeTextChangedListener((TextWatcher) old);
    }
    if (newWatcher != null) {
      field.getEditText().addTextChangedListener(newWatcher);
    }
  }
}
