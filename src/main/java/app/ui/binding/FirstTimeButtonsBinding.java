package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the two first-time prompt buttons; both references are final and set only in the
 * constructor.
 */
public abstract class FirstTimeButtonsBinding extends n5.i_2 {
    public final MaterialButton notNowButton;
    public final MaterialButton letsDoItButton;

    public FirstTimeButtonsBinding(n5.c_2 bindingComponent, View root, MaterialButton notNowButton, MaterialButton letsDoItButton) {
        super(root, 0, bindingComponent);
        this.notNowButton = notNowButton;
        this.letsDoItButton = letsDoItButton;
    }
}
