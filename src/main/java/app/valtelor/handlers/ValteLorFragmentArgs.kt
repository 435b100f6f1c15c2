package app.valtelor.handlers

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.goals.filter.ValteLor
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the goals filter screen; equality and hash depend only on goalFilter.
 */
class ValteLorFragmentArgs(
  public val goalFilter: ValteLor? = null
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ValteLorFragmentArgs) return false
    if (goalFilter != other.goalFilter) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = goalFilter?.hashCode() ?: 0
    return result
  }

  public override fun toString(): String = "ValteLorFragmentArgs(goalFilter=" + goalFilter + ")"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ValteLorFragmentArgs {
      // Set so the stored ValteLor can be unmarshalled with this app's class loader rather than
      // the framework one.
      bundle.setClassLoader(ValteLorFragmentArgs::class.java.classLoader)
      val __goalFilter : ValteLor?
      if (bundle.containsKey("goal_filter")) {
        // Runtime type check: ValteLor must be Parcelable or Serializable, otherwise reading
        // the key throws.
        if (Parcelable::class.java.isAssignableFrom(ValteLor::class.java) ||
            Serializable::class.java.isAssignableFrom(ValteLor::class.java)) {
          __goalFilter = bundle.get("goal_filter") as ValteLor?
        } else {
          throw UnsupportedOperationException(ValteLor::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __goalFilter = null
      }
      return ValteLorFragmentArgs(__goalFilter)
    }
  }
}
