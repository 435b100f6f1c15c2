/*
 * Holds a selected image's origin, an optional file source and an optional Uri, and compares and
 * hashes by all three so that equal selections act as one key in sets and maps.
 */
package app.signature

import android.net.Uri
import com.zenvonor.hr.documents.sign.signature.FileSource
import com.zenvonor.hr.documents.sign.signature.Origin

class SelectedImageFile(
  val origin: FileSource,
  val fileSource: Origin?,
  val fileUri: Uri?
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectedImageFile) return false

    if (origin != other.origin) return false
    if (fileSource != other.fileSource) return false
    if (fileUri != other.fileUri) return false

    return true
  }

  override fun hashCode(): Int {
    var result = origin.hashCode()
    // Null fields hash as 0, so two instances whose nullable fields are both null differ in hash
    // only by origin.
    result = 31 * result + (fileSource?.hashCode() ?: 0)
    result = 31 * result + (fileUri?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SelectedImageFile(origin=$origin, fileSource=$fileSource, fileUri=$fileUri)"
  }
}
