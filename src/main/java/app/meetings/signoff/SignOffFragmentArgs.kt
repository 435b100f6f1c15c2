/*
 * Carries the sign-off screen's two required string arguments and rebuilds them from a navigation
 * Bundle. fromBundle throws IllegalArgumentException when either key is absent or holds null. It
 * checks meetingId before assigneeId, so a bundle missing both reports meetingId.
 */
package app.meetings.signoff

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignOffFragmentArgs(val meetingId: String, val assigneeId: String): NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignOffFragmentArgs {
      val __meetingId : String?
      bundle.classLoader = SignOffFragmentArgs::class.java.classLoader
      // Checking containsKey first separates a missing key from a key stored with null, and each
      // case gets its own message.
      if (bundle.containsKey("meetingId")) {
        __meetingId = bundle.getString("meetingId")
        if (__meetingId == null) {
          throw IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue")
      }
      val __assigneeId : String?
      if (bundle.containsKey("assigneeId")) {
        __assigneeId = bundle.getString("assigneeId")
        if (__assigneeId == null) {
          throw IllegalArgumentException("Argument \"assigneeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assigneeId\" is missing and does not have an android:defaultValue")
      }
      return SignOffFragmentArgs(__meetingId, __assigneeId)
    }
  }
}
