package app.localization

import android.content.Context

/**
 * Resolves the app's text keys: "lt:key" or "lt:key:&arg1:&arg2" is the string resource `key`
 * formatted with the arguments; "ltp:key:&n" is the plural resource `key` for quantity n. Each
 * "replaceId{N}" in a text is the string resource with id N. Any other text is returned as it is.
 */
object ActivityHelper {

    fun localize(context: Context, text: String?): String? {
        if (text == null) return null
        if ("replaceId{" in text) return localize(context, Regex("""replaceId\{(\d+)\}""").replace(text) { context.getString(it.groupValues[1].toInt()) })
        val plural = text.startsWith("ltp:")
        if (!plural && !text.startsWith("lt:")) return text
        val parts = text.substringAfter(':').split(":&")
        val key = parts.first()
        val args = parts.drop(1)
        val resources = context.resources
        return if (plural) {
            val id = resources.getIdentifier(key, "plurals", context.packageName)
            if (id == 0) return text
            val quantity = args.firstOrNull()?.toIntOrNull() ?: 1
            resources.getQuantityString(id, quantity, *args.map { it.toIntOrNull() ?: it }.toTypedArray())
        } else {
            val id = resources.getIdentifier(key, "string", context.packageName)
            if (id == 0) return text
            if (args.isEmpty()) resources.getString(id) else resources.getString(id, *args.toTypedArray())
        }
    }
}
