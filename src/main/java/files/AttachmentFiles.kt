package files

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new file in [directory] for a picked or photographed attachment: [fileName], or
 * "IMG_yyyyMMdd_HHmmss.jpg" when none is given. An existing file of that name is replaced.
 */
fun createAttachmentFile(directory: String, fileName: String?): File {
    val name = fileName?.takeIf { it.isNotBlank() }
        ?: "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".jpg"
    val file = File(directory, name)
    file.parentFile?.mkdirs()
    if (file.exists()) file.delete()
    return file
}
