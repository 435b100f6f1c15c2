/*
 * Navigation arguments for the announcements screen, holding an optional announcement id that is
 * read back from a Bundle.
 */
package announcements.ui2

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnnouncementsFragmentArgs(
  public val announcementId: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AnnouncementsFragmentArgs {
      // Setting the class loader first lets classes stored in the bundle resolve through this
      // app's loader.
      bundle.classLoader = AnnouncementsFragmentArgs::class.java.classLoader
      val __announcementId : String?
      if (bundle.containsKey("announcementId")) {
        __announcementId = bundle.getString("announcementId")
      } else {
        __announcementId = null
      }
      return AnnouncementsFragmentArgs(__announcementId)
    }
  }
}
