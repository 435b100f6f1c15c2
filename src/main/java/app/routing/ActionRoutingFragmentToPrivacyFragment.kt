/*
 * Describes the navigation action to the privacy screen, carrying two PrivacyStatus values and an
 * isInitial flag that defaults to true. As NavDirections it pairs a fixed action id with an
 * arguments Bundle, which is rebuilt from the three properties on every read.
 */
package app.routing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.privacy.PrivacyStatus
import java.io.Serializable

public data class ActionRoutingFragmentToPrivacyFragment(
  public val tracking: PrivacyStatus,
  public val userAgreement: PrivacyStatus,
  public val isInitial: Boolean = true
) : NavDirections {
  public override val actionId: Int = R.id.action_routingFragment_to_privacyFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a type implementing both is stored as
      // Parcelable; the test is on the declared class, so both status fields always take the same
      // branch.
      if (Parcelable::class.java.isAssignableFrom(PrivacyStatus::class.java)) {
        result.putParcelable("tracking", this.tracking as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PrivacyStatus::class.java)) {
        result.putSerializable("tracking", this.tracking as Serializable)
      } else {
        // If PrivacyStatus implements neither interface, reading arguments throws instead of
        // returning a partly filled Bundle.
        throw UnsupportedOperationException(PrivacyStatus::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(PrivacyStatus::class.java)) {
        result.putParcelable("userAgreement", this.userAgreement as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PrivacyStatus::class.java)) {
        result.putSerializable("userAgreement", this.userAgreement as Serializable)
      } else {
        throw UnsupportedOperationException(PrivacyStatus::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Readers of this Bundle look values up by the string keys "tracking", "userAgreement" and
      // "isInitial".
      result.putBoolean("isInitial", this.isInitial)
      return result
    }
}
