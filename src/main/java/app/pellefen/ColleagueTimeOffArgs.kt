/*
 * Navigation directions from the colleague time-off list to the out-of-office detail destination,
 * carrying one time-off item. Each read of arguments builds a fresh Bundle and stores the item
 * under "timeOffItem": as Parcelable if the model class is Parcelable, otherwise as Serializable,
 * otherwise it throws. ColleagueOOODetailFragmentArgs.fromBundle reads the same key back. Equality
 * and hash depend only on the item.
 */
package app.pellefen

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.model.EmployeePelleFenLeaveColleagueTimeOffsItemModel
import java.io.Serializable
import androidx.navigation.NavDirections

public class ColleagueTimeOffArgs(
  public val timeOffItem: EmployeePelleFenLeaveColleagueTimeOffsItemModel,
) : NavDirections {
  /**
   * The action id that the navigation controller resolves to the destination.
   */
  public override val actionId: Int = R.id.action_colleagueTimeOffListFragment_to_outOfOfficeDetailFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a model that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java)) {
        result.putParcelable("timeOffItem", this.timeOffItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java)) {
        result.putSerializable("timeOffItem", this.timeOffItem as Serializable)
      } else {
        throw UnsupportedOperationException(EmployeePelleFenLeaveColleagueTimeOffsItemModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Compares exact classes rather than using an is-check, so an instance of a subclass never
    // equals this one.
    if (other == null || this::class != other::class) return false

    other as ColleagueTimeOffArgs

    if (timeOffItem != other.timeOffItem) return false

    return true
  }

  public override fun hashCode(): Int {
    // Uses only the item, matching equals, so equal directions always hash alike.
    var result = timeOffItem.hashCode()
    return result
  }

  public override fun toString(): String =
      "ActionColleagueTimeOffListFragmentToOutOfOfficeDetailFragment(timeOffItem=$timeOffItem)"
}
