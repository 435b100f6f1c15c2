package app.ui.binding;

import android.widget.TextView;

/**
 * Holds one TextView; the field is final, so it never changes after construction.
 */
public final class LabelBinding {

    public final TextView text;

    public LabelBinding(TextView text) {
        this.text = text;
    }
}
