/*
 * A LinearLayout whose setText writes into the second view held by multiHelper and shows null as
 * an empty string.
 */
package app.ui.widget;

import app.ui.widget.LabelViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LabelWidget extends LinearLayout {

    /**
     * The constructor leaves this null, so it must be assigned before setText is called.
     */
    public LabelViews multiHelper;

    public LabelWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setText(String text) {
        // The cast throws ClassCastException if second holds anything other than a TextView.
        TextView primary = (TextView) multiHelper.second;
        primary.setText(text == null ? "" : text);
    }
}
