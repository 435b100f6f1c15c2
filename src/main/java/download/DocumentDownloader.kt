package download

import android.app.DownloadManager
import android.content.Context

/**
 * Gives the screens that save a signable document the system's DownloadManager (the details and
 * signature status screens enqueue their download requests on it). Written from its callers.
 */
class DocumentDownloader(context: Context) {
    val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
