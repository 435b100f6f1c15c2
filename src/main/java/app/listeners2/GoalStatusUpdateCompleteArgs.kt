/*
 * Holds one required goalId navigation argument and rebuilds it from a Bundle. fromBundle throws
 * IllegalArgumentException when the key is missing or maps to null. Equality and hashing depend on
 * goalId alone.
 */
package app.listeners2

import android.os.Bundle
import androidx.navigation.NavArgs

class GoalStatusUpdateCompleteArgs(val goalId: String) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GoalStatusUpdateCompleteArgs {
      // The class loader is set before any value is read, so the bundle unpacks with this class's
      // loader.
      bundle.classLoader = GoalStatusUpdateCompleteArgs::class.java.classLoader
      val __goalId : String?
      if (bundle.containsKey("goalId")) {
        __goalId = bundle.getString("goalId")
        if (__goalId == null) {
          throw IllegalArgumentException("Argument \"goalId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"goalId\" is missing and does not have an android:defaultValue")
      }
      return GoalStatusUpdateCompleteArgs(__goalId)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GoalStatusUpdateCompleteArgs) return false

    if (goalId != other.goalId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = goalId.hashCode()
    return result
  }

  override fun toString(): String {
    return "GoalStatusUpdateCompleteFragmentArgs(goalId=$goalId)"
  }
}
