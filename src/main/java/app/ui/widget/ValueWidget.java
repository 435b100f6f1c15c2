/*
 * A LinearLayout whose setText writes into the binding's primary view and shows null as an empty
 * string.
 */
package app.ui.widget;

import app.ui.widget.SectionHeaderViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ValueWidget extends LinearLayout {

    /**
     * The constructor leaves this null, so it must be assigned before setText runs.
     */
    public SectionHeaderViews binding;

    public ValueWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setText(String text) {
        // The cast throws ClassCastException if primary is not a TextView.
        TextView primary = (TextView) binding.primary;
        primary.setText(text == null ? "" : text);
    }
}
