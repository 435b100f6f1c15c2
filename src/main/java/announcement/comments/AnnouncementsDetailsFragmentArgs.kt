/*
 * Rebuilds the announcement details navigation arguments from a Bundle. Each key is read only if
 * it is present, so an absent key gives null. The config value is taken from the bundle's raw
 * value after a runtime check that its model class implements Parcelable or Serializable.
 */
package announcement.comments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zenvonor.hr.model.AnnouncementsConfigModel
import java.io.Serializable

data class AnnouncementsDetailsFragmentArgs(
  @JvmField val announcementId: String?,
  @JvmField val config: AnnouncementsConfigModel?
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AnnouncementsDetailsFragmentArgs {
      return AnnouncementsDetailsFragmentArgs(
          with(bundle) {
            if (containsKey("announcementId")) getString("announcementId") else null
          },
          with(bundle) {
            when {
              containsKey("config") -> {
                val isParcelable =
                    Parcelable::class.java.isAssignableFrom(AnnouncementsConfigModel::class.java)
                val isSerializable =
                    Serializable::class.java.isAssignableFrom(AnnouncementsConfigModel::class.java)

                // If the class implements neither interface, this throws even when the stored
                // value is null; otherwise a stored value of another type fails the cast with
                // ClassCastException.
                if (isParcelable || isSerializable) {
                  get("config") as AnnouncementsConfigModel?
                } else {
                  throw UnsupportedOperationException(
                        "${AnnouncementsConfigModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
              }
              else -> null
            }
          }
      )
    }
  }
}
