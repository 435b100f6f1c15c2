/*
 * Navigation action from the welcome screen to the login selection screen carrying a CompanyModel.
 * getArguments packs the model and a subdomain string into a new Bundle. equals and hashCode
 * depend only on the model.
 */
package app.welcome;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvonor.hr.R;
import com.zenvonor.hr.model.CompanyModel;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionWelcomeToLoginSelection implements NavDirections {
    public final CompanyModel companyModel;

    public ActionWelcomeToLoginSelection(CompanyModel companyModel) {
        this.companyModel = companyModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionWelcomeToLoginSelection)) {
            return false;
        }
        ActionWelcomeToLoginSelection actionWelcomeToLoginSelection = (ActionWelcomeToLoginSelection) obj;
        // companyModel is dereferenced without a null check here and in hashCode, so an instance
        // built with null throws NullPointerException from either.
        if (!this.companyModel.equals(actionWelcomeToLoginSelection.companyModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return R.id.action_welcomeFragment_to_LoginSelectionFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        CompanyModel companyModel = this.companyModel;
        // Parcelable is tested first, so a model implementing both interfaces is stored as
        // Parcelable; implementing neither throws UnsupportedOperationException on each call.
        if (Parcelable.class.isAssignableFrom(CompanyModel.class)) {
            bundle.putParcelable("companyModel", companyModel);
        } else if (Serializable.class.isAssignableFrom(CompanyModel.class)) {
            bundle.putSerializable("companyModel", (Serializable) (Object) companyModel);
        } else {
            throw new UnsupportedOperationException(CompanyModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }

        bundle.putString("subdomain", "");
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Example: a model hash of 7 gives 217.
        return this.companyModel.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ActionWelcomeFragmentToLoginSelectionFragment(companyModel=" + this.companyModel + ", subdomain=)";
    }
}
