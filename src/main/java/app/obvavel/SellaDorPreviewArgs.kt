package app.obvavel

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The page preview screen's arguments (the SellaDorPreviewFragment destination): the document's
 * title and the URLs of its page images, in page order. Written from its callers (the preview's
 * title and page list).
 */
data class SellaDorPreviewArgs(
    val title: String,
    val pages: List<String>,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putStringArray("pages", pages.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellaDorPreviewArgs {
            bundle.classLoader = SellaDorPreviewArgs::class.java.classLoader
            return SellaDorPreviewArgs(
                bundle.getString("title").orEmpty(),
                bundle.getStringArray("pages")?.toList() ?: emptyList(),
            )
        }
    }
}
