/*
 * Abstract holder for the user_agreement_fragment layout: an accept button, a logo image and an
 * AuthWebView, plus a UserAgreementViewModel variable for a subclass to bind. The static helpers
 * inflate or bind through DataBindingUtil and return the binding typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenvonor.hr.privacy.useragreement.UserAgreementViewModel;
import com.zenvonor.hr.ui.web.AuthWebView;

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
        // One observable slot is reserved for LiveData that a subclass registers.
        super(bindingComponent, root, 1);
        this.acceptButton = acceptButton;
        this.logoView = logoView;
        this.agreementWebView = agreementWebView;
    }

  /** Inflates user_agreement_fragment and returns its binding (DataBindingUtil finds it through the mapper). */
  @androidx.annotation.NonNull
  public static UserAgreementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zenvonor.hr.R.layout.user_agreement_fragment, root, attachToRoot);
  }

  @androidx.annotation.NonNull
  public static UserAgreementBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  /** The binding of an inflated user_agreement_fragment view. */
  public static UserAgreementBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
