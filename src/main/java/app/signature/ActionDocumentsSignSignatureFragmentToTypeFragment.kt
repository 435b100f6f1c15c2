/*
 * Navigation action to the typing screen, carrying optional text content, a character limit and a
 * TypeOrigin; each read of arguments builds a new Bundle keyed "content", "charsLimit" and
 * "typeOrigin".
 */
package app.signature

import android.os.Bundle
import android.os.Parcelable
import com.zenvonor.hr.R
import com.zenvonor.hr.documents.sign.signature.TypeOrigin
import java.io.Serializable
import androidx.navigation.NavDirections

public data class ActionDocumentsSignSignatureFragmentToTypeFragment(
  public val content: String?,
  public val charsLimit: Int,
  public val typeOrigin: TypeOrigin,
) : NavDirections {
  public override val actionId: Int = R.id.action_DocumentsSignSignatureFragment_to_TypeFragment

  public override val arguments: Bundle
    @SuppressWarnings("CheckResult")
    get() {
      val result = Bundle()
      // A null content is stored as a null string, so the "content" key is still present in the
      // bundle.
      result.putString("content", this.content)
      result.putInt("charsLimit", this.charsLimit)
      // TypeOrigin goes in as a Parcelable if it implements that interface, otherwise as a
      // Serializable, which covers enums; any other type makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(TypeOrigin::class.java)) {
        result.putParcelable("typeOrigin", this.typeOrigin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TypeOrigin::class.java)) {
        result.putSerializable("typeOrigin", this.typeOrigin as Serializable)
      } else {
        throw UnsupportedOperationException(TypeOrigin::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
