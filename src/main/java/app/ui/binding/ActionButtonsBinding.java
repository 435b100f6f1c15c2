package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.biometrics.protection.ProtectionViewModel;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with two buttons and a message text. The actions variable has no setter here,
 * so it is assigned directly.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {
    public ProtectionViewModel actions;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextView messageText;

    public ActionButtonsBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton primaryButton, MaterialButton secondaryButton, TextView messageText) {
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

}
