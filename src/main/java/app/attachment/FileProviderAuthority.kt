/*
 * Reads the file provider authority string from app resources once, when constructed.
 */
package app.attachment

import android.content.Context
import com.zenvonor.hr.R

class FileProviderAuthority(val context: Context) {
    val authority: String = context.resources.getString(R.string.file_provider_uri)
}
