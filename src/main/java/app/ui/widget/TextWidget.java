/*
 * A LinearLayout whose setText writes into the binding's text view and shows null as an empty
 * string.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.binding.LabelBinding;

public final class TextWidget extends LinearLayout {

    /**
     * The constructor leaves this null; setText dereferences it, so it must be set first.
     */
    public LabelBinding binding;

    public TextWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setText(String text) {
        binding.text.setText(text != null ? text : "");
    }
}
