@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.helpers

import android.app.Notification
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import app.callbacks.ResultCallback
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

/**
 * App helpers called from the screens. The other members R8 merged into this class are in
 * AppHelpersLibraryInternals (out of the build).
 */
abstract class AppHelpers {

    companion object {
        /**
         * Returns a vector painter for ".xml" resources and a bitmap painter for everything else.
         * Resolved TypedValues are cached per id and reused across calls. This is the Compose
         * library's painterResource; the decompiled copy is in AppHelpersLibraryInternals.
         */
        @JvmStatic
        @Composable
        fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

        /**
         * A SecurityException from posting the notification is logged and swallowed. Any other
         * exception propagates.
         */
        @JvmStatic
        fun showNotification(notification: Notification, context: Context, i: Int, logger: ResultCallback, tag: String?) {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            try {
                notificationManagerCompat.notify(tag, i, notification)
            } catch (e: SecurityException) {
                logger.onMessage("Notification cannot be shown")
            }
        }

        /** The month of the calendar page as a centred title, e.g. "March 2025". */
        @JvmStatic
        @Composable
        fun monthTitle(month: CalendarMonth) {
            Box(Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp)) {
                val yearMonth: YearMonth = month.yearMonth
                // The English full month name is followed by the year, whatever the device locale.
                val monthName = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)
                Text("$monthName ${yearMonth.year}", modifier = Modifier.fillMaxWidth(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
            }
        }
    }
}
