/*
 * Factory whose index picks one value to return, such as a Compose state flag, a document-picker
 * intent, a main-thread Handler, an OkHttpClient or a ViewModelStore. Several indexes produce
 * equal but separate values, and indexes 11 and 26 and any unmatched index return null.
 */
package app.privacy

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.lifecycle.ViewModelStore
import files.MimeTypes
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt
import okhttp3.OkHttpClient

class ProviderFactory(
    val index: Int
) : Function0<Any?> {
    // Each index supplies a different lazily created value
    override fun invoke(): Any? {
        return when (index) {
            // Each mutableStateOf call creates a new state holder, so indexes that share an
            // initial value still return independent objects.
            0 -> mutableStateOf(true)
            1 -> {
                val intent = Intent()
                // Asks for any document type; the MIME_TYPES extra then narrows the picker to the
                // three concatenated type lists.
                intent.setAction("android.intent.action.OPEN_DOCUMENT")
                intent.setType("*/*")
                intent.putExtra(
                    "android.intent.extra.MIME_TYPES",
                    (MimeTypes.baseTypes + MimeTypes.additionalTypes + MimeTypes.extraTypes).toTypedArray()
                )
                intent
            }
            2 -> androidx.compose.foundation.lazy.staggeredgrid.d_2(intArrayOf(0), intArrayOf(0))
            3 -> TicketsListReducerKt.c()
            4 -> mutableStateOf(false)
            // Index 5 never returns a value; calling it always throws.
            5 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            6 -> mutableStateOf(false)
            7 -> Unit
            // The Handler is bound to the main looper, so work posted to it runs on the UI thread.
            8 -> Handler(Looper.getMainLooper())
            9 -> mutableStateOf(false)
            10 -> SolidColor(Color(1308617531))
            11 -> null
            12 -> w3.j_2(0L)
            13 -> w3.j_2(0L)
            14 -> mutableStateOf(false)
            15 -> mutableStateOf(false)
            16 -> mutableStateOf(false)
            17 -> mutableStateOf(false)
            18 -> v1.a_2.a
            19 -> OkHttpClient()
            20 -> ww.b0_2.b
            21 -> ww.u.b
            22 -> ww.r.b
            23 -> ww.y_2.b
            24 -> ww.f_2.b
            25 -> x1.c_2(LinkedHashMap<Any?, Any?>())
            26 -> null
            27 -> ViewModelStore()
            28 -> {
                val builder = g6.e_2(0)
                builder.a(x8.b_2::class, s8.t_2(28))
                builder.c()
            }
            else -> null
        }
    }
}
