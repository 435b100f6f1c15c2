package app.navigation

import android.app.Activity
import android.content.Context
import androidx.core.text.HtmlCompat
import android.net.Uri
import com.zenvonor.hr.attachments.Attachment
import java.util.UUID
import androidx.navigation.NavController
import com.zenvonor.hr.ui.navigation.findNavController as mainNavController

/**
 * Activity-side navigation helpers.
 */
object ActivityHelper {

    /** The NavController of the activity's main nav host. */
    @JvmStatic
    fun findNavController(activity: Activity): NavController = activity.mainNavController()

    /** The text (an lt:/ltp: key resolved) with its HTML markup (bold, links, line breaks) applied; null stays null. */
    @JvmStatic
    fun formatText(context: Context, text: String?): CharSequence? =
        app.localization.ActivityHelper.localize(context, text)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

    /** The attachment's file name: the last segment of its uri (the uri itself when it has none). */
    @JvmStatic
    fun getFileName(attachment: Attachment): String =
        Uri.parse(attachment.uri).lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() } ?: attachment.uri

    /** A unique temporary file name for [fileName]: the prefix (if any), a random id, then the name. */
    @JvmStatic
    fun getTmpFile(fileName: String, filePrefix: String?): String =
        "${filePrefix.orEmpty()}${UUID.randomUUID()}_$fileName"

    /**
     * The local file of an attachment: the path of its uri, or, for an attachment built from a
     * downloaded file (no uri), its id, which then holds the local path.
     */
    @JvmStatic
    fun getFilePath(attachment: Attachment): String =
        attachment.uri.takeIf { it.isNotEmpty() }?.let { Uri.parse(it).path } ?: attachment.id

    /** The directory the attachment's local file is in (where its thumbnails are cached). */
    @JvmStatic
    fun getCacheDir(attachment: Attachment): String =
        java.io.File(getFilePath(attachment)).parent.orEmpty()

    /** [fileName] inside [directory]. */
    @JvmStatic
    fun buildFilePath(fileName: String, directory: String): String = "$directory/$fileName"
}
