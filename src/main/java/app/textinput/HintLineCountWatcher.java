/*
 * A TextWatcher that does all its work in afterTextChanged: it updates the attached
 * TextInputLayout, then compares the EditText's line count with the last one seen. The other two
 * callbacks do nothing.
 */
package app.textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class HintLineCountWatcher implements TextWatcher {

    public final TextInputLayout inputLayout;
    public final EditText editText;
    public int lastLineCount;

    public HintLineCountWatcher(TextInputLayout layout, EditText et) {
        inputLayout = layout;
        editText = et;
        // Seeded at construction, so the first edit compares against the starting count rather
        // than zero.
        lastLineCount = editText.getLineCount();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        inputLayout.w(!inputLayout.S0, false);

        if (inputLayout.C) {
            inputLayout.p(editable);
        }

        if (inputLayout.K) {
            inputLayout.x(editable);
        }

        final int lineCount = editText.getLineCount();
        if (lineCount != lastLineCount) {
            // When lines were removed, restore the layout's minimum height.
            if (
                lineCount < lastLineCount
                && editText.getMinimumHeight() != inputLayout.L0
            ) {
                editText.setMinimumHeight(inputLayout.L0);
            }
            // Recorded on growth too: going from 3 lines to 2 restores the height, then going from
            // 2 to 4 only records 4.
            lastLineCount = lineCount;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }
}
