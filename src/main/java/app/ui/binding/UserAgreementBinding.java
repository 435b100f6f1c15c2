package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel;
import com.zenvonor.hr.ui.web.AuthWebView;

/**
 * Holds the agreement screen's views and its view model. Subclasses supply the bindings.
 */
public abstract class UserAgreementBinding extends ViewDataBinding {

    public final MaterialButton acceptButton;

    public final ImageView logoView;

    public final AuthWebView agreementWebView;

    public UserAgreementViewModel viewModel;

    public UserAgreementBinding(DataBindingComponent bindingComponent, View root
        , MaterialButton acceptButton
        , ImageView logoView
        , AuthWebView agreementWebView
    ) {
        // 1 is the number of local fields the base class reserves for observation.
        super(bindingComponent, root, 1);
        this.acceptButton = acceptButton;
        this.logoView = logoView;
        this.agreementWebView = agreementWebView;
    }
}
