/*
 * Reads the forms screen arguments out of a Bundle. formId and formType are required keys, though
 * their values may be null. surveyItem is optional and becomes null when its key is absent.
 */
package app.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.FullSurveyModel
import com.zenvonor.hr.model.SurveyType
import java.io.Serializable

internal data class FormsFragmentArgs(
    val formId: String?,
    val formType: SurveyType?,
    val surveyItem: FullSurveyModel?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FormsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal app-defined Parcelable classes
            // such as the survey models.
            FormsFragmentArgs::class.java.classLoader?.let {
                bundle.setClassLoader(it)
            }

            return FormsFragmentArgs(
                if (bundle.containsKey("formId")) {
                    bundle.getString("formId")
                } else {
                    // Only a missing key fails here; a key that is present with a null value
                    // yields a null formId.
                    throw IllegalArgumentException("Required argument \"formId\" is missing and does not have an android:defaultValue")
                },
                if (!bundle.containsKey("formType")) {
                    throw IllegalArgumentException("Required argument \"formType\" is missing and does not have an android:defaultValue")
                } else {
                    when {
                        // The check is made on the declared type, and an enum passes because enums
                        // are Serializable. The stored value is then cast, so a value of another
                        // type throws ClassCastException.
                        Parcelable::class.java.isAssignableFrom(SurveyType::class.java) || Serializable::class.java.isAssignableFrom(SurveyType::class.java) -> {
                            bundle.get("formType")
                        }
                        else -> {
                            throw UnsupportedOperationException(SurveyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                } as SurveyType?,
                if (bundle.containsKey("surveyItem")) {
                    when {
                        Parcelable::class.java.isAssignableFrom(FullSurveyModel::class.java) || Serializable::class.java.isAssignableFrom(FullSurveyModel::class.java) -> {
                            bundle.get("surveyItem")
                        }
                        else -> {
                            throw UnsupportedOperationException(FullSurveyModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    }
                } else {
                    // An absent surveyItem is not an error, unlike the two keys above.
                    null
                } as FullSurveyModel?
            )
        }
    }
}
