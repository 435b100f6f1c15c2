/*
 * Builds a new open-document picker intent on each call.
 */
package com.zenvonor.hr.files

import android.content.Intent

// Open-document intent accepting all supported MIME types.
internal object PickerIntentProvider : () -> Intent {
    override fun invoke(): Intent {
        return Intent().apply {
            action = Intent.ACTION_OPEN_DOCUMENT
            // The wildcard type leaves filtering to EXTRA_MIME_TYPES, which limits choices to the
            // three concatenated lists.
            type = "*/*"
            putExtra(
                Intent.EXTRA_MIME_TYPES,
                (baseMimeTypes + imageMimeTypes + documentMimeTypes).toTypedArray()
            )
        }
    }
}
