package downloads

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zenvonor.hr.attachments.FileAction
import com.zenvonor.hr.model.AttachmentModel

/**
 * Told when the system's downloads finish: a finished download of one of [attachments] gets its
 * local file, its contract is marked downloaded and told where the file was saved.
 */
class AttachmentDownloadReceiver(private val attachments: List<AttachmentModel>) : BroadcastReceiver() {

    fun register(context: Context) = ContextCompat.registerReceiver(
        context, this, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
    )

    fun unregister(context: Context) = runCatching { context.unregisterReceiver(this) }

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val attachment = attachments.firstOrNull { it.downloadId == id } ?: return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = manager.getUriForDownloadedFile(id) ?: return attachment.contract?.onError?.invoke() ?: Unit
        attachment.localUri = uri
        attachment.contract?.let {
            it.fileAction = FileAction.DOWNLOADED
            it.onOpen(context, uri, manager.getMimeTypeForDownloadedFile(id), attachment.fileName)
        }
    }
}
