package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.biometrics.LockViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding with one button. biometricState is assigned directly, since no setter is
 * declared.
 */
public abstract class ButtonBinding extends ViewDataBinding {
    public LockViewModel biometricState;

    public final MaterialButton actionButton;

    public ButtonBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton actionButton) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
    }

}
