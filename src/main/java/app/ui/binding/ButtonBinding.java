package app.ui.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.biometrics.LockViewModel;
import n5.c_2;
import n5.i_2;

/**
 * Abstract binding with one button. biometricState is assigned directly, since no setter is
 * declared.
 */
public abstract class ButtonBinding extends i_2 {
    public LockViewModel biometricState;

    public final MaterialButton actionButton;

    public ButtonBinding(c_2 _bindingComponent, View _root, MaterialButton actionButton) {
        super(_root, 0, _bindingComponent);
        this.actionButton = actionButton;
    }

}
