/*
 * Navigation directions from the announcements list to the details screen, carrying an
 * announcement id and its config. The arguments Bundle is rebuilt on each read of the property.
 * Equality and hashing use both fields, so two directions with equal values compare equal.
 */
package announcements.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenvonor.hr.R
import com.zenvonor.hr.model.AnnouncementsConfigModel
import java.io.Serializable

class ActionAnnouncementsDetails(public val announcementId: String?, public val config: AnnouncementsConfigModel?) : NavDirections {
  public override val actionId: Int = R.id.action_announcementsFragment_to_announcementsDetailsFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("announcementId", this.announcementId)
      // The check is made on the model class, not on the value, so a null config is still stored
      // under the key. The model goes in as Parcelable if its class implements it, otherwise as
      // Serializable; if it is neither, the key is left out.
      if (Parcelable::class.java.isAssignableFrom(AnnouncementsConfigModel::class.java)) {
        result.putParcelable("config", this.config as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AnnouncementsConfigModel::class.java)) {
        result.putSerializable("config", this.config as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionAnnouncementsDetails) return false
    if (this.announcementId != other.announcementId) return false
    if (this.config != other.config) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = this.announcementId?.hashCode() ?: 0
    // The two hashes are combined with a multiplier of 31, and a null field counts as 0.
    result = 31 * result + (this.config?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String {
    return "ActionAnnouncementsFragmentToAnnouncementsDetailsFragment(announcementId=${this.announcementId}, config=${this.config})"
  }
}
