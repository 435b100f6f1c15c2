/*
 * Navigation direction to the login selection screen, carrying a company model and an optional
 * subdomain. The arguments Bundle is rebuilt on each read, and how the model is stored depends on
 * which serialization interface its class implements.
 */
package app.norvoto.nav

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.CompanyModel
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionNorvoToToLoginSelection(
    val companyModel: CompanyModel,
    val subdomain: String?
) : NavDirections {
    override val actionId = R.id.action_norvoToFragment_to_LoginSelectionFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs on the class, not the instance. Parcelable is tried before
            // Serializable, and a class that has neither makes every read of arguments throw
            // UnsupportedOperationException before the subdomain is added.
            if (Parcelable::class.java.isAssignableFrom(CompanyModel::class.java)) {
                putParcelable("companyModel", companyModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CompanyModel::class.java)) {
                putSerializable("companyModel", companyModel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${CompanyModel::class.java.name}" +
                        " must implement Parcelable or Serializable or " + "must be an Enum."
                )
            }
            putString("subdomain", subdomain)
        }

    override fun toString() = "ActionNorvoToFragmentToLoginSelectionFragment(" +
        "companyModel=$companyModel, " +
        "subdomain=$subdomain" +
        ")"
}
