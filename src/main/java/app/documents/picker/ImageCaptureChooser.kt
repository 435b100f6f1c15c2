package app.documents.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import com.zenvonor.hr.R
import java.io.File

/**
 * A chooser between the gallery and (after [addCameraInitialIntents]) the camera apps. A photo is
 * written to a file in the app's cache, shared with the camera app through the FileProvider.
 */
class ImageCaptureChooser(private val activity: Activity) {

    private val photoFile: File = File(File(activity.cacheDir, "camera").apply { mkdirs() }, "capture_${System.currentTimeMillis()}.jpg")

    /** Where the camera writes the photo. */
    val photoUri: Uri by lazy {
        FileProvider.getUriForFile(activity, activity.getString(R.string.file_provider_uri), photoFile)
    }

    private val cameraIntents = ArrayList<Intent>()

    /** Offers every camera app of the device next to the gallery. */
    fun addCameraInitialIntents(activity: Activity) {
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        for (info in activity.packageManager.queryIntentActivities(capture, 0)) {
            cameraIntents += Intent(capture).apply {
                setClassName(info.activityInfo.packageName, info.activityInfo.name)
                setPackage(info.activityInfo.packageName)
                putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
    }

    /** The gallery picker, with the camera apps added as initial choices. */
    val chooserIntent: Intent
        get() {
            val gallery = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "image/*"
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            return Intent.createChooser(gallery, null).apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray())
            }
        }

    /** The picked image, or the photo just taken (when the result carries no data). */
    fun getFilePathFromResultIntent(result: ActivityResult, activity: Activity): Uri? {
        result.data?.data?.let { return it }
        return if (photoFile.exists() && photoFile.length() > 0) Uri.fromFile(photoFile) else null
    }
}
