package app.signature

import android.net.Uri
import com.zenvonor.hr.documents.sign.signature.FileSource
import com.zenvonor.hr.documents.sign.signature.Origin

internal class SelectedImageFile(
  val source: FileSource,
  val type: Origin?,
  val uri: Uri?
) {

  /**
   * equals and hashCode use the same three fields, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelectedImageFile) return false

    if (source != other.source) return false
    if (type != other.type) return false
    if (uri != other.uri) return false

    return true
  }

  override fun hashCode(): Int {
    var result = source.hashCode()
    // A null type or uri contributes 0.
    result = 31 * result + (type?.hashCode() ?: 0)
    result = 31 * result + (uri?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "SelectedImageFile(source=$source, type=$type, uri=$uri)"
  }
}
