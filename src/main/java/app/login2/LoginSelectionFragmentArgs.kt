/*
 * Navigation arguments for the login-selection screen, rebuilt from a Bundle by fromBundle:
 * companyModel is required and non-null, and subdomain is optional with an empty-string default.
 */
package app.login2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.CompanyModel
import java.io.Serializable

data class LoginSelectionFragmentArgs(
    val companyModel: CompanyModel,
    val subdomain: String? =""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginSelectionFragmentArgs {
            // Needed so the bundle can unmarshal CompanyModel, a class from the app's own loader.
            bundle.classLoader = LoginSelectionFragmentArgs::class.java.classLoader
            val __companyModel : CompanyModel?
            if (bundle.containsKey("companyModel")) {
                // A Bundle can only carry a Parcelable or Serializable object, so any other type
                // fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CompanyModel::class.java) || Serializable::class.java.isAssignableFrom(
                        CompanyModel::class.java)) {
                    __companyModel = bundle.get("companyModel") as CompanyModel?
                } else {
                    throw UnsupportedOperationException(
                        CompanyModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__companyModel == null) {
                    throw IllegalArgumentException("Argument \"companyModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyModel\" is missing and does not have an android:defaultValue")
            }
            val __subdomain : String?
            if (bundle.containsKey("subdomain")) {
                __subdomain = bundle.getString("subdomain")
            } else {
                __subdomain = ""
            }
            return LoginSelectionFragmentArgs(__companyModel,__subdomain)
        }
    }
}
