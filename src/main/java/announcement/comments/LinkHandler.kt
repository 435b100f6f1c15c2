/*
 * Dispatches a one-argument callback of the details screen by mode: 0 passes an IText to
 * onErrorToast, 1 opens a Uri in another app, and any other mode copies the Uri's string with
 * copyUrl. It always returns Unit.
 */
package announcement.comments

import android.content.Intent
import android.net.Uri
import com.zenvonor.hr.announcements.details.AnnouncementsDetailsFragment
import com.zenvonor.hr.ui.text.IText

/**
 * One-argument callback of the details screen: mode 0 shows an error, 1 opens a link, anything else copies it.
 */
class LinkHandler(val fragment: AnnouncementsDetailsFragment, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val error = value as IText
                fragment.onErrorToast(error)
            }
            1 -> {
                val uri = value as Uri
                val context = fragment.context
                // Without a context nothing happens, and the VIEW intent is started only when some
                // activity resolves it, which avoids ActivityNotFoundException.
                if (context != null) {
                    val intent = Intent("android.intent.action.VIEW", uri)
                    if (intent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(intent)
                    }
                }
            }
            else -> {
                val message = value as Uri
                val url = message.toString()
                fragment.copyUrl(url)
            }
        }
        return Unit
    }
}
