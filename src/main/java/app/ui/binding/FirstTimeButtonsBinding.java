package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the two first-time prompt buttons; both references are final and set only in the
 * constructor.
 */
public abstract class FirstTimeButtonsBinding extends androidx.databinding.ViewDataBinding {
    public final MaterialButton notNowButton;
    public final MaterialButton letsDoItButton;

    public FirstTimeButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, MaterialButton notNowButton, MaterialButton letsDoItButton) {
        super(bindingComponent, root, 0);
        this.notNowButton = notNowButton;
        this.letsDoItButton = letsDoItButton;
    }
}
