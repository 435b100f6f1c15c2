/*
 * Holds a Material button and its circular progress indicator together as one value; both final
 * fields are set once in the constructor, which does not check either for null.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ButtonProgressHolder {
    public final MaterialButton button;
    public final CircularProgressIndicator progressIndicator;

    public ButtonProgressHolder(MaterialButton button, CircularProgressIndicator progressIndicator) {
        this.button = button;
        this.progressIndicator = progressIndicator;
    }
}
